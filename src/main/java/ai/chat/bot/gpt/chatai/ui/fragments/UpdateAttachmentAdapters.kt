package ai.chat.bot.gpt.chatai.ui.fragments

/**
 * Refreshes the attached PDF files and restores the send button state
 */
fun ChatFragment.updateAttachmentAdapters() {
    // Skip when detached; the calls below touch the fragment's views.
    if (isAdded.not()) return
    // Any failure here is swallowed, so a refresh error cannot crash the chat screen.
    runCatching {
        adapterForAttachedPdfFile?.updateData(pdfFileList)

        showSendButtonAndHideProgress()
        updateVisibilityRecyclerViewMessageAreaFiles()
        updateUISendButton()
    }
}
