/*
 * Robolectric tests of the message centre. After a certified login, the three pages of its view
 * pager must show their messages, the local database must hold one cached activity row and one
 * cached system row, and a digest must be saved in shared preferences. The second test opens the
 * screen twice for one customer and checks that the second opening stores no extra copies. Setup
 * gives each test a fresh database through Screens.
 */
package com.pridatra.usecar.info;

import static com.pridatra.usecar.info.Screens.shows;
import static com.pridatra.usecar.info.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pridatra.db.DbUtil;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.ui.adapter.FragmentListAdapter;
import com.pridatra.usecar.mvp.ui.main.MessageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre shows activity, system and personal messages, caches them and keeps the digest. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void setUp() throws Exception {
        // Each test starts from an empty database, so the row counts below count only what this
        // test's screens stored.
        Screens.freshDatabase();
    }

    @Test
    public void messageCentreShowsTheThreeKindsAndKeepsTheDigest() throws Exception {
        // a certified user has a system, an activity and a personal ("认证已通过") message
        TestLogin.loginCertified(TestServer.get(), "13800100001");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page views are found through the adapter's fragments by position, not through the
        // pager's child views.
        FragmentListAdapter pages = (FragmentListAdapter) pager.getAdapter();

        assertTrue(waitFor(() -> shows(page(pages, 0), "新用户活动")));
        assertTrue(waitFor(() -> shows(page(pages, 1), "欢迎使用")));
        // The pager keeps only neighbouring pages alive by default, so page 2 may not exist at
        // first. The test moves to it before searching its view.
        pager.setCurrentItem(2);
        assertTrue(waitFor(() -> shows(page(pages, 2), "您的身份和驾驶证认证已通过。")));

        // activity and system messages are cached for this customer, the digest is kept as read
        assertEquals(1, DbUtil.getMessageActivitysHelper().count());
        assertEquals(1, DbUtil.getMessagesSystemHelper().count());
        assertTrue(SharedPreferencesUtils.getInstance().getString("message_digest", "").contains("新用户活动"));
    }

    @Test
    public void reopeningLoadsOnlyNewMessagesAndKeepsOneCopy() throws Exception {
        TestLogin.loginCertified(TestServer.get(), "13800100002");
        MessageActivity first = Robolectric.buildActivity(MessageActivity.class).setup().get();
        FragmentListAdapter pages = (FragmentListAdapter) ((ViewPager) first.findViewById(R.id.view_pager)).getAdapter();
        ((ViewPager) first.findViewById(R.id.view_pager)).setCurrentItem(2);
        assertTrue(waitFor(() -> shows(page(pages, 2), "认证已通过")));

        // A second screen for the same customer over the same database. The counts after it show
        // that reopening added no duplicate rows.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ViewPager pager = again.findViewById(R.id.view_pager);
        FragmentListAdapter pages2 = (FragmentListAdapter) pager.getAdapter();
        assertTrue(waitFor(() -> shows(page(pages2, 0), "新用户活动")));
        pager.setCurrentItem(2);
        assertTrue(waitFor(() -> shows(page(pages2, 2), "认证已通过")));
        // One row through getmMessagebeenHelper and one activity row, the same as after the first
        // load.
        assertEquals(1, DbUtil.getmMessagebeenHelper().count());
        assertEquals(1, DbUtil.getMessageActivitysHelper().count());
    }

    /**
     * Returns the root view of the fragment at that position.
     */
    private static View page(FragmentListAdapter pages, int position) {
        return pages.getItem(position).getView();
    }
}
