/*
 * Pairs a language's display name with its code.
 */
package ai.chat.bot.gpt.chatai.data.models

data class Language(
    val languageName: String,
    val languageCode: String
)
