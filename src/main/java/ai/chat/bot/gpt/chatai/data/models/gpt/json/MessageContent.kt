/*
 * One content part whose type string accompanies optional text, image_url or file.
 */
package ai.chat.bot.gpt.chatai.data.models.gpt.json

data class MessageContent(
    val type: String,
    val text: String? = null,
    val image_url: ImageUrl? = null,
    val file: ContentFile? = null
)
