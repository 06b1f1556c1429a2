/*
 * Pairs a filename with its file_data string for one content part.
 */
package ai.chat.bot.gpt.chatai.data.models.gpt.json

data class ContentFile(
    val filename: String,
    val file_data: String
)
