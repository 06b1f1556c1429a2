/*
 * Shows a bottom sheet of language names from LanguageRepository, and selecting one passes that
 * name to the listener and closes the sheet. The language entries are fetched once when the field
 * is initialised, and populateLanguages copies the first component of each entry into
 * languageNames, the list given to the adapter. The init block builds the adapter before
 * populating, so the redraw has a target. Callers can mark the current language afterwards with
 * setSelectedLanguage.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import ai.chat.bot.gpt.chatai.databinding.BottomSheetLanguagesBinding
import ai.chat.bot.gpt.chatai.ui.adapters.LanguageListener
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewLanguageAdapter
import repository.LanguageRepository
import logging.AppLogger

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

class LanguageBottomSheet(private val context: Context) {
    private val dialog: BottomSheetDialog = BottomSheetDialog(context)
    private val binding: BottomSheetLanguagesBinding = BottomSheetLanguagesBinding.inflate(LayoutInflater.from(context))
    private var adapter: RecyclerViewLanguageAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Property initialisers run before the init block, so this list is ready when
     * populateLanguages runs.
     */
    private val languages = LanguageRepository.getLanguages()
    private val languageNames = ArrayList<String>()
    private var listener: LanguageSelectedListener? = null

    init {
        dialog.setContentView(binding.root)

        setupCloseButton()
        setupRecyclerView()
        populateLanguages()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    private fun setupCloseButton() {
        binding.buttonLanguageBottomSheetClose.setOnClickListener {
            dismiss()
        }
    }


    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerViewBottomSheetLanguages.layoutManager = layoutManager
        adapter = RecyclerViewLanguageAdapter(context, languageNames, object : LanguageListener {
            override fun onLanguageSelected(language: String, position: Int) {
                listener?.onLanguageSelected(language)
                dismiss()
            }
        })
        binding.recyclerViewBottomSheetLanguages.adapter = adapter
    }

    private fun populateLanguages() {
        // Clearing first keeps a repeated call from duplicating names.
        languageNames.clear()
        // Only the first component of each entry is kept, so the adapter and listener work with
        // names alone.
        for ((languageName) in languages) {
            languageNames.add(languageName)
        }
        adapter?.notifyDataSetChanged()
    }

    fun setListener(listener: LanguageSelectedListener) {
        this.listener = listener
    }

    /**
     * Any exception from the adapter calls is logged and not rethrown.
     */
    fun setSelectedLanguage(language: String) {
        try {
            // A null position leaves selectedItemPosition as it was, and a full redraw follows
            // either way.
            adapter?.findItemPos(language)?.let {
                adapter?.selectedItemPosition = it
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    fun show() {
        dialog.show()
    }
}
