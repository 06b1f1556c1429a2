/*
 * Single callback giving the picked language string.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views

/**
 * Told by LanguageBottomSheet which language was picked.
 */
interface LanguageSelectedListener {
    fun onLanguageSelected(language: String)
}
