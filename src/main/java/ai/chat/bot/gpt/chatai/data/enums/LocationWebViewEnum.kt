/*
 * The constants carry no fields, so only the constant itself tells the two places apart.
 */
package ai.chat.bot.gpt.chatai.data.enums

/**
 * Where a WebView answer is shown; ChatUiUtils.buildWebViewHtml styles the page for it.
 */
enum class LocationWebViewEnum {
    CHAT,
    HISTORY
}
