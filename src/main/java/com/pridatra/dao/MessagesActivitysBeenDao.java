/*
 * Maps MessagesActivitysBeen objects to rows of MESSAGES_ACTIVITYS_BEEN and back for greenDAO,
 * with twelve columns whose order is fixed by the Property ordinals. messageId is both field and
 * primary key: insert binds it when set, lets SQLite assign it when null, and writes the assigned
 * row id back through updateKeyAfterInsert. Writing goes through one of the two bindValues
 * overloads, reading through readKey and the readEntity pair; all of them address columns by
 * position, so the Properties list, the CREATE TABLE column order, the bind indexes and the cursor
 * indexes must stay in step.
 */
package com.pridatra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pridatra.usecar.mvp.model.entity.MessagesActivitysBeen;

// Written by hand in the shape of the DAO that greenDAO 3.3.0 generates for this entity.
/** 
 * DAO for table "MESSAGES_ACTIVITYS_BEEN".
*/
public class MessagesActivitysBeenDao extends AbstractDao<MessagesActivitysBeen, Long> {

    /**
     * Quoted again in createTable and dropTable; renaming the table means changing all three.
     */
    public static final String TABLENAME = "MESSAGES_ACTIVITYS_BEEN";

    /**
     * Properties of entity MessagesActivitysBeen.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key here is messageId itself, held in MESSAGE_ID rather than in an _id column.
         */
        public final static Property MessageId = new Property(0, Long.class, "messageId", true, "MESSAGE_ID");
        public final static Property MessageTitle = new Property(1, String.class, "messageTitle", false, "MESSAGE_TITLE");
        public final static Property MessageContext = new Property(2, String.class, "messageContext", false, "MESSAGE_CONTEXT");
        public final static Property MessageURL = new Property(3, String.class, "messageURL", false, "MESSAGE_URL");
        public final static Property MessageIMG = new Property(4, String.class, "messageIMG", false, "MESSAGE_IMG");
        public final static Property MessageType = new Property(5, String.class, "messageType", false, "MESSAGE_TYPE");
        /**
         * Primitive int, the one field that cannot be null; ordinal 6 means parameter 7 and cursor
         * column offset+6.
         */
        public final static Property Coustomeid = new Property(6, int.class, "coustomeid", false, "COUSTOMEID");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ExpireTime = new Property(8, String.class, "expireTime", false, "EXPIRE_TIME");
        public final static Property ShareTitle = new Property(9, String.class, "shareTitle", false, "SHARE_TITLE");
        public final static Property ShareContent = new Property(10, String.class, "shareContent", false, "SHARE_CONTENT");
        /**
         * Last ordinal, 11; a new property would take ordinal 12, bind parameter 13 and cursor
         * column offset+12.
         */
        public final static Property ShareImage = new Property(11, String.class, "shareImage", false, "SHARE_IMAGE");
    }


    /**
     * Config-only constructor, without a session; DaoSession uses the two-argument one below.
     */
    public MessagesActivitysBeenDao(DaoConfig config) {
        super(config);
    }
    
    public MessagesActivitysBeenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty string when ifNotExists is false, giving plain CREATE TABLE, which fails if the
        // table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the ordinal order above; MESSAGE_ID as INTEGER PRIMARY KEY
        // doubles as the SQLite row id.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGES_ACTIVITYS_BEEN\" (" + //
                "\"MESSAGE_ID\" INTEGER PRIMARY KEY ," + // 0: messageId
                "\"MESSAGE_TITLE\" TEXT ," + // 1: messageTitle
                "\"MESSAGE_CONTEXT\" TEXT ," + // 2: messageContext
                "\"MESSAGE_URL\" TEXT ," + // 3: messageURL
                "\"MESSAGE_IMG\" TEXT ," + // 4: messageIMG
                "\"MESSAGE_TYPE\" TEXT ," + // 5: messageType
                "\"COUSTOMEID\" INTEGER NOT NULL ," + // 6: coustomeid
                "\"CREATE_TIME\" TEXT ," + // 7: createTime
                "\"EXPIRE_TIME\" TEXT ," + // 8: expireTime
                "\"SHARE_TITLE\" TEXT ," + // 9: shareTitle
                "\"SHARE_CONTENT\" TEXT ," + // 10: shareContent
                "\"SHARE_IMAGE\" TEXT);"); // 11: shareImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGES_ACTIVITYS_BEEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessagesActivitysBeen entity) {
        // Clears the previous entity's values so each null field skipped below is written as NULL.
        stmt.clearBindings();

        Long messageId = entity.getMessageId();
        if (messageId != null) {
            // A null messageId is left unbound, so SQLite picks the key on insert.
            stmt.bindLong(1, messageId);
        }

        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(2, messageTitle);
        }

        String messageContext = entity.getMessageContext();
        if (messageContext != null) {
            stmt.bindString(3, messageContext);
        }

        String messageURL = entity.getMessageURL();
        if (messageURL != null) {
            stmt.bindString(4, messageURL);
        }

        String messageIMG = entity.getMessageIMG();
        if (messageIMG != null) {
            stmt.bindString(5, messageIMG);
        }

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(6, messageType);
        }
        // Written even when 0, since an int has no null; matches the NOT NULL column.
        stmt.bindLong(7, entity.getCoustomeid());

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }

        String expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindString(9, expireTime);
        }

        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(10, shareTitle);
        }

        String shareContent = entity.getShareContent();
        if (shareContent != null) {
            stmt.bindString(11, shareContent);
        }

        String shareImage = entity.getShareImage();
        if (shareImage != null) {
            // Example: shareImage is ordinal 11, so it goes to parameter 11 + 1 = 12.
            stmt.bindString(12, shareImage);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessagesActivitysBeen entity) {
        // Mirror of the overload above for the platform SQLiteStatement; the two must bind
        // identical indexes.
        stmt.clearBindings();

        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(1, messageId);
        }

        String messageTitle = entity.getMessageTitle();
        if (messageTitle != null) {
            stmt.bindString(2, messageTitle);
        }

        String messageContext = entity.getMessageContext();
        if (messageContext != null) {
            stmt.bindString(3, messageContext);
        }

        String messageURL = entity.getMessageURL();
        if (messageURL != null) {
            stmt.bindString(4, messageURL);
        }

        String messageIMG = entity.getMessageIMG();
        if (messageIMG != null) {
            stmt.bindString(5, messageIMG);
        }

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(6, messageType);
        }
        stmt.bindLong(7, entity.getCoustomeid());

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }

        String expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindString(9, expireTime);
        }

        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(10, shareTitle);
        }

        String shareContent = entity.getShareContent();
        if (shareContent != null) {
            stmt.bindString(11, shareContent);
        }

        String shareImage = entity.getShareImage();
        if (shareImage != null) {
            stmt.bindString(12, shareImage);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; offset is nonzero when the row
        // also carries other columns before them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessagesActivitysBeen readEntity(Cursor cursor, int offset) {
        // Fresh entity filled by the overload below, which can also refill an existing object.
        MessagesActivitysBeen entity = new MessagesActivitysBeen();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessagesActivitysBeen entity, int offset) {
        // Each setter gets null when the column is NULL, so absent values stay null rather than 0
        // or empty.
        entity.setMessageId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageContext(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageURL(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessageIMG(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessageType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Read without a null check because the field is a primitive int and the column is NOT
        // NULL.
        entity.setCoustomeid(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExpireTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShareTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShareContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Example: with offset 4, shareImage comes from column 4 + 11 = 15.
        entity.setShareImage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessagesActivitysBeen entity, long rowId) {
        // rowId is the new row's MESSAGE_ID, since that column is the row id; storing it lets
        // later updates and deletes find the row.
        entity.setMessageId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessagesActivitysBeen entity) {
        if(entity != null) {
            // Returns null both for a null entity and for one whose key is not yet set.
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessagesActivitysBeen entity) {
        // Decides insert versus update in greenDAO's save: a set messageId means the row is
        // updated by key.
        return entity.getMessageId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO modify these entities, such as setting messageId after insert.
        return true;
    }
    
}
