/*
 * Reloads one chat's stored messages into the fragment's shared list, marks any streamed answer as
 * finished, then on the main thread refreshes the list view, scrolls to the last message and
 * updates the stop-streaming controls and rating prompt. The list is swapped under its own lock,
 * so code that also locks on it never sees a half-filled list.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.ui.custom_views.EndPointSmoothScroller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

suspend fun loadChatMessagesCoroutine(fragment: ChatFragment) {
    // With no chat id there is nothing to load, so the function returns before touching the list
    // or flags.
    val chatId = fragment.chatId ?: return
    try {
        val newMessages = ChatRepository.getChatMessagesFromDbByChatId(fragment.requireContext(), chatId)
        synchronized(fragment.chatMessages){
            fragment.chatMessages.clear()
            fragment.chatMessages.addAll(newMessages)
        }
        // Both flags are set before the switch to Main, so updateUIStopStreaming below always
        // receives false.
        fragment.isTheMessageCompleted = true
        fragment.isStreamContinue = false
        withContext(Dispatchers.Main) {
            // A detached or hidden fragment skips only the UI work; the list and flags are already
            // updated.
            if (!fragment.isAdded || !fragment.isVisible) return@withContext
            try {
                // Every row may have changed, since the whole list was replaced.
                fragment.adapter?.notifyDataSetChanged()
            } catch (ex: Exception) {
                // notifyDataSetChanged() fail safe
                AppLogger.exception(ex)
                fragment.adapter?.notifyDataSetChanged()
            }

            val endPointSmoothScroller = EndPointSmoothScroller(fragment.requireContext())
            // Scrolls to the last message. An empty list gives a target of -1, and no scroll.
            endPointSmoothScroller.targetPosition = fragment.chatMessages.size - 1
            if (endPointSmoothScroller.targetPosition >= 0) fragment.binding.recyclerViewChat.layoutManager?.startSmoothScroll(endPointSmoothScroller)
            fragment.updateUIStopStreaming(fragment.isStreamContinue)
            fragment.showAppRate()
        }
    } catch (ex: Exception) {
        // A failed database read leaves the list as it was, and the failure is only logged.
        AppLogger.exception(ex)
    }
}
