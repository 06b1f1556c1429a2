package ai.chat.bot.gpt.chatai.data.models.gpt.json

/**
 * The image part of a request message; url is usually a base64 data URL.
 */
data class ImageUrl(
    val url: String
)
