/*
 * Reports that too many PDFs were selected, then restores the send button. It uses the same string
 * resource as the image count error, filled in with maxFileCountPdf.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context

class ShowPdfMaxCountErrorCoroutine(
    private val context: Context,
    private val maxFileCountPdf: Int,
    private val fragment: ChatFragment
) {
    fun execute() {
        val errorMessage = context.resources.getString(
            R.string.error_max_file_selection_limit_exceeded,
            maxFileCountPdf
        )
        ChatUiUtils.showToast(context, errorMessage)

        // Skipped when the fragment is detached, although the toast has already been shown.
        if (fragment.isAdded) {
            runCatching {
                fragment.showSendButtonAndHideProgress()
            }
        }
    }
}
