/*
 * Single callback giving the picked entry, plus the optional title and item name the sheet was
 * given.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

/**
 * Told by LanguageSelectionBottomSheet which entry was picked, with the title and item name the
 * sheet was set up with.
 */
interface SelectItemListener {
    fun onSelectItem(item: String, title: String?, itemName: String?)
}
