/*
 * One chat message: a role string with its list of content parts.
 */
package ai.chat.bot.gpt.chatai.data.models.gpt.json

data class GptMessage(
    val role: String,
    val content: List<MessageContent>
)
