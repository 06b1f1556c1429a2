/*
 * Holds one chat with its subject enums, date, model, assistant name, limit name and message list.
 * Data nests from chat to message to content piece, and each message and piece stores its chat id
 * again.
 */
package ai.chat.bot.gpt.chatai.data.models

import ai.chat.bot.gpt.chatai.data.enums.MainSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectEnum
import ai.chat.bot.gpt.chatai.data.enums.SubSubjectTypeEnum
import java.util.Date

data class ChatModel(
    val id: Long,
    val subSubjectEnum: SubSubjectEnum,
    val subSubjectTypeEnum: SubSubjectTypeEnum,
    val mainSubjectEnum: MainSubjectEnum,
    val date: Date,
    val model: String,
    val aiName: String,
    val chatMessages: ArrayList<ChatMessage>,
    val limitName:String)
