/*
 * Checks that AppDatabase upgrades a version-1 file. The test writes the three old tables and one
 * chat row with raw SQLite, then opens the file through AppDatabase and reads the chat back. The
 * upgrade must give the old chat the limit name "default" and keep its existing columns, such as
 * model.
 */
package ai.chat.bot.gpt.chatai.data

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() = AppDatabase.getInstance(context).destroyDataBase()

    @Test
    fun aVersionOneDatabaseUpgradesAndKeepsItsChatsUnderTheDefaultLimit() {
        // The name must be AppDatabase's file name, or the upgrade would not run on this file.
        // mkdirs creates the databases folder, which a fresh test app may lack.
        val file = context.getDatabasePath("db_ai_chat_bot").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `table_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `insert_date` TEXT NOT NULL, `content_type_id` INTEGER NOT NULL, `text` TEXT, `url` TEXT)")
            db.execSQL("CREATE TABLE `table_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER NOT NULL, `insert_date` TEXT NOT NULL, `role_id` INTEGER NOT NULL, `role_name` TEXT NOT NULL, `is_generated` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `table_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sub_subject_enum_id` INTEGER NOT NULL, `sub_subject_type_enum_id` INTEGER NOT NULL, `main_subject_enum_id` INTEGER NOT NULL, `insert_date` TEXT NOT NULL, `model` TEXT NOT NULL, `ai_name` TEXT NOT NULL)")
            // The values follow the CREATE order: id 7, sub-subject 0, type 0, main subject 4, the
            // date, the model and the AI name.
            db.execSQL("INSERT INTO table_chat VALUES (7, 0, 0, 4, '2024-05-01 10:00:00.000', 'gpt-4o-mini', 'GPT')")
            // Stamping version 1 makes the next open an upgrade from 1 rather than a fresh create.
            db.version = 1
        }
        val chat = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(context).chatDao.getById(7) }
        assertEquals("default", chat.limitName)
        assertEquals("gpt-4o-mini", chat.model)
    }
}
