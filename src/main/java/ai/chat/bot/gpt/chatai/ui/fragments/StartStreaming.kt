/*
 * Marks a reply as streaming. When the fragment is shown, it also scrolls to the end, calls
 * updateUIStopStreaming and sets the pending message to ON_STREAM.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.enums.MessageState
import logging.AppLogger

internal fun ChatFragment.startStreaming() {
    // These flags change even when the fragment is hidden.
    isTheMessageCompleted = false
    isStreamContinue = true
    if (isAdded && isVisible) {
        binding.recyclerViewChat.smoothScrollToPosition(chatMessages.size - 1)
        updateUIStopStreaming(isStreamContinue)
        try {
            // An invalid notGeneratedMessageIndex throws here, and the error is only logged.
            chatMessages[notGeneratedMessageIndex].messageState = MessageState.ON_STREAM
            try {
                adapter?.notifyItemChanged(notGeneratedMessageIndex)
            } catch (e: Exception) {
                AppLogger.exception(e)
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            AppLogger.exception(e)
        }
    }
}
