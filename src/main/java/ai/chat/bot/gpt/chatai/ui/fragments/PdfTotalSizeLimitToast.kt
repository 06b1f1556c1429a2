/*
 * Does the same as the PDF total-size handler: shows a toast with maxTotalFileSizePdfMB, then
 * restores the send button.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context

class PdfTotalSizeLimitToast(
    private val fragment: MainPageChatFragment,
    private val context: Context,
    private val maxTotalFileSizePdfMB: Int
) {

    fun execute() {
        if (!fragment.isAdded) return

        // There is no try block here, so an exception from getString or showToast reaches the
        // caller, and showSendButtonAndHideProgress does not run.
        val errorTotalFileSizeLimitExceeded = context.resources.getString(
            R.string.error_total_file_size_limit_exceeded,
            maxTotalFileSizePdfMB
        )

        ChatUiUtils.showToast(context, errorTotalFileSizeLimitExceeded)
        fragment.showSendButtonAndHideProgress()
    }
}
