/*
 * Defines the Room database that holds the chat, message and content tables and exposes a DAO for
 * each. getInstance builds one shared instance lazily, and the first call must pass a context.
 * destroyDataBase closes the database and clears it, so a later call builds a new one.
 */
package ai.chat.bot.gpt.chatai.data

import ai.chat.bot.gpt.chatai.data.entities.Chat
import ai.chat.bot.gpt.chatai.data.entities.Content
import ai.chat.bot.gpt.chatai.data.entities.Message
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import e.ChatDao
import e.ContentDao
import e.MessageDao
import logging.AppLogger

/**
 * Version 2 must equal the end version of the migration registered in getInstance, so that an
 * existing version 1 file is upgraded rather than refused.
 */
@Database(entities = [
     Content::class,
     Message::class,
     Chat::class
 ], version = 2)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase(){
    abstract 		val contentDao 		: ContentDao
    abstract 		val messageDao 		: MessageDao
    abstract 		val chatDao 		: ChatDao
    fun destroyDataBase() {
        // Closes this database and drops the cached reference. The next getInstance call that
        // passes a context builds a new instance.
        close()
        INSTANCE = null
    }
    companion object {
        const val TABLE_CONTENT        = "table_content"
        const val TABLE_MESSAGE        = "table_message"
        const val TABLE_CHAT           = "table_chat"

        private const val DATABASE_NAME = "db_ai_chat_bot"

        @Volatile
        private var       INSTANCE: AppDatabase? = null

        /**
         * Synchronized together with the volatile field, so two threads cannot both see null and
         * build separate databases. With a null context and no instance yet, INSTANCE stays null
         * and the !! throws.
         */
        @Synchronized
        fun getInstance(context : Context?): AppDatabase {
            if (INSTANCE == null && context != null)
                INSTANCE =
                    Room.databaseBuilder(
                        context,
                        AppDatabase::class.java,
                        DATABASE_NAME
                    )
                        .addCallback(object : Callback() {
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                                AppLogger.log("Room Database created")
                            }
                        })
                        .addMigrations(Migrations.getMigration1To2())
                        .build()
            return INSTANCE!!
        }
    }
}
