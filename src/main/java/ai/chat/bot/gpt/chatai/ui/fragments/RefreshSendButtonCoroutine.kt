/*
 * Swaps the progress indicator back to the send button and then refreshes the button, but only
 * while the fragment is attached.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

internal fun refreshSendButtonCoroutine(
    chatFragment: ChatFragment
) {
    // Проверяем, что фрагмент присоединен к активности
    if (chatFragment.isAdded) {
        // Any exception is swallowed, so if the first call throws, the refresh is skipped.
        runCatching {
            chatFragment.showSendButtonAndHideProgress()
            chatFragment.updateUISendButton()
        }
    }
}
