/*
 * Maps one piece of a message's content, linked to its message and chat by plain ids. Its type id
 * defaults to text, and text and url may be null.
 */
package ai.chat.bot.gpt.chatai.data.entities

import ai.chat.bot.gpt.chatai.data.AppDatabase.Companion.TABLE_CONTENT
import ai.chat.bot.gpt.chatai.data.enums.ContentTypeEnum
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * No foreign keys are declared, so the database does not check that message_id and chat_id exist.
 */
@Entity(tableName = TABLE_CONTENT)
data class Content(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "message_id")val messageId: Long,
    @ColumnInfo(name = "chat_id") val chatId: Long,
    @ColumnInfo(name = "insert_date")val date: Date,
    @ColumnInfo(name = "content_type_id")var contentTypeId: Int = ContentTypeEnum.TEXT.id,
    @ColumnInfo(name = "text")var text: String? = null,
    @ColumnInfo(name = "url")val url: String? = null,
)
