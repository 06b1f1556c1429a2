/*
 * Offers a general single-choice bottom sheet over a list of strings, reusing the language layout
 * and adapter. It starts empty until setData supplies the items, the value to preselect, a title
 * and an item name. A pick reports the chosen string together with that title and item name to
 * SelectItemListener, then closes the sheet. Echoing the title and name back lets one listener
 * tell which sheet a choice came from.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

import ai.chat.bot.gpt.chatai.databinding.BottomSheetLanguagesBinding
import ai.chat.bot.gpt.chatai.ui.adapters.LanguageListener
import ai.chat.bot.gpt.chatai.ui.adapters.RecyclerViewLanguageAdapter
import logging.AppLogger

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

class LanguageSelectionBottomSheet(private val context: Context) {
    private val dialog: BottomSheetDialog = BottomSheetDialog(context)
    private val binding: BottomSheetLanguagesBinding = BottomSheetLanguagesBinding.inflate(LayoutInflater.from(context))
    private var adapter: RecyclerViewLanguageAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var listener: SelectItemListener? = null

    private val items = arrayListOf<String>()
    /**
     * title and itemName stay null until setData and are forwarded unchanged with each pick.
     */
    private var title: String? = null
    private var itemName: String? = null

    init {
        dialog.setContentView(binding.root)

        setupCloseButton()
        setupRecyclerView()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun getItemListener(): SelectItemListener? {
        return listener
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerViewBottomSheetLanguages.layoutManager = layoutManager
        adapter = RecyclerViewLanguageAdapter(context, items, object : LanguageListener {
            override fun onLanguageSelected(language: String, position: Int) {
                // The listener is read at pick time, so setting it after setData still works.
                getItemListener()?.onSelectItem(language, title, itemName)
                dismiss()
            }
        })
        binding.recyclerViewBottomSheetLanguages.adapter = adapter
    }

    private fun setupCloseButton() {
        binding.buttonLanguageBottomSheetClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * `item` is the value to preselect, and the elements are copied into this class's own list, so
     * later changes to the caller's list do not affect it.
     */
    fun setData(items: ArrayList<String>, item: String, itemName: String, title: String) {
        this.title = title
        this.itemName = itemName

        binding.textViewItemBottomSheetTitle.text = title

        this.items.clear()
        this.items.addAll(items)
        // The full redraw comes before the selection lookup, and the selected row then gets its
        // own notifyItemChanged.
        adapter?.notifyDataSetChanged()

        try {
            adapter?.findItemPos(item)?.let { pos ->
                adapter?.selectedItemPosition = pos
                // Scrolls so the preselected row is in view when the sheet opens.
                binding.recyclerViewBottomSheetLanguages.smoothScrollToPosition(pos)
                adapter?.notifyItemChanged(pos)
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }


    fun setListener(listener: SelectItemListener) {
        this.listener = listener
    }

    fun show() {
        dialog.show()
    }
}
