/*
 * Opens the app's SQLite file through Room. createOpenHelper gives the configured factory a
 * RoomOpenHelper, whose delegate creates the three tables, writes the identity row and checks each
 * table against the expected columns. On open, the delegate records the database and starts
 * invalidation tracking before the registered callbacks run. TABLES is the one list that dropping,
 * clearing and the invalidation tracker all use. The DAO getters build each DAO once under a lock
 * on this instance, so every caller shares the same one.
 */
package ai.chat.bot.gpt.chatai.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import e.ChatDao;
import e.ChatDaoImpl;
import e.ContentDao;
import e.ContentDaoImpl;
import e.MessageDao;
import e.MessageDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The Room database that Room.databaseBuilder loads by name for AppDatabase: the schema of the
 * three entities at version 2, its validation, and one DAO of each kind, built on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Stored in room_master_table; a database written with another schema fails to open.
    */
   private static final String IDENTITY_HASH = "5b2b3c1e0d7a4f6e9c8b1a2d3e4f5a6b";
   /**
    * Dropping and clearing walk this list in this order, and the tracker observes only these
    * names, so a table left out here is neither cleared nor observed.
    */
   private static final String[] TABLES = {TABLE_CONTENT, TABLE_MESSAGE, TABLE_CHAT};

   /**
    * The fields are volatile so that a DAO published inside the synchronized block is seen fully
    * built by a thread that reads the field without taking the lock.
    */
   private volatile ContentDao contentDao;
   private volatile MessageDao messageDao;
   private volatile ChatDao chatDao;

   @Override
   @NonNull
   protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
      // The 2 is the schema version the file is opened at. A file holding another version goes
      // through the migration handling set up in the configuration before validation runs.
      RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
         @Override
         public void createAllTables(@NonNull SupportSQLiteDatabase db) {
            // The message_id and chat_id columns are plain integers with no foreign key, so
            // deleting a message or chat leaves its content rows in place. AUTOINCREMENT keeps
            // SQLite from reusing the id of a deleted row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `table_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `insert_date` TEXT NOT NULL, `content_type_id` INTEGER NOT NULL, `text` TEXT, `url` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `table_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER NOT NULL, `insert_date` TEXT NOT NULL, `role_id` INTEGER NOT NULL, `role_name` TEXT NOT NULL, `is_generated` INTEGER NOT NULL)");
            // The limit_name default text must match the default given in onValidateSchema, quotes
            // included, or validation fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `table_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sub_subject_enum_id` INTEGER NOT NULL, `sub_subject_type_enum_id` INTEGER NOT NULL, `main_subject_enum_id` INTEGER NOT NULL, `insert_date` TEXT NOT NULL, `model` TEXT NOT NULL, `ai_name` TEXT NOT NULL, `limit_name` TEXT NOT NULL DEFAULT 'default')");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 is the single identity row, and INSERT OR REPLACE keeps it single.
            // RoomOpenHelper reads this hash on open and compares it with IDENTITY_HASH.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
         }

         @Override
         public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
            // room_master_table is not in TABLES, so it survives here. Its row is written again
            // when the tables are recreated.
            for (String table : TABLES) {
               db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
         }

         @Override
         public void onCreate(@NonNull SupportSQLiteDatabase db) {
            // mCallbacks may be null, so it is checked before looping.
            if (mCallbacks != null) {
               for (Callback callback : mCallbacks) {
                  callback.onCreate(db);
               }
            }
         }

         @Override
         public void onOpen(@NonNull SupportSQLiteDatabase db) {
            // The database must be stored and tracking set up before the callbacks run, so that
            // code started from onOpen finds both ready.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
               for (Callback callback : mCallbacks) {
                  callback.onOpen(db);
               }
            }
         }

         /**
          * Runs after creation and after every migration: each table must hold exactly the columns
          * of its entity, or the database is refused.
          */
         @Override
         @NonNull
         public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
            Map<String, TableInfo.Column> content = new HashMap<>();
            // Primary key position 1 makes id the first and only key column; 0 means a column is
            // not part of the key. The notNull flags mirror the NOT NULL clauses in
            // createAllTables.
            content.put("id", column("id", "INTEGER", true, 1, null));
            content.put("message_id", column("message_id", "INTEGER", true, 0, null));
            content.put("chat_id", column("chat_id", "INTEGER", true, 0, null));
            content.put("insert_date", column("insert_date", "TEXT", true, 0, null));
            content.put("content_type_id", column("content_type_id", "INTEGER", true, 0, null));
            // The text and url columns are the only nullable ones here, matching their lack of NOT
            // NULL.
            content.put("text", column("text", "TEXT", false, 0, null));
            content.put("url", column("url", "TEXT", false, 0, null));

            Map<String, TableInfo.Column> message = new HashMap<>();
            message.put("id", column("id", "INTEGER", true, 1, null));
            message.put("chat_id", column("chat_id", "INTEGER", true, 0, null));
            message.put("insert_date", column("insert_date", "TEXT", true, 0, null));
            message.put("role_id", column("role_id", "INTEGER", true, 0, null));
            message.put("role_name", column("role_name", "TEXT", true, 0, null));
            // is_generated holds MessageState ids from 0 to 5, so it is more than a yes/no flag.
            message.put("is_generated", column("is_generated", "INTEGER", true, 0, null));

            Map<String, TableInfo.Column> chat = new HashMap<>();
            chat.put("id", column("id", "INTEGER", true, 1, null));
            chat.put("sub_subject_enum_id", column("sub_subject_enum_id", "INTEGER", true, 0, null));
            chat.put("sub_subject_type_enum_id", column("sub_subject_type_enum_id", "INTEGER", true, 0, null));
            chat.put("main_subject_enum_id", column("main_subject_enum_id", "INTEGER", true, 0, null));
            chat.put("insert_date", column("insert_date", "TEXT", true, 0, null));
            chat.put("model", column("model", "TEXT", true, 0, null));
            chat.put("ai_name", column("ai_name", "TEXT", true, 0, null));
            // The default is given with its quotes because the found column reports the default as
            // it is written in the SQL.
            chat.put("limit_name", column("limit_name", "TEXT", true, 0, "'default'"));

            // Each pair is a table name and its expected columns. The tables are checked in this
            // order, and the first mismatch ends validation.
            Object[][] expected = {{TABLE_CONTENT, content}, {TABLE_MESSAGE, message}, {TABLE_CHAT, chat}};
            for (Object[] table : expected) {
               @SuppressWarnings("unchecked")
               TableInfo wanted = new TableInfo((String) table[0], (Map<String, TableInfo.Column>) table[1],
                     new HashSet<>(), new HashSet<>());
               TableInfo found = TableInfo.read(db, (String) table[0]);
               // RoomOpenHelper turns a false result into an exception carrying this text, so both
               // the expected and the found shape appear in the error.
               if (!wanted.equals(found)) {
                  return new RoomOpenHelper.ValidationResult(false,
                        table[0] + "(" + AppDatabase_Impl.class.getName() + ").\n Expected:\n" + wanted + "\n Found:\n" + found);
               }
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      };
      // RoomOpenHelper is the SQLite callback. It checks the identity hash and calls the delegate
      // on create, on upgrade and on open.
      SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH);
      SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
            .builder(config.context).name(config.name).callback(callback).build();
      // The helper returned here opens the file only when a database is first requested from it.
      return config.sqliteOpenHelperFactory.create(sqliteConfig);
   }

   /**
    * Each column is tagged as built from the entity, which is the side TableInfo compares with
    * what TableInfo.read finds on disk.
    */
   private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue) {
      return new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY);
   }

   @Override
   @NonNull
   protected InvalidationTracker createInvalidationTracker() {
      // Both maps are empty because there are no shadow tables or views. Only the names in TABLES
      // are observed.
      return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
   }

   @Override
   public void clearAllTables() {
      // This call throws on the main thread unless main-thread queries were allowed when the
      // database was built.
      assertNotMainThread();
      SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
      try {
         // All the DELETEs run in one transaction, so a failure leaves every table as it was.
         beginTransaction();
         for (String table : TABLES) {
            db.execSQL("DELETE FROM `" + table + "`");
         }
         setTransactionSuccessful();
      } finally {
         // endTransaction rolls back if setTransactionSuccessful was not reached. The checkpoint
         // then moves the WAL into the main file, so VACUUM can shrink it.
         endTransaction();
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction, which is still open here when the caller holds
         // an outer one.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   @NonNull
   public ContentDao getContentDao() {
      // The unlocked check is the fast path once the DAO exists. The check inside the lock stops
      // two threads from each building one. The other two getters follow the same pattern.
      if (contentDao == null) {
         synchronized (this) {
            if (contentDao == null) {
               contentDao = new ContentDaoImpl(this);
            }
         }
      }
      return contentDao;
   }

   @Override
   @NonNull
   public MessageDao getMessageDao() {
      if (messageDao == null) {
         synchronized (this) {
            if (messageDao == null) {
               messageDao = new MessageDaoImpl(this);
            }
         }
      }
      return messageDao;
   }

   @Override
   @NonNull
   public ChatDao getChatDao() {
      if (chatDao == null) {
         synchronized (this) {
            if (chatDao == null) {
               chatDao = new ChatDaoImpl(this);
            }
         }
      }
      return chatDao;
   }
}
