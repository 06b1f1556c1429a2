package ai.chat.bot.gpt.chatai.ui.fragments

/**
 * No isAdded check or runCatching here, so any exception reaches the caller.
 */
internal fun ShowProgressAndHideSendButtonCoroutine(
    chatFragment: ChatFragment
) {
    chatFragment.showProgressAndHideSendButton()
}
