/*
 * Offers two ways to swap the send button for a progress indicator: a direct extension call and a
 * guarded command object.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

internal fun ChatFragment.showProgressAndHideSendButtonCoroutine() {
    showProgressAndHideSendButton()
}

class ShowProgressAndHideSendButtonCoroutine (private val fragment: ChatFragment) {

    fun execute() {
        // When the fragment is detached this does nothing, and any exception from the swap is
        // discarded.
        if (fragment.isAdded) {
            runCatching {
                fragment.showProgressAndHideSendButton()
            }
        }
    }
}
