/*
 * Packs the typed text and every pending PDF and image attachment into one batch of chat contents.
 * It then clears the pending attachments and refreshes the attachment UI on the main thread.
 * Finally it asks the repository to generate a reply and reloads the messages. Nothing happens
 * when no chat id is set.
 */
package ai.chat.bot.gpt.chatai.ui.fragments

import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.models.ChatContent
import ai.chat.bot.gpt.chatai.helpers.ChatRepository
import ai.chat.bot.gpt.chatai.utils.AnalyticsManager
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Starts generate call for chat message
 *
 * @param textInArea - Chat message
 */
suspend fun ChatFragment.sendChatMessage(textInArea: String) {
    if (chatId == null) return
    val context = requireContext().applicationContext ?: return

    subSubject?.let {
        AnalyticsManager.logEvent("chatSend_${with(ChatUiUtils) { resources.getString(it.title).sanitizeFileName() }}")
    }
    modelName?.let {
        AnalyticsManager.logEvent("chatSend_${with(ChatUiUtils) { it.sanitizeFileName() }}")
    }

    // Create a list of ChatContent objects
    val chatContents = mutableListOf<ChatContent>()
    // The text entry is always added first, so the batch order is text, then PDFs, then images.
    chatContents.add(ChatContent(
            0L,
            0L,
            chatId!!,
            Date(),
            ContentTypeEnum.TEXT,
            textInArea,
            null
    ))

    // Add each attached PDF file to the list
    pdfFileList.forEach {
        chatContents.add(
            ChatContent(
                0L,
                0L,
                chatId!!,
                Date(),
                ContentTypeEnum.PDF_FILE,
                it.fileName,
                it.path
            )
        )
    }

    // Add each attached image to the list
    imageFileList.forEach {
        chatContents.add(
            ChatContent(
                0L,
                0L,
                chatId!!,
                Date(),
                ContentTypeEnum.IMAGE,
                it.path, // Cropped image
                it.compressedPath // Optimized image
            )
        )
    }

    // The lists are cleared only after their entries were copied into ChatContent objects, so the
    // batch keeps the attachments while the UI empties.
    pdfFileList.clear()
    imageFileList.clear()

    // The adapter and view updates run on the main thread, whatever dispatcher the caller is on.
    withContext(Dispatchers.Main) {
        adapterForAttachedPdfFile?.updateData(pdfFileList)
        adapterForAttachedImageFile?.updateData(imageFileList)
        updateVisibilityRecyclerViewMessageAreaFiles()
        updateUISendButton()
    }

    // A new ArrayList copy of the batch is passed, and the messages are reloaded only after
    // generateNewMessage returns.
    ChatRepository.generateNewMessage(context, chatId!!, ArrayList(chatContents))
    initChatMessages()
}
