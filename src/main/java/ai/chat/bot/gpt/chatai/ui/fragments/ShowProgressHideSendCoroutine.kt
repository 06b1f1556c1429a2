/*
 * Puts the fragment into its busy state, showing progress and hiding send, but only while it is
 * attached.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

class ShowProgressHideSendCoroutine (private val fragment: ChatFragment) {
    fun execute() {
        if (fragment.isAdded) {
            runCatching {
                fragment.showProgressAndHideSendButton()
            }
        }
    }
}
