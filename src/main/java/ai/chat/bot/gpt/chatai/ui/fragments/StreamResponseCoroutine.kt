package ai.chat.bot.gpt.chatai.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import re.a_2

internal suspend fun ChatFragment.StreamResponseCoroutine() {
    try {
        withContext(Dispatchers.IO) {
            LoadChatHistoryTask()
        }
        // The flags are set only after the history has loaded and before the scroll step reads
        // isStreamContinue.
        isTheMessageCompleted = true
        isStreamContinue = false
        withContext(Dispatchers.Main) {
            ScrollToLatestMessage()
        }
    } catch (e: Exception) {
        a_2.a.c(e)
    }
}
