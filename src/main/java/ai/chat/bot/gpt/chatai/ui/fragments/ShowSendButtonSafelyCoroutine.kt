package ai.chat.bot.gpt.chatai.ui.fragments

internal fun showSendButtonSafelyCoroutine(
    chatFragment: ChatFragment
) {
    // Проверяем, что фрагмент присоединен к активности
    if (chatFragment.isAdded) {
        // Any exception is caught and dropped, so a failed update stays silent.
        runCatching {
            chatFragment.showSendButtonAndHideProgress()
        }
    }
}
