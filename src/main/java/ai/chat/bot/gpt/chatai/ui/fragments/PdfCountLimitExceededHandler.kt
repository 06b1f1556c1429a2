/*
 * Tells the user that too many PDFs were chosen, using a toast that carries maxFileCountPdf, then
 * swaps the progress indicator back to the send button. Nothing runs unless the fragment is added.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.content.Context

class PdfCountLimitExceededHandler(
    private val fragment: MainPageChatFragment,
    private val context: Context,
    private val maxFileCountPdf: Int
) {

    fun execute() {
        if (!fragment.isAdded) return

        try {
            val errorMaxFileSelectionLimitExceeded = context.resources.getString(
                R.string.error_max_file_selection_limit_exceeded,
                maxFileCountPdf
            )

            ChatUiUtils.showToast(context, errorMaxFileSelectionLimitExceeded)
            fragment.showSendButtonAndHideProgress()

        } catch (e: Throwable) {
        }
    }
}
