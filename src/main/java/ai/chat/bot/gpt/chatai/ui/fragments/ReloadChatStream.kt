/*
 * Reloads messages on IO, marks the reply finished, then updates the row and scrolls on Main.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

internal suspend fun ChatFragment.reloadChatStream() {
    try {
        withContext(Dispatchers.IO) {
            reloadChatHistory()
        }
        isTheMessageCompleted = true
        isStreamContinue = false
        withContext(Dispatchers.Main) {
            scrollAfterReload()
        }
    } catch (e: Exception) {
        // Failures are only logged and leave both flags unchanged.
        AppLogger.exception(e)
    }
}
