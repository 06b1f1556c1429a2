/*
 * Turns a chat's stored messages and their attached contents into a serialized request for the
 * model. Only messages in the GENERATED state are sent. Each message's contents are matched by
 * message id and mapped by type into text, base64 image or base64 PDF parts, and the message is
 * kept only if its role id resolves. The list is wrapped with the chat's model, the configured
 * token cap, system instructions for that model and the stream flag, then returned as a Gson JSON
 * string.
 */
package gpt

import ai.chat.bot.gpt.chatai.data.entities.Chat
import ai.chat.bot.gpt.chatai.data.entities.Content
import ai.chat.bot.gpt.chatai.data.entities.Message
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.data.enums.RoleEnum
import ai.chat.bot.gpt.chatai.data.models.gpt.json.ContentFile
import ai.chat.bot.gpt.chatai.data.models.gpt.json.GptMessage
import ai.chat.bot.gpt.chatai.data.models.gpt.json.GptRequest
import ai.chat.bot.gpt.chatai.data.models.gpt.json.ImageUrl
import ai.chat.bot.gpt.chatai.data.models.gpt.json.MessageContent
import ai.chat.bot.gpt.chatai.helpers.RequestBuilder
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import ai.chat.bot.gpt.chatai.utils.ImageFileUtils
import android.content.Context
import com.google.gson.Gson
import app.ads.config.AppConfig
import prompt.SystemPromptProvider

class GptRequestBuilder : RequestBuilder {
    /**
     * Contents are matched by filtering the whole contents list for each message, so a message's
     * parts keep the order they have in contents.
     */
    override suspend fun buildRequest(
        context: Context,
        chat: Chat,
        messages: ArrayList<Message>,
        contents: ArrayList<Content>,
        stream: Boolean
    ): String {
        val gptMessages = ArrayList<GptMessage>()
        // Counter for fallback PDF names, shared across all messages in one call.
        var fileNumber = 0
        // index is the position in the full list, so skipped non-GENERATED messages still count
        // toward the first-three and last-two window.
        messages.forEachIndexed { index, message ->
            if (message.messageStateId == MessageState.GENERATED.id) {

                val msgContent = ArrayList<MessageContent>()
                val contentItem =
                    contents.filter { content -> content.messageId == message.id }
                if (contentItem.isNotEmpty()) {
                    contentItem.forEach { content ->

                        when (content.contentTypeId) {

                            ContentTypeEnum.TEXT.id -> {

                                // the first three and the last two messages keep their full text
                                val text = if (index == messages.lastIndex
                                    || index == messages.lastIndex - 1
                                    || index == 0 || index == 1 || index == 2
                                ) {
                                    content.text
                                } else {
                                    // Example with 10 messages: indices 0, 1, 2, 8 and 9 keep
                                    // their text, and indices 3 to 7 are cut to
                                    // AppConfig.chatDataTextCharacterLimit. With five or fewer
                                    // messages, every index keeps its full text.
                                    content.text?.let {
                                        // truncate is an extension from ChatUiUtils, brought into
                                        // scope by with.
                                        with(ChatUiUtils) { it.truncate(AppConfig.chatDataTextCharacterLimit) }
                                    }
                                }

                                // A null text still becomes a text part, holding an empty string.
                                msgContent.add(
                                    MessageContent(
                                        type = "text",
                                        text = text ?: ""
                                    )
                                )
                            }

                            ContentTypeEnum.IMAGE.id -> {

                                val file = content.url
                                if (file != null) {
                                    // If encoding returns null, the image is left out while the
                                    // message is still sent. The data URL is labelled image/webp
                                    // whatever the stored format is.
                                    val encodedFile = ImageFileUtils.encodeFileToBase64(file)
                                    if (encodedFile != null) {

                                        msgContent.add(
                                            MessageContent(
                                                type = "image_url",
                                                image_url = ImageUrl(
                                                    url = "data:image/webp;base64,$encodedFile"
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            ContentTypeEnum.PDF_FILE.id -> {

                                val file = content.url
                                if (file != null) {

                                    // The name comes from content.text when present. The counter
                                    // advances for every PDF that has a file path, so a named PDF
                                    // followed by an unnamed one yields sample1.pdf.
                                    var fileName: String = content.text ?: "sample${fileNumber}.pdf"
                                    fileNumber++
                                    val encodedFile = ImageFileUtils.encodeFileToBase64(file)
                                    if (encodedFile != null) {

                                        msgContent.add(
                                            MessageContent(
                                                type = "file",
                                                file = ContentFile(
                                                    filename = fileName,
                                                    file_data = "data:application/pdf;base64,$encodedFile"
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // An unknown role id drops the whole message with its parts, while a known role
                // with no parts still yields a message with an empty content list.
                val roleEnum = RoleEnum.fromId(message.roleId)
                if (roleEnum != null) {
                    val gptMessage = GptMessage(
                        role = roleEnum.roleName,
                        content = msgContent
                    )
                    gptMessages.add(gptMessage)
                }
            }
        }

        val chatRequest = GptRequest(
            model = chat.model,
            messages = gptMessages,
            max_tokens = AppConfig.aiMaxToken,
            instructions = SystemPromptProvider.getSystemPrompt(chat.model),
            stream = stream
        )

        // A new Gson is built per call with default settings, which leave null fields out of the
        // JSON.
        return Gson().toJson(chatRequest)
    }
}
