/*
 * Swaps the send button for the progress indicator, but only while the fragment is added.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

class ShowProgressHandler(
    private val fragment: MainPageChatFragment
) {

    fun execute() {
        if (!fragment.isAdded) return

        try {
            fragment.showProgressAndHideSendButton()
        } catch (e: Throwable) {
        }
    }
}
