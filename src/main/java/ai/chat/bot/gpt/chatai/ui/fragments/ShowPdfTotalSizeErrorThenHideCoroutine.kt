/*
 * Restores the send button first and then shows a toast with the total PDF size error. This is the
 * reverse of ShowPdfTotalSizeErrorCoroutine's order, and the fragment is the first constructor
 * argument.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context

class ShowPdfTotalSizeErrorThenHideCoroutine(private val fragment: ChatFragment, private val context: Context, private val maxTotalFileSizePdfMB: Int) {
    fun execute() {

        if (fragment.isAdded) {
            runCatching {
                fragment.showSendButtonAndHideProgress()
            }
        }

        // The message is built and shown whether or not the fragment was attached.
        val errorMessage = context.resources.getString(
            R.string.error_total_file_size_limit_exceeded,
            maxTotalFileSizePdfMB
        )
        ChatUiUtils.showToast(context, errorMessage)
    }
}
