/*
 * Loads imageFileList into the attached-file adapter, then refreshes the file area, progress and
 * send button while attached.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

internal fun MainPageChatFragment.refreshAttachedFilesCoroutine() {
    if (isAdded) {
        runCatching {
            // A null adapter skips only this push; the later UI updates still run.
            adapterForAttachedImageFile?.updateData(imageFileList)

            updateVisibilityRecyclerViewMessageAreaFiles()
            showSendButtonAndHideProgress()
            updateUISendButton()
        }
    }
}
