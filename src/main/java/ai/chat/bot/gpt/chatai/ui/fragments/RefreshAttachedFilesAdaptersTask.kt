/*
 * Refreshes both attachment adapters from pdfFileList and imageFileList, then updates the
 * attached-files area and the send button. The progress indicator is left as it is.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

class RefreshAttachedFilesAdaptersTask(
    private val fragment: MainPageChatFragment
) {

    fun execute() {
        if (!fragment.isAdded) return

        try {
            fragment.adapterForAttachedPdfFile?.updateData(fragment.pdfFileList)
            fragment.adapterForAttachedImageFile?.updateData(fragment.imageFileList)
            fragment.updateVisibilityRecyclerViewMessageAreaFiles()
            fragment.updateUISendButton()
        } catch (e: Throwable) {
        }
    }
}
