/*
 * Reloads messages on IO, marks the reply complete, then redraws the whole list and scrolls on
 * Main; failures are only logged.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

internal suspend fun ChatFragment.streamResponseCoroutine() {
    try {
        withContext(Dispatchers.IO) {
            loadChatHistoryTask()
        }
        isTheMessageCompleted = true
        isStreamContinue = false
        withContext(Dispatchers.Main) {
            scrollAfterHistoryLoad()
        }
    } catch (e: Exception) {
        AppLogger.exception(e)
    }
}
