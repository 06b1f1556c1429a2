/*
 * Replaces the fragment's message list with the stored messages of the current chat, under the
 * list's lock.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.helpers.ChatRepository

suspend fun ChatFragment.loadChatHistoryTask(): Boolean {
    val chatHistory = ChatRepository.getChatMessagesFromDbByChatId(requireContext(), chatId!!)
    synchronized(chatMessages) {
        chatMessages.clear()
        return chatMessages.addAll(chatHistory)
    }
}
