/*
 * Pushes the fragment's current imageFileList into the image adapter, then refreshes the
 * attached-files area and the send-button state.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

class ImageAdapterRefresher(
    private val fragment: MainPageChatFragment
) {

    fun execute() {
        // All UI work is skipped while the fragment is not added.
        if (!fragment.isAdded) return

        try {
            fragment.adapterForAttachedImageFile?.updateData(fragment.imageFileList)
            fragment.updateVisibilityRecyclerViewMessageAreaFiles()
            fragment.showSendButtonAndHideProgress()
            fragment.updateUISendButton()
        } catch (e: Throwable) {
        }
    }
}
