/*
 * Stores and loads Chat rows in table_chat through Room, as the implementation of ChatDao. The
 * constructor builds statement adapters that bind a Chat's fields to SQL placeholders. A shared
 * Converters instance turns the chat date into a string on write and back into a Date on read.
 * Each write runs inside a transaction that is committed only when the adapter call returns
 * normally. Each read acquires a pooled query, walks a cursor and maps every row to a new Chat,
 * then closes the cursor and releases the query.
 */
package e;

import ai.chat.bot.gpt.chatai.data.Converters;
import ai.chat.bot.gpt.chatai.data.entities.Chat;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class ChatDaoImpl implements ChatDao {
   /**
    * Database whose connection and transactions every method uses; each adapter is built against
    * it too.
    */
   public final RoomDatabase database;
   public final EntityInsertionAdapter<Chat> insertionAdapter;
   /**
    * One converter instance serves the insert binding and all three readers, so insert_date is
    * written and parsed by the same code.
    */
   public final Converters converter = new Converters();
   public final EntityDeletionOrUpdateAdapter<Chat> deletionAdapter;
   public final EntityDeletionOrUpdateAdapter<Chat> updateAdapter;

   public ChatDaoImpl(RoomDatabase database) {
      this.database = database;
      // bind fills the eight placeholders in the column order that createQuery lists.
      this.insertionAdapter = new EntityInsertionAdapter<Chat>(database) {
         public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so a chat not yet saved is inserted without
            // an explicit id and SQLite assigns one. OR ABORT makes a constraint conflict throw
            // instead of replacing the existing row.
            return "INSERT OR ABORT INTO `table_chat` (`id`,`sub_subject_enum_id`,`sub_subject_type_enum_id`,`main_subject_enum_id`,`insert_date`,`model`,`ai_name`,`limit_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, Chat chat) {
            statement.bindLong(1, chat.getId());
            statement.bindLong(2, chat.getSubSubjectEnumId());
            statement.bindLong(3, chat.getSubSubjectTypeEnumId());
            statement.bindLong(4, chat.getMainSubjectEnumId());
            // A null date string is stored as SQL NULL; all three readers later reject such a row
            // with IllegalStateException.
            String dateString = ChatDaoImpl.this.converter.dateToString(chat.getDate());
            if (dateString == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, dateString);
            }

            // Model, AI name and limit name are bound without a null check, so each must be
            // non-null or bindString throws.
            statement.bindString(6, chat.getModel());
            statement.bindString(7, chat.getAiName());
            statement.bindString(8, chat.getLimitName());
         }
      };
      // Matches on id alone; the other fields of the passed Chat are not used, and an id with no
      // row deletes nothing.
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Chat>(database) {
         public String createQuery() {
            return "DELETE FROM `table_chat` WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, Chat chat) {
            statement.bindLong(1, chat.getId());
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<Chat>(database) {
         public String createQuery() {
            return "UPDATE OR ABORT `table_chat` SET `id` = ?,`sub_subject_enum_id` = ?,`sub_subject_type_enum_id` = ?,`main_subject_enum_id` = ?,`insert_date` = ?,`model` = ?,`ai_name` = ?,`limit_name` = ? WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, Chat chat) {
            statement.bindLong(1, chat.getId());
            statement.bindLong(2, chat.getSubSubjectEnumId());
            statement.bindLong(3, chat.getSubSubjectTypeEnumId());
            statement.bindLong(4, chat.getMainSubjectEnumId());
            String dateString = ChatDaoImpl.this.converter.dateToString(chat.getDate());
            if (dateString == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, dateString);
            }

            statement.bindString(6, chat.getModel());
            statement.bindString(7, chat.getAiName());
            statement.bindString(8, chat.getLimitName());
            statement.bindLong(9, chat.getId());
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Returns the row id from insertAndReturnId. The transaction is marked successful only after
    * the insert returns, so if the insert throws, endTransaction in the finally block rolls it
    * back and the exception reaches the caller.
    */
   public long insert(Chat chat) {
      // Room check that this blocking call is not made from a suspending transaction context; it
      // throws otherwise.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long insertedId;
      try {
         insertedId = this.insertionAdapter.insertAndReturnId(chat);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return insertedId;
   }

   public List<Chat> getChatsByMainSubject(int mainSubjectEnumId) {
      // The second argument to acquire is the number of bind arguments, one here for
      // main_subject_enum_id. The query object comes from Room's pool and must be released after
      // use.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_chat where main_subject_enum_id=? order by id DESC", 1);
      query.bindLong(1, mainSubjectEnumId);
      this.database.assertNotSuspendingTransaction();
      // false skips copying the cursor into memory, and null means no cancellation signal.
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      List<Chat> result;
      try {
         // Column positions are looked up once before the loop; a missing column throws
         // IllegalArgumentException before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int subSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_subject_enum_id");
         int subSubjectTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_subject_type_enum_id");
         int mainSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_subject_enum_id");
         int insertDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insert_date");
         int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
         int aiNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_name");
         int limitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limit_name");
         // Sized to the row count so the list does not grow while rows are added; with no matching
         // rows the method returns an empty list, not null.
         result = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            int subSubjectEnumId = cursor.getInt(subSubjectIndex);
            int subSubjectTypeEnumId = cursor.getInt(subSubjectTypeIndex);
            int mainSubject = cursor.getInt(mainSubjectIndex);
            // A NULL insert_date reaches stringToDate as null. Any null Date that comes back
            // aborts the whole read with IllegalStateException, and the finally block still closes
            // the cursor.
            String dateString = cursor.isNull(insertDateIndex) ? null : cursor.getString(insertDateIndex);

            Date date = this.converter.stringToDate(dateString);
            if (date == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }

            String model = cursor.getString(modelIndex);
            String aiName = cursor.getString(aiNameIndex);
            String limitName = cursor.getString(limitNameIndex);
            result.add(new Chat(id, subSubjectEnumId, subSubjectTypeEnumId, mainSubject, date, model, aiName, limitName));
         }
      } finally {
         // The cursor is closed and the pooled query released even when a row throws, so neither
         // is left open.
         cursor.close();
         query.release();
      }

      return result;
   }

   public List<Chat> getAll() {
      // Same mapping as getChatsByMainSubject but unfiltered, with zero bind arguments. Rows come
      // out by descending id: ids 2, 9 and 5 are returned as 9, 5, 2.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_chat order by id DESC", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      List<Chat> result;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int subSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_subject_enum_id");
         int subSubjectTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_subject_type_enum_id");
         int mainSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_subject_enum_id");
         int insertDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insert_date");
         int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
         int aiNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_name");
         int limitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limit_name");
         result = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            int subSubjectEnumId = cursor.getInt(subSubjectIndex);
            int subSubjectTypeEnumId = cursor.getInt(subSubjectTypeIndex);
            int mainSubjectEnumId = cursor.getInt(mainSubjectIndex);
            String dateString = cursor.isNull(insertDateIndex) ? null : cursor.getString(insertDateIndex);

            Date date = this.converter.stringToDate(dateString);
            if (date == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }

            String model = cursor.getString(modelIndex);
            String aiName = cursor.getString(aiNameIndex);
            String limitName = cursor.getString(limitNameIndex);
            result.add(new Chat(id, subSubjectEnumId, subSubjectTypeEnumId, mainSubjectEnumId, date, model, aiName, limitName));
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   /**
    * Runs the id-matched DELETE in its own transaction; a throw from the adapter skips
    * setTransactionSuccessful, so endTransaction rolls the transaction back.
    */
   public void delete(Chat chat) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.deletionAdapter.handle(chat);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Returns null when no row has this id. Only the first cursor row is read and mapped.
    */
   public Chat getById(long id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_chat where id=?", 1);
      query.bindLong(1, id);
      this.database.assertNotSuspendingTransaction();
      Chat chat = null;
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int subSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_subject_enum_id");
         int subSubjectTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_subject_type_enum_id");
         int mainSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_subject_enum_id");
         int insertDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insert_date");
         int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
         int aiNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_name");
         int limitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limit_name");
         if (cursor.moveToFirst()) {
            long chatId = cursor.getLong(idIndex);
            int subSubjectEnumId = cursor.getInt(subSubjectIndex);
            int subSubjectTypeEnumId = cursor.getInt(subSubjectTypeIndex);
            int mainSubjectEnumId = cursor.getInt(mainSubjectIndex);
            String dateString = cursor.isNull(insertDateIndex) ? null : cursor.getString(insertDateIndex);

            Date date = this.converter.stringToDate(dateString);
            if (date == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }

            String model = cursor.getString(modelIndex);
            String aiName = cursor.getString(aiNameIndex);
            String limitName = cursor.getString(limitNameIndex);
            chat = new Chat(chatId, subSubjectEnumId, subSubjectTypeEnumId, mainSubjectEnumId, date, model, aiName, limitName);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return chat;
   }
}
