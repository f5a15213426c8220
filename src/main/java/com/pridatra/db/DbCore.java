package com.pridatra.db;

import android.content.Context;

import com.pridatra.dao.DaoMaster;
import com.pridatra.dao.DaoSession;

/**
 * Opens the app database once: init keeps the application context (GlobalConfiguration calls it
 * at start), the first getDaoSession opens the file through UpdateHelper, which creates the tables
 * or upgrades old schema versions, and every later call returns the same session.
 */
public class DbCore {

    private static final String DEFAULT_DB_NAME = "usecar.db";

    private static Context mContext;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    private static DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            UpdateHelper helper = new UpdateHelper(mContext, DEFAULT_DB_NAME);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }
}
