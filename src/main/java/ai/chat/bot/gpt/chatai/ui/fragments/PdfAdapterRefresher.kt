/*
 * Pushes pdfFileList into the PDF adapter, restores the send button, then refreshes the
 * attached-files area and the send-button state. Any exception thrown is caught and dropped.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

class PdfAdapterRefresher(
    private val fragment: MainPageChatFragment
) {

    fun execute() {
        if (!fragment.isAdded) return

        try {
            fragment.adapterForAttachedPdfFile?.updateData(fragment.pdfFileList)
            fragment.showSendButtonAndHideProgress()
            fragment.updateVisibilityRecyclerViewMessageAreaFiles()
            fragment.updateUISendButton()
        } catch (e: Throwable) {
        }
    }
}
