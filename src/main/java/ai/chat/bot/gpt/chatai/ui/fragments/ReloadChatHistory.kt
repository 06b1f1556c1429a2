/*
 * Swaps the fragment's message list for the current chat's stored messages, and returns addAll's
 * result, which is false when no messages are stored.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.helpers.ChatRepository

internal suspend fun ChatFragment.reloadChatHistory(): Boolean {
    val chatHistory =
        ChatRepository.getChatMessagesFromDbByChatId(requireContext(), chatId!!)
    synchronized(this.chatMessages) {
        this.chatMessages.clear()
        return this.chatMessages.addAll(chatHistory)
    }
}
