/*
 * Reacts to the total image size going over its limit by showing a toast and swapping the progress
 * indicator back to the send button.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context

class ImageTotalSizeExceededHandler(
    private val fragment: MainPageChatFragment,
    private val context: Context,
    private val maxTotalFileSizeImageMB: Int
) {

    fun execute() {
        if (!fragment.isAdded) return

        try {
            // The limit is passed as a format argument, so a maxTotalFileSizeImageMB of 10 is
            // inserted as 10 into the message.
            val errorTotalFileSizeLimitExceeded = context.resources.getString(
                R.string.error_total_file_size_limit_exceeded,
                maxTotalFileSizeImageMB
            )

            ChatUiUtils.showToast(context, errorTotalFileSizeLimitExceeded)
            fragment.showSendButtonAndHideProgress()

        } catch (e: Throwable) {
        }
    }
}
