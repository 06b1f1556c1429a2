/*
 * Shows the total-size-exceeded toast with maxTotalFileSizePdfMB as its format argument, then
 * swaps progress back to the send button, but only while the fragment is added.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context

class PdfTotalSizeLimitResultHandler(
    private val fragment: MainPageChatFragment,
    private val context: Context,
    private val maxTotalFileSizePdfMB: Int
) {

    fun execute() {
        if (!fragment.isAdded) return

        try {
            // This uses the same string resource as the image size handler; only the MB value
            // differs.
            val errorTotalFileSizeLimitExceeded = context.resources.getString(
                R.string.error_total_file_size_limit_exceeded,
                maxTotalFileSizePdfMB
            )

            ChatUiUtils.showToast(context, errorTotalFileSizeLimitExceeded)
            fragment.showSendButtonAndHideProgress()

        } catch (e: Throwable) {
        }
    }
}
