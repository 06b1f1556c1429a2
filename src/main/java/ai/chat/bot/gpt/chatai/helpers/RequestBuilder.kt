/*
 * Implementations read the chat along with its messages and contents to produce a request body
 * string. The stream flag chooses whether that body asks for a streamed answer.
 */
package ai.chat.bot.gpt.chatai.helpers

import ai.chat.bot.gpt.chatai.data.entities.Chat
import ai.chat.bot.gpt.chatai.data.entities.Content
import ai.chat.bot.gpt.chatai.data.entities.Message
import android.content.Context

/**
 * Turns a chat's stored messages and contents into the request body an AI service takes.
 */
interface RequestBuilder {
    suspend fun buildRequest(
        context: Context,
        chat: Chat,
        messages: ArrayList<Message>,
        contents: ArrayList<Content>,
        stream: Boolean
    ): String
}
