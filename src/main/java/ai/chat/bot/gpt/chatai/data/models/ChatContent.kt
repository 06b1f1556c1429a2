/*
 * Holds one typed piece of a message, such as its text or a url, both optional. It is linked to
 * its message and its chat only by the id fields.
 */
package ai.chat.bot.gpt.chatai.data.models

import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import java.util.Date

data class ChatContent(
    val id: Long,
    val messageId: Long,
    val chatId: Long,
    val date: Date,
    val contentTypeEnum: ContentTypeEnum,
    var text: String?=null,
    var url: String?=null,
)
