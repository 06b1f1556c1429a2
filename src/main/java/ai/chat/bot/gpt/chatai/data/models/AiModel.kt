/*
 * Describes one selectable model: its key, label, model string, token cap, home-page and pro
 * flags, and an icon url. Image and PDF support are flagged separately, and each type has its own
 * file count and total megabyte caps.
 */
package ai.chat.bot.gpt.chatai.data.models

data class AiModel(
    val key: String,
    val label: String,
    val model: String,
    val maxToken:Int,
    val isVisibleOnHomePage:Boolean,
    val isImageSupported: Boolean,
    val isPdfSupported: Boolean,
    val maxFileCountPdf:Int,
    val maxFileCountImage:Int,
    val maxTotalFileSizePdfMB: Int,
    val maxTotalFileSizeImageMB: Int,
    val isPro: Boolean,
    val iconUrl: String,
)
