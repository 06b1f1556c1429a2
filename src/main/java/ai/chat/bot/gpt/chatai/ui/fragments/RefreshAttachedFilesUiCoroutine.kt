/*
 * Redraws the attachment list and send controls from the fragment's imageFileList, but only while
 * the fragment is attached.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

class RefreshAttachedFilesUiCoroutine(
    private val fragment: ChatFragment
) {
    fun execute() {
        if (fragment.isAdded) {
            // runCatching discards any exception, so a step that fails silently skips the steps
            // after it.
            runCatching {
                fragment.adapterForAttachedImageFile?.updateData(fragment.imageFileList)
                fragment.updateVisibilityRecyclerViewMessageAreaFiles()
                fragment.showSendButtonAndHideProgress()
                fragment.updateUISendButton()
            }
        }
    }
}
