package ai.chat.bot.gpt.chatai.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

internal suspend fun ChatFragment.ReloadChatStream() {
    try {
        // The database read runs on IO, and only the view updates go back to the main thread.
        withContext(Dispatchers.IO) {
            ReloadChatHistory()
        }
        isTheMessageCompleted = true
        isStreamContinue = false
        withContext(Dispatchers.Main) {
            ScrollAfterReload()
        }
    } catch (e: Exception) {
        AppLogger.exception(e)
    }
}
