/*
 * Swaps the progress indicator back to the send button; the ChatFragment version always runs,
 * while the MainPageChatFragment version runs only when attached.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

internal fun showSendButtonCoroutine(
    chatFragment: ChatFragment
) {
    chatFragment.showSendButtonAndHideProgress()
}

internal fun MainPageChatFragment.showSendButtonCoroutine() {
    if (isAdded) {
        // Any exception from the swap is discarded.
        runCatching {
            showSendButtonAndHideProgress()
        }
    }
}
