/*
 * Holds the schema version and the four entity DAOs of one database, creates or drops their tables
 * together, and hands out sessions. Constructing a DaoMaster over an open database registers each
 * DAO class once, building its column configuration; every newSession call then copies that
 * configuration for its own identity cache. OpenHelper opens the database file with
 * SCHEMA_VERSION, so the platform calls onCreate only for a database that has no version yet.
 */
package com.pridatra.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


// Written by hand in the shape of the DaoMaster that greenDAO 3.3.0 generates.
/**
 * Master of DAO (schema version 3): knows all DAOs.
 * UpdateHelper rebuilds the tables of schema versions 1 and 2.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the superclass and to the open helper; raising it makes the platform run the
     * helper's upgrade path for databases stored at a lower version.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        MessageBeanDao.createTable(db, ifNotExists);
        MessagesActivitysBeenDao.createTable(db, ifNotExists);
        MessagesSystemBeenDao.createTable(db, ifNotExists);
        SearchStationBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        MessageBeanDao.dropTable(db, ifExists);
        MessagesActivitysBeenDao.dropTable(db, ifExists);
        MessagesSystemBeenDao.dropTable(db, ifExists);
        SearchStationBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds that DAO's DaoConfig in daoConfigMap; DaoSession looks configs
        // up there by DAO class, so a DAO left out here makes session construction fail.
        registerDaoClass(MessageBeanDao.class);
        registerDaoClass(MessagesActivitysBeenDao.class);
        registerDaoClass(MessagesSystemBeenDao.class);
        registerDaoClass(SearchStationBeanDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice in one
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false gives plain CREATE TABLE, which fails if a table is already there; onCreate
            // only runs on a database without a version.
            createAllTables(db, false);
        }
    }

}
