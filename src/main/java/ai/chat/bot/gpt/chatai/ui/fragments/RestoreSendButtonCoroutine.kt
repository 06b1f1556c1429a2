/*
 * Calls showSendButtonAndHideProgress only while the fragment is attached, discarding any
 * exception.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

internal fun MainPageChatFragment.restoreSendButtonCoroutine() {
    if (isAdded) {
        runCatching {
            showSendButtonAndHideProgress()
        }
    }
}
