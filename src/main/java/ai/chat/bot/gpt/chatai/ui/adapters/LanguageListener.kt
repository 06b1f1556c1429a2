/*
 * Single callback giving the picked language string and its row position.
 */
package ai.chat.bot.gpt.chatai.ui.adapters

/**
 * Told by RecyclerViewLanguageAdapter which row was picked.
 */
interface LanguageListener {
    fun onLanguageSelected(language: String, position: Int)
}
