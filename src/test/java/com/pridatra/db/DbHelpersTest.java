/*
 * Exercises the greenDAO helpers that DbUtil hands out, backed by the database DbCore sets up for
 * the Robolectric application. setUp clears the static state of both classes and calls DbCore.init
 * again, so each test gets freshly built helpers. One test saves, filters, updates and deletes
 * rows through the two message helpers. The other writes a version-2 file by hand and checks that
 * the helpers open it as version 3.
 */
package com.pridatra.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pridatra.dao.MessageBeanDao;
import com.pridatra.dao.MessagesActivitysBeenDao;
import com.pridatra.usecar.mvp.model.entity.MessageBean;
import com.pridatra.usecar.mvp.model.entity.MessagesActivitysBeen;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The greenDAO helpers store, read and delete rows in a real SQLite file. */
@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // DbCore and DbUtil keep the session and helpers in statics; each test opens its own file.
        for (Class<?> c : new Class<?>[]{DbCore.class, DbUtil.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Final statics are skipped because reflection cannot assign them. Primitive ones
                // are skipped because setting null on a primitive field throws.
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()
                        && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        app = RuntimeEnvironment.getApplication();
        // This has to follow the reset loop, or the statics it sets would be cleared again.
        DbCore.init(app);
    }

    @Test
    public void messagesAreStoredQueriedAndDeleted() {
        MessagesInHelper personal = DbUtil.getmMessagebeenHelper();
        personal.save(new MessageBean(null, "20240101", 300L, 7L, "1", "hello", "t", 42, "1"));
        personal.save(new MessageBean(null, "20240101", 300L, 8L, "2", "other customer", "t", 43, "1"));
        // The two rows differ only in the customer id, 42 and 43, so filtering on 42 keeps exactly
        // the first one.
        List<MessageBean> mine = personal.queryBuilder().where(MessageBeanDao.Properties.Coustomeid.eq(42)).list();
        assertEquals(1, mine.size());
        assertEquals("hello", mine.get(0).getMessageContext());

        MessagesActivityHelper activities = DbUtil.getMessageActivitysHelper();
        MessagesActivitysBeen a = new MessagesActivitysBeen(5L, "c", "100", "old", "i", "t", "1", "u", 42, "", "", "");
        // Both saves carry message id 5, so the second one replaces the row: the count stays 1 and
        // the query finds the new text.
        activities.saveOrUpdate(a);
        a.setMessageContext("new");
        activities.saveOrUpdate(a);
        assertEquals(1, activities.count());
        assertEquals("new", activities.queryBuilder().where(MessagesActivitysBeenDao.Properties.MessageId.eq(5L)).unique().getMessageContext());
        activities.delete(activities.queryBuilder().list());
        assertEquals(0, activities.count());
    }

    @Test
    public void upgradeFromVersion2RebuildsMessageTables() {
        // This is written before any helper call below, under the same file name the helpers use.
        // It holds a one-column MESSAGE_BEAN table with one row, and user_version is set to 2.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("usecar.db"), null);
        old.execSQL("CREATE TABLE \"MESSAGE_BEAN\" (\"_id\" INTEGER PRIMARY KEY, \"DATA\" TEXT)");
        old.execSQL("INSERT INTO \"MESSAGE_BEAN\" VALUES (1, 'old row')");
        old.setVersion(2);
        old.close();

        // After the upgrade the old row is gone and the search-station table exists, so both
        // counts are 0.
        assertEquals(0, DbUtil.getmMessagebeenHelper().count());
        assertEquals(0, DbUtil.getSearchStationHelper().count());
        Cursor c = DbCore.getDaoSession().getDatabase().rawQuery("PRAGMA user_version", null);
        assertTrue(c.moveToFirst());
        assertEquals(3, c.getInt(0));
        c.close();
    }
}
