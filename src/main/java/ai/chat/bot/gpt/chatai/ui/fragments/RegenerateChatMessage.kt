/*
 * Logs a regenerate analytics event for each of the sub-subject and model that is set, then asks
 * the repository to empty the last assistant reply.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.models.ChatMessage
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils

/**
 * Regenerate last response to user chat message
 *
 */
suspend fun ChatFragment.regenerateChatMessage(chatMessage: ChatMessage)  {
    subSubject?.let {
        AnalyticsManager.logEvent("chatRegenerate_${with(ChatUiUtils) { resources.getString(it.title).sanitizeFileName() }}")
    }
    modelName?.let {
        AnalyticsManager.logEvent("chatRegenerate_${with(ChatUiUtils) { it.sanitizeFileName() }}")
    }

   // The messages are reloaded only when the repository returns true; on false the shown list is
   // left as it is.
   if(ChatRepository.emptyLastAssistantMessage(requireContext(), chatMessage.id))
       initChatMessages()
}
