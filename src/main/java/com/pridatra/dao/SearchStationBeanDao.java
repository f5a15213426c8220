/*
 * Maps SearchStationBean objects to rows of the SEARCH_STATION_BEAN table and back. The column
 * order set in Properties is used everywhere: createTable declares the columns in it, both
 * bindValues methods bind fields to statement parameters 1 to 10 in it, and readEntity reads
 * cursor columns offset+0 to offset+9 in it. A new or moved field must therefore be changed in all
 * of these places together. The row id SQLite assigns on insert is written back into the entity by
 * updateKeyAfterInsert.
 */
package com.pridatra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pridatra.usecar.mvp.model.entity.search.SearchStationBean;

// Written by hand in the shape of the DAO that greenDAO 3.3.0 generates for this entity.
/** 
 * DAO for table "SEARCH_STATION_BEAN".
*/
public class SearchStationBeanDao extends AbstractDao<SearchStationBean, Long> {

    /**
     * Must match the quoted table name in the two SQL strings below, which spell it out instead of
     * using this constant.
     */
    public static final String TABLENAME = "SEARCH_STATION_BEAN";

    /**
     * Properties of entity SearchStationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal: the cursor column relative to the
         * offset in readEntity, and one less than the parameter index in bindValues. Id is the
         * only property flagged as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StationId = new Property(1, String.class, "stationId", false, "STATION_ID");
        /**
         * Properties with primitive types (isStation, lat, lng, distance, time) are NOT NULL
         * columns and are bound and read without a null check; the object-typed ones may be null.
         */
        public final static Property IsStation = new Property(2, int.class, "isStation", false, "IS_STATION");
        public final static Property StationName = new Property(3, String.class, "stationName", false, "STATION_NAME");
        public final static Property StationAddress = new Property(4, String.class, "stationAddress", false, "STATION_ADDRESS");
        public final static Property StationCity = new Property(5, String.class, "stationCity", false, "STATION_CITY");
        public final static Property Lat = new Property(6, double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(7, double.class, "lng", false, "LNG");
        public final static Property Distance = new Property(8, double.class, "distance", false, "DISTANCE");
        public final static Property Time = new Property(9, long.class, "time", false, "TIME");
    }


    public SearchStationBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SearchStationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does
        // nothing on a database that already has the table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is SQLite's alias for the row id, so a row inserted with no id
        // bound gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_STATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STATION_ID\" TEXT ," + // 1: stationId
                "\"IS_STATION\" INTEGER NOT NULL ," + // 2: isStation
                "\"STATION_NAME\" TEXT ," + // 3: stationName
                "\"STATION_ADDRESS\" TEXT ," + // 4: stationAddress
                "\"STATION_CITY\" TEXT ," + // 5: stationCity
                "\"LAT\" REAL NOT NULL ," + // 6: lat
                "\"LNG\" REAL NOT NULL ," + // 7: lng
                "\"DISTANCE\" REAL NOT NULL ," + // 8: distance
                "\"TIME\" INTEGER NOT NULL);"); // 9: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_STATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchStationBean entity) {
        // The statement is cleared first so a null field is bound as NULL rather than keeping a
        // value from an earlier binding of the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so SQLite picks the row id; a set id targets that
        // exact row.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(2, stationId);
        }
        stmt.bindLong(3, entity.getIsStation());

        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(4, stationName);
        }

        String stationAddress = entity.getStationAddress();
        if (stationAddress != null) {
            stmt.bindString(5, stationAddress);
        }

        String stationCity = entity.getStationCity();
        if (stationCity != null) {
            stmt.bindString(6, stationCity);
        }
        stmt.bindDouble(7, entity.getLat());
        stmt.bindDouble(8, entity.getLng());
        stmt.bindDouble(9, entity.getDistance());
        stmt.bindLong(10, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchStationBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(2, stationId);
        }
        stmt.bindLong(3, entity.getIsStation());

        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(4, stationName);
        }

        String stationAddress = entity.getStationAddress();
        if (stationAddress != null) {
            stmt.bindString(5, stationAddress);
        }

        String stationCity = entity.getStationCity();
        if (stationCity != null) {
            stmt.bindString(6, stationCity);
        }
        stmt.bindDouble(7, entity.getLat());
        stmt.bindDouble(8, entity.getLng());
        stmt.bindDouble(9, entity.getDistance());
        stmt.bindLong(10, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the id sits at
        // offset+0; a NULL id comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchStationBean readEntity(Cursor cursor, int offset) {
        SearchStationBean entity = new SearchStationBean();
        // Filling through the three-argument overload keeps the column mapping in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchStationBean entity, int offset) {
        // Nullable columns are checked with isNull first so a NULL stays null instead of becoming
        // 0 for the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NOT NULL columns are read directly.
        entity.setIsStation(cursor.getInt(offset + 2));
        entity.setStationName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStationAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStationCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLat(cursor.getDouble(offset + 6));
        entity.setLng(cursor.getDouble(offset + 7));
        entity.setDistance(cursor.getDouble(offset + 8));
        entity.setTime(cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchStationBean entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it in the entity lets a later update or
        // delete of the same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchStationBean entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchStationBean entity) {
        // Unlike getKey this dereferences the entity, so it must not be passed null; it turns true
        // once an id is set, by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
