/*
 * Gives shared, lazily created helper objects for four entity tables, each wrapping the matching
 * DAO taken from DbCore's session. Each public getter checks its static field, builds the helper
 * from a private DAO getter on the first call and returns that same instance afterwards, so all
 * callers work through one helper per table.
 */
package com.pridatra.db;

import com.pridatra.dao.MessageBeanDao;
import com.pridatra.dao.MessagesActivitysBeenDao;
import com.pridatra.dao.MessagesSystemBeenDao;
import com.pridatra.dao.SearchStationBeanDao;

public class DbUtil {

    /**
     * Stays null until getMessageActivitysHelper first runs; after that it holds the one shared
     * helper.
     */
    private static MessagesActivityHelper mMessagesActivityHelper;

    /**
     * Reads the DAO from DbCore's session each time it is called; only the lazy getter below calls
     * it, so it runs once per cached helper.
     */
    private static MessagesActivitysBeenDao getMessageActivityDao() {
        return DbCore.getDaoSession().getMessagesActivitysBeenDao();
    }

    public static MessagesActivityHelper getMessageActivitysHelper() {
        if (mMessagesActivityHelper == null) {
            mMessagesActivityHelper = new MessagesActivityHelper(getMessageActivityDao());
        }
        return mMessagesActivityHelper;
    }


    private static MessageBeanDao getMessageBeanDao() {
        return DbCore.getDaoSession().getMessageBeanDao();
    }

    private static MessagesSystemBeenDao getMessagesSystemBeenDao() {
        return DbCore.getDaoSession().getMessagesSystemBeenDao();
    }

    private static MessagesInHelper mMessagesInHelper;

    private static MessagesSystemHelper mMessagesSystemHelper;

    public static MessagesSystemHelper getMessagesSystemHelper() {
        if (mMessagesSystemHelper == null) {
            mMessagesSystemHelper = new MessagesSystemHelper(getMessagesSystemBeenDao());
        }
        return mMessagesSystemHelper;
    }

    /*********更多搜索设置地址********/
    private static SearchStationBeanDao getSearchStationBeanDao() {
        return DbCore.getDaoSession().getSearchStationBeanDao();
    }

    private static SearchStationHelper searchStationHelper;

    public static SearchStationHelper getSearchStationHelper() {
        if (searchStationHelper == null) {
            searchStationHelper = new SearchStationHelper(getSearchStationBeanDao());
        }
        return searchStationHelper;
    }

    /**
     * Builds the MessageBean helper from getMessageBeanDao on the first call and hands back the
     * cached instance afterwards.
     */
    public static  MessagesInHelper getmMessagebeenHelper() {
        if (mMessagesInHelper == null) {
            mMessagesInHelper = new MessagesInHelper(getMessageBeanDao());
        }
        return mMessagesInHelper;
    }

}
