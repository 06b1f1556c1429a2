/*
 * Reads and writes chat messages in the Room table `table_message`, turning Message objects into
 * rows and back. The constructor builds three statement adapters for insert, delete and update.
 * Each adapter binds Message getters to its SQL placeholders. Dates are turned into strings by the
 * one Converters instance held here. Each write runs in its own transaction, which ends in a
 * finally block. Each read takes a pooled query, walks a cursor and builds Message objects by
 * column name, then closes the cursor and releases the query in finally.
 */
package e;

import ai.chat.bot.gpt.chatai.data.Converters;
import ai.chat.bot.gpt.chatai.data.entities.Message;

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

public final class MessageDaoImpl implements MessageDao {
    /**
     * Database that every statement and query in this class runs against; all three adapters are
     * bound to it in the constructor.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfMessage;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessage;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfMessage;
    /**
     * One Converters instance serves the adapters (through getConverters) and both read methods,
     * so dates are written and read with the same string form.
     */
    public final Converters converters = new Converters();
    
    public MessageDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter(database) {
            public void bindMessage(SupportSQLiteStatement supportSQLiteStatement, Message message) {
                // Bind indexes follow the column list in createQuery: 1 id, 2 chat_id, 3
                // insert_date, 4 role_id, 5 role_name, 6 is_generated, and is_generated gets
                // getMessageStateId.
                supportSQLiteStatement.bindLong(1, message.getId());
                supportSQLiteStatement.bindLong(2, message.getChatId());
                String date = MessageDaoImpl.getConverters(MessageDaoImpl.this).dateToString(message.getDate());
                // A date the converter turns into null is stored as SQL NULL, because bindString
                // is only given a non-null value here.
                if (date == null) {
                    supportSQLiteStatement.bindNull(3);
                    
                } else {
                    supportSQLiteStatement.bindString(3, date);
                }
                
                supportSQLiteStatement.bindLong(4, message.getRoleId());
                supportSQLiteStatement.bindString(5, message.getRoleName());
                supportSQLiteStatement.bindLong(6, message.getMessageStateId());
            }
            
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
                bindMessage(supportSQLiteStatement, (Message) object);
            }
            
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new key; for example a
                // Message with id 0 gets a fresh id, while id 42 is inserted as 42, and OR ABORT
                // fails the insert if 42 already exists.
                return "INSERT OR ABORT INTO `table_message` (`id`,`chat_id`,`insert_date`,`role_id`,`role_name`,`is_generated`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter(database) {
            public void bindMessage(SupportSQLiteStatement supportSQLiteStatement, Message message) {
                // Only the id is bound, so the row is matched by key alone and the other fields
                // play no part in the delete.
                supportSQLiteStatement.bindLong(1, message.getId());
            }
            
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
                bindMessage(supportSQLiteStatement, (Message) object);
            }
            
            @Override
            public String createQuery() {
                return "DELETE FROM `table_message` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter(database) {
            public void bindMessage(SupportSQLiteStatement supportSQLiteStatement, Message message) {
                supportSQLiteStatement.bindLong(1, message.getId());
                supportSQLiteStatement.bindLong(2, message.getChatId());
                String date = MessageDaoImpl.getConverters(MessageDaoImpl.this).dateToString(message.getDate());
                if (date == null) {
                    supportSQLiteStatement.bindNull(3);
                    
                } else {
                    supportSQLiteStatement.bindString(3, date);
                }
                
                supportSQLiteStatement.bindLong(4, message.getRoleId());
                supportSQLiteStatement.bindString(5, message.getRoleName());
                supportSQLiteStatement.bindLong(6, message.getMessageStateId());
                // Placeholder 7 is the WHERE id and gets the same id as placeholder 1, so the row
                // keeps its key; if no row has that id, nothing changes.
                supportSQLiteStatement.bindLong(7, message.getId());
            }
            
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
                bindMessage(supportSQLiteStatement, (Message) object);
            }
            
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `table_message` SET `id` = ?,`chat_id` = ?,`insert_date` = ?,`role_id` = ?,`role_name` = ?,`is_generated` = ? WHERE `id` = ?";
            }
        };
    }
    
    @Override
    public void delete(Message message) {
        // Room guard checked before every blocking call in this class.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfMessage.handle(message);
            // This is reached only if handle returns normally; if it throws, endTransaction in
            // finally rolls the delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void update(Message message) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfMessage.handle(message);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public long insert(Message message) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the rowid of the inserted row. The value is taken before endTransaction in
            // finally commits the insert, and it is still returned after the commit.
            long rowId = this.__insertionAdapterOfMessage.insertAndReturnId(message);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public Message getById(long id) {
        // Matches only rows with role_id 1, so a message with another role yields null even when
        // its id exists; the 1 passed to acquire is the placeholder count.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_message where id=? and role_id=1", 1);
        query.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
            int insertDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insert_date");
            int roleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role_id");
            int roleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role_name");
            int isGeneratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_generated");
            Message message = null;
            // Only the first row is read; with no matching row the method returns null.
            if (cursor.moveToFirst()) {
                Date date = this.converters.stringToDate(cursor.isNull(insertDateIndex) ? null : cursor.getString(insertDateIndex));
                // The converter gives null both for a NULL column and for text it cannot parse;
                // either case throws, because Message is built with a non-null date.
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                message = new Message(cursor.getLong(idIndex), cursor.getLong(chatIdIndex), date, cursor.getInt(roleIdIndex), cursor.getString(roleNameIndex), cursor.getInt(isGeneratedIndex));
            }
            return message;
        } finally {
            cursor.close();
            // The cursor is closed before the query goes back to Room's pool; the query object
            // must not be used after release.
            query.release();
        }
    }
    
    @Override
    public List getByChatId(long chatId) {
        // Rows come back in ascending id order; a chat with no messages gives an empty list, not
        // null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_message where chat_id=? order by id ASC", 1);
        query.bindLong(1, chatId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
            int insertDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insert_date");
            int roleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role_id");
            int roleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role_name");
            int isGeneratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_generated");
            // The list is sized to the cursor's row count, so it is not resized while rows are
            // added.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Date date = this.converters.stringToDate(cursor.isNull(insertDateIndex) ? null : cursor.getString(insertDateIndex));
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                result.add(new Message(cursor.getLong(idIndex), cursor.getLong(chatIdIndex), date, cursor.getInt(roleIdIndex), cursor.getString(roleNameIndex), cursor.getInt(isGeneratedIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
    
    /**
     * Static accessor the anonymous adapters call to reach the outer instance's converters.
     */
    public static Converters getConverters(MessageDaoImpl messageDaoImpl) {
        return messageDaoImpl.converters;
    }
    
    /**
     * Returns an empty list: this DAO needs no type converters from outside.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
