/*
 * Wraps three UI steps on MainPageChatFragment for the file-limit flow: showing progress in place
 * of the send button, and showing a count-limit or size-limit toast and then restoring the send
 * button. Each wrapper returns at once if the fragment is not added. Each runs its UI work inside
 * runCatching, so an exception there does not reach the caller. The two error wrappers put the
 * limit number into a string resource before showing it.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils

import android.content.Context

class FileLimitCoroutines {
    class ShowProgressCoroutine(private val fragment: MainPageChatFragment) {
        suspend operator fun invoke() {
            // The fragment must still be added before its views are touched.
            if (!fragment.isAdded) return
            runCatching {
                fragment.showProgressAndHideSendButton()
            }
        }
    }

    class ShowFileCountLimitErrorCoroutine(
        private val fragment: MainPageChatFragment,
        private val context: Context,
        private val maxFileCountImage: Int,
    ) {
        suspend operator fun invoke() {
            if (!fragment.isAdded) return
            runCatching {
                // The limit fills the resource's format argument, so a limit of 5 shows 5 in the
                // message.
                val errorMessage = context.resources.getString(
                    R.string.error_max_file_selection_limit_exceeded,
                    maxFileCountImage
                )
                ChatUiUtils.showToast(context, errorMessage)
                // This undoes the progress state that ShowProgressCoroutine sets, so the user can
                // send again after the error.
                fragment.showSendButtonAndHideProgress()
            }
        }
    }

    class ShowTotalFileSizeLimitErrorCoroutine(
        private val fragment: MainPageChatFragment,
        private val context: Context,
        private val maxTotalFileSizeImageMB: Int,
    ) {
        suspend operator fun invoke() {
            if (!fragment.isAdded) return
            runCatching {
                // The value is used as given, in MB, with no conversion.
                val errorMessage = context.resources.getString(
                    R.string.error_total_file_size_limit_exceeded,
                    maxTotalFileSizeImageMB
                )
                ChatUiUtils.showToast(context, errorMessage)
                fragment.showSendButtonAndHideProgress()
            }
        }
    }
}
