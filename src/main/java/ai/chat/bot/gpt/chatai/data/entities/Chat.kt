/*
 * Maps one chat row with its subject ids, creation date, model, assistant name and limit name.
 */
package ai.chat.bot.gpt.chatai.data.entities

import ai.chat.bot.gpt.chatai.data.AppDatabase.Companion.TABLE_CHAT
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * An id of 0 lets Room assign a new row id on insert. The limit_name defaultValue matches the
 * migration's DEFAULT, which Room's schema check compares after an upgrade.
 */
@Entity(tableName = TABLE_CHAT)
data class Chat(
        @PrimaryKey(autoGenerate = true) val id: Long = 0,
        @ColumnInfo(name = "sub_subject_enum_id")val subSubjectEnumId: Int,
        @ColumnInfo(name = "sub_subject_type_enum_id")val subSubjectTypeEnumId: Int,
        @ColumnInfo(name = "main_subject_enum_id")val mainSubjectEnumId: Int,
        @ColumnInfo(name = "insert_date")val date: Date,
        @ColumnInfo(name = "model")val model: String,
        @ColumnInfo(name = "ai_name") val aiName: String,
        @ColumnInfo(name = "limit_name", defaultValue = "default") val limitName: String,
)
