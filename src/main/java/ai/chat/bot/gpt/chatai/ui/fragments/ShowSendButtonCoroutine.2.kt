package ai.chat.bot.gpt.chatai.ui.fragments

/**
 * Skipped while detached; any exception from the view update is silently discarded.
 */
internal fun MainPageChatFragment.showSendButtonCoroutine() {
    if (isAdded) {
        runCatching {
            showSendButtonAndHideProgress()
        }
    }
}
