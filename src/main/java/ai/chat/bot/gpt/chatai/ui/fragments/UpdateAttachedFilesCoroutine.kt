/*
 * While the fragment is attached, this pushes its image file list into the attachment adapter,
 * updates the visibility of the attachment area, and then restores and refreshes the send button.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

internal fun updateAttachedFilesCoroutine(
    chatFragment: ChatFragment
) {
    // Проверяем, что фрагмент присоединен к активности
    if (chatFragment.isAdded) {
        // Any exception silently skips the remaining steps.
        runCatching {
            // A null adapter skips only this data update; the following steps still run.
            chatFragment.adapterForAttachedImageFile?.updateData(chatFragment.imageFileList)
            chatFragment.updateVisibilityRecyclerViewMessageAreaFiles()
            chatFragment.showSendButtonAndHideProgress()
            chatFragment.updateUISendButton()
        }
    }
}
