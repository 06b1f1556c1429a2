/*
 * Shows a bottom sheet listing AI models, and picking one reports it to the listener and closes
 * the sheet. The constructor sets the content, title, close button and recycler in that order,
 * then starts the load. The load fills `models` in place, so a notifyDataSetChanged is enough to
 * redraw. setListener may be called after construction, because the item callback reads `listener`
 * only when a pick happens.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.models.AiModel
import ai.chat.bot.gpt.chatai.databinding.BottomSheetLanguagesBinding
import ai.chat.bot.gpt.chatai.helpers.AiModelHelper
import ai.chat.bot.gpt.chatai.ui.adapters.AiModelItemListener
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewAiAdapter
import ai.chat.bot.gpt.chatai.utils.AppPreferences

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiModelBottomSheet(private val context: Context) {
    private val dialog: BottomSheetDialog = BottomSheetDialog(context)
    private val binding: BottomSheetLanguagesBinding = BottomSheetLanguagesBinding.inflate(LayoutInflater.from(context))
    private var adapter: RecyclerViewAiAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var listener: AiModelListener? = null
    /**
     * Handed to the adapter at setup and later filled in place by loadAiModels, never replaced, so
     * the adapter and this class keep referring to the same list object.
     */
    private val models = arrayListOf<AiModel>()

    init {
        dialog.setContentView(binding.root)
        setupTitleAndClose()
        // Creates the adapter before loadAiModels starts, so the main-thread update has an adapter
        // to notify.
        setupRecyclerView()
        loadAiModels()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    // Loads the models in the background, then refreshes the list on the main thread
    private fun loadAiModels() {
        CoroutineScope(Dispatchers.IO).launch {
            val data = AiModelHelper.getVisibleModels()

            // Read on the IO thread along with the model list; when nothing is saved, the
            // selection update is skipped and only the redraw happens.
            val selectedAiModel = AppPreferences.getSavedAiModel()
            withContext(Dispatchers.Main) {
                // The list the adapter shows changes only on the main thread.
                models.clear()
                models.addAll(data)
                // runCatching catches and discards any exception from the adapter calls, so the
                // coroutine ends without crashing.
                runCatching {
                    if (selectedAiModel != null) {
                        adapter?.updateSelectedAiModel(selectedAiModel)
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerViewBottomSheetLanguages.layoutManager = layoutManager
        adapter = RecyclerViewAiAdapter(context, models, object : AiModelItemListener {
            override fun onAiModelSelected(aiModel: AiModel, position: Int) {
                // With no listener set, a pick only closes the sheet.
                listener?.onAiModelSelected(aiModel)
                dismiss()
            }
        })
        binding.recyclerViewBottomSheetLanguages.adapter = adapter
    }

    private fun setupTitleAndClose() {
        binding.textViewItemBottomSheetTitle.text = context.resources.getString(R.string.ai_models)
        binding.buttonLanguageBottomSheetClose.setOnClickListener {
            dismiss()
        }
    }


    fun setListener(listener: AiModelListener) {
        this.listener = listener
    }

    fun show() {
        dialog.show()
    }
}
