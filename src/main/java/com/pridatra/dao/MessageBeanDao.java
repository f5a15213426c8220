/*
 * Maps MessageBean objects to rows of MESSAGE_BEAN and back for greenDAO. Each field has one
 * Property whose ordinal is its column index in the table, so binding writes field n to statement
 * parameter n+1 and reading takes field n from cursor column offset+n. The key is id, stored in
 * _id; insert lets SQLite assign it when it is null and copies the assigned row id back into the
 * entity.
 */
package com.pridatra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pridatra.usecar.mvp.model.entity.MessageBean;

// Written by hand in the shape of the DAO that greenDAO 3.3.0 generates for this entity.
/** 
 * DAO for table "MESSAGE_BEAN".
*/
public class MessageBeanDao extends AbstractDao<MessageBean, Long> {

    public static final String TABLENAME = "MESSAGE_BEAN";

    /**
     * Properties of entity MessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal (first argument) must match the column's position in createTable, since
         * binding and reading use positions, not names; true marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property MessageId = new Property(3, Long.class, "messageId", false, "MESSAGE_ID");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
        public final static Property MessageContext = new Property(5, String.class, "messageContext", false, "MESSAGE_CONTEXT");
        public final static Property MessageTitle = new Property(6, String.class, "messageTitle", false, "MESSAGE_TITLE");
        /**
         * The only primitive property: it cannot hold null, matching its NOT NULL column.
         */
        public final static Property Coustomeid = new Property(7, int.class, "coustomeid", false, "COUSTOMEID");
        public final static Property MessageType = new Property(8, String.class, "messageType", false, "MESSAGE_TYPE");
    }


    public MessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS the statement does nothing when the table already exists; without it
        // SQLite reports an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, which SQLite uses as the row id, so a row inserted with
        // no id gets a new one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATA\" TEXT ," + // 1: data
                "\"TIME\" INTEGER ," + // 2: time
                "\"MESSAGE_ID\" INTEGER ," + // 3: messageId
                "\"CREATE_TIME\" TEXT ," + // 4: createTime
                "\"MESSAGE_CONTEXT\" TEXT ," + // 5: messageContext
                "\"MESSAGE_TITLE\" TEXT ," + // 6: messageTitle
                "\"COUSTOMEID\" INTEGER NOT NULL ," + // 7: coustomeid
                "\"MESSAGE_TYPE\" TEXT);"); // 8: messageType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageBean entity) {
        // The statement is reused across entities; clearing first makes every null field below go
        // in as NULL instead of the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so field ordinal 0 goes to parameter 1; when id is null it
            // stays unbound and SQLite assigns the key.
            stmt.bindLong(1, id);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(4, messageId);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }

        String messageContext = entity.getMessageContext();
        if (messageContext != null) {
            stmt.bindString(6, messageContext);
        }

        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(7, messageTitle);
        }
        // Bound unconditionally since the getter returns a primitive; an unset value is written as
        // 0, never NULL.
        stmt.bindLong(8, entity.getCoustomeid());

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(9, messageType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(4, messageId);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }

        String messageContext = entity.getMessageContext();
        if (messageContext != null) {
            stmt.bindString(6, messageContext);
        }

        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(7, messageTitle);
        }
        stmt.bindLong(8, entity.getCoustomeid());

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(9, messageType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query on
        // this table; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageBean readEntity(Cursor cursor, int offset) {
        MessageBean entity = new MessageBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageBean entity, int offset) {
        // Example: with offset 9, messageType is read from column 9 + 8 = 17.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMessageId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessageContext(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMessageTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No null check, since the field is a primitive int and its column is NOT NULL.
        entity.setCoustomeid(cursor.getInt(offset + 7));
        entity.setMessageType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageBean entity, long rowId) {
        // Called after insert with the new row id, which equals _id here, so the entity holds its
        // key for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageBean entity) {
        // greenDAO's save uses this to choose update (key set) or insert (key null).
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true marks the entity as one greenDAO may modify, such as setting its key after insert.
        return true;
    }
    
}
