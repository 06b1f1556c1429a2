/*
 * Copies the accumulated streamed text into the pending chat message, then switches to the main
 * dispatcher so the fragment can display the new part.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

class UpdateStreamedMessageContentCoroutine (private val fragment: ChatFragment, private val totalContent: String, private val partContent: String) {
    suspend fun execute() {
        try {
            val chatContents = fragment.chatMessages[fragment.notGeneratedMessageIndex].chatContents
            for (content in chatContents) {
                if (content.contentTypeEnum == ContentTypeEnum.TEXT) {
                    // Every TEXT content receives the whole totalContent rather than partContent,
                    // so the stored message stays complete.
                    content.text = totalContent
                }
            }

            withContext(Dispatchers.Main) {
                fragment.updateStreamingText(partContent, totalContent)
            }
        } catch (e: Exception) {
            // Any exception, including one from the index lookup, is only logged and never
            // rethrown.
            AppLogger.logException(e)
        }
    }
}
