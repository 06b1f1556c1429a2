/*
 * Holds one message in a chat, with its date, role and content pieces. The list reference is
 * fixed, but pieces can still be added or removed, and the state can be reassigned.
 */
package ai.chat.bot.gpt.chatai.data.models

import ai.chat.bot.gpt.chatai.data.enums.MessageState
import ai.chat.bot.gpt.chatai.data.enums.RoleEnum
import java.util.Date

data class ChatMessage(
    val id: Long,
    val chatId: Long,
    val date: Date,
    val roleEnum: RoleEnum,
    val chatContents: ArrayList<ChatContent>,
    var messageState: MessageState)
