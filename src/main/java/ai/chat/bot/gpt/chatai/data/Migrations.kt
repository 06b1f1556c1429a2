/*
 * Upgrades the schema from version 1 to 2 by adding a limit_name column to the chat table, and
 * existing rows get the text default.
 */
package ai.chat.bot.gpt.chatai.data

import ai.chat.bot.gpt.chatai.data.AppDatabase.Companion.TABLE_CHAT
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    @JvmField
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE ${TABLE_CHAT} " +
                        "ADD COLUMN limit_name TEXT NOT NULL DEFAULT 'default'"
            )
        }
    }
    fun getMigration1To2(): Migration {
        return MIGRATION_1_2
    }
}
