package ai.chat.bot.gpt.chatai.ui.fragments

internal fun restoreSendButtonSafelyCoroutine(
    chatFragment: ChatFragment
) {
    // Проверяем, что фрагмент присоединен к активности
    if (chatFragment.isAdded) {
        // Exceptions are caught and discarded, so the caller never learns this failed.
        runCatching {
            chatFragment.showSendButtonAndHideProgress()
        }
    }
}
