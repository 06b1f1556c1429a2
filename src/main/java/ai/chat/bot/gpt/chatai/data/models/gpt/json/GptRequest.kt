/*
 * Bundles model name, messages, token cap, instructions and streaming flag for one request.
 */
package ai.chat.bot.gpt.chatai.data.models.gpt.json

data class GptRequest(
    val model: String,
    val messages: List<GptMessage>,
    val max_tokens: Int,
    val instructions: String,
    val stream: Boolean,
)
