/*
 * Shows a toast with the total image size error, filled in with maxTotalFileSizeImageMB, then
 * restores the send button. Its steps match ShowImageTotalSizeErrorCoroutine exactly.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context

class ShowImageTotalSizeErrorThenHideCoroutine(
    private val context: Context,
    private val maxTotalFileSizeImageMB: Int,
    private val fragment: ChatFragment
) {
    fun execute() {
        val errorMessage = context.resources.getString(
            R.string.error_total_file_size_limit_exceeded,
            maxTotalFileSizeImageMB
        )
        ChatUiUtils.showToast(context, errorMessage)
        if (fragment.isAdded) {
            // runCatching catches and drops any exception from the fragment call.
            runCatching {
                fragment.showSendButtonAndHideProgress()
            }
        }
    }
}
