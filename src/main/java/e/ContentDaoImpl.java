/*
 * Reads and writes Content rows of table_content through Room, as the implementation of
 * ContentDao. Three statement adapters built in the constructor bind a Content's fields for
 * insert, delete and update. A shared Converters instance maps the date to the insert_date string
 * and back. Each write runs in its own transaction, committed only if the adapter returns
 * normally. getByMessageId walks a cursor over one message's rows and maps each one to a new
 * Content.
 */
package e;

import ai.chat.bot.gpt.chatai.data.Converters;
import ai.chat.bot.gpt.chatai.data.entities.Content;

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

public final class ContentDaoImpl implements ContentDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<Content> insertionAdapter;
   public final Converters converter = new Converters();
   public final EntityDeletionOrUpdateAdapter<Content> deletionAdapter;
   public final EntityDeletionOrUpdateAdapter<Content> updateAdapter;

   public ContentDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<Content>(database) {
         public String createQuery() {
            // nullif binds an id of 0 as NULL, so SQLite assigns the id. OR ABORT makes a
            // conflicting insert throw, and insert then rolls the transaction back.
            return "INSERT OR ABORT INTO `table_content` (`id`,`message_id`,`chat_id`,`insert_date`,`content_type_id`,`text`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, Content content) {
            statement.bindLong(1, content.getId());
            statement.bindLong(2, content.getMessageId());
            statement.bindLong(3, content.getChatId());
            String dateString = ContentDaoImpl.this.converter.dateToString(content.getDate());
            if (dateString == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, dateString);
            }

            statement.bindLong(5, content.getContentTypeId());
            // text and url are optional: null is stored as SQL NULL, and getByMessageId reads NULL
            // back as null.
            if (content.getText() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, content.getText());
            }

            if (content.getUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, content.getUrl());
            }
         }
      };
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Content>(database) {
         public String createQuery() {
            return "DELETE FROM `table_content` WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, Content content) {
            statement.bindLong(1, content.getId());
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<Content>(database) {
         public String createQuery() {
            // SET also writes id, using the same value as the WHERE clause, so the row keeps its
            // id. An id not in the table updates nothing.
            return "UPDATE OR ABORT `table_content` SET `id` = ?,`message_id` = ?,`chat_id` = ?,`insert_date` = ?,`content_type_id` = ?,`text` = ?,`url` = ? WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, Content content) {
            statement.bindLong(1, content.getId());
            statement.bindLong(2, content.getMessageId());
            statement.bindLong(3, content.getChatId());
            String dateString = ContentDaoImpl.this.converter.dateToString(content.getDate());
            if (dateString == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, dateString);
            }

            statement.bindLong(5, content.getContentTypeId());
            if (content.getText() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, content.getText());
            }

            if (content.getUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, content.getUrl());
            }

            // Placeholder 8 is the WHERE id, bound after the seven SET values in the order that
            // createQuery lists them.
            statement.bindLong(8, content.getId());
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public List<Content> getByMessageId(long messageId) {
      // One bind argument; the pooled query is released in the finally block after the cursor is
      // closed.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_content where message_id=? order by id ASC", 1);
      query.bindLong(1, messageId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      List<Content> result;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
         int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
         int insertDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insert_date");
         int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type_id");
         int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
         int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
         // Presized to the row count; a message with no contents yields an empty list.
         result = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            long rowMessageId = cursor.getLong(messageIdIndex);
            long chatId = cursor.getLong(chatIdIndex);
            // A NULL insert_date aborts the whole read with IllegalStateException once
            // stringToDate yields null; text and url, by contrast, may be null.
            String dateString = cursor.isNull(insertDateIndex) ? null : cursor.getString(insertDateIndex);

            Date date = this.converter.stringToDate(dateString);
            if (date == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }

            int contentTypeId = cursor.getInt(contentTypeIndex);
            String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);

            result.add(new Content(id, rowMessageId, chatId, date, contentTypeId, text, url));
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   /**
    * Deletes the row whose id matches; the other fields of content are not used.
    */
   public void delete(Content content) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.deletionAdapter.handle(content);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Returns the row id reported by insertAndReturnId. A throw leaves the transaction unmarked, so
    * endTransaction rolls it back.
    */
   public long insert(Content content) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long insertedId;
      try {
         insertedId = this.insertionAdapter.insertAndReturnId(content);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return insertedId;
   }

   /**
    * Matches the row by id and overwrites every column with the passed Content's values, in a
    * transaction that is rolled back if the adapter throws.
    */
   public void update(Content content) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.updateAdapter.handle(content);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}
