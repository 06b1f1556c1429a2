/*
 * Maps one message row of a chat with its role and a state id stored in the is_generated column,
 * which defaults to MessageState.GENERATED.
 */
package ai.chat.bot.gpt.chatai.data.entities

import ai.chat.bot.gpt.chatai.data.AppDatabase.Companion.TABLE_MESSAGE
import ai.chat.bot.gpt.chatai.data.enums.MessageState
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * chat_id has no declared foreign key, and an id of 0 lets Room assign the row id.
 */
@Entity(tableName = TABLE_MESSAGE)
data class Message(
        @PrimaryKey(autoGenerate = true) val id: Long = 0,
        @ColumnInfo(name = "chat_id")val chatId: Long,
        @ColumnInfo(name = "insert_date")val date: Date,
        @ColumnInfo(name = "role_id")val roleId: Int,
        @ColumnInfo(name = "role_name")val roleName: String,
        @ColumnInfo(name = "is_generated")var messageStateId: Int = MessageState.GENERATED.id
)
