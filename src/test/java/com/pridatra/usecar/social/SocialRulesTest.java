/*
 * Robolectric tests of the social rules behind the bamboo, friend and invite pages. One test
 * checks that the drawer entries start the bamboo and invite activities. One checks that a user
 * who already signed in today gets the streak dialog rather than a refusal. One checks that the
 * ranking list loads its second page when the footer scrolls into view. Server state is set by raw
 * calls before each screen is built, so the screen sees it on its first load.
 */
package com.pridatra.usecar.social;

import static com.pridatra.usecar.social.Social.call;
import static com.pridatra.usecar.social.Social.click;
import static com.pridatra.usecar.social.Social.find;
import static com.pridatra.usecar.social.Social.shows;
import static com.pridatra.usecar.social.Social.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.home.HomeUi;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.sidebar.BambooActivity;
import com.pridatra.usecar.mvp.ui.sidebar.InviteRewardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drawer entries, and the rules the bamboo, friend and invite jobs rest on: sign-in once a day, paging. */
@RunWith(RobolectricTestRunner.class)
public class SocialRulesTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void drawerOpensTheBambooHomeAndInvitePages() throws Exception {
        TestLogin.login(TestServer.get(), "13800900055");
        HomeUi.consented();
        MainActivity main = HomeUi.open(MainActivity.class, null);
        // Each drawer entry is clicked and then checked through HomeUi.started for the activity it
        // launched.
        click(main.findViewById(R.id.ll_bamboo));
        assertNotNull(HomeUi.started(main, BambooActivity.class));
        click(main.findViewById(R.id.ll_invitate));
        assertNotNull(HomeUi.started(main, InviteRewardActivity.class));
        // Closes what HomeUi opened, so later tests start without these activities.
        HomeUi.closeAll();
    }

    @Test
    public void signedInTodayShowsTheDaysInsteadOfSigningAgain() throws Exception {
        UserBean me = TestLogin.login(TestServer.get(), "13800900051");
        // Signing in by a direct call first means the page opens already showing the signed-in
        // state.
        call(me, "signIn", "");
        BambooActivity home = Robolectric.buildActivity(BambooActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyview);
        assertTrue(waitFor(() -> shows(list, "已签到")));
        // find returns the label's TextView, and its parent is the cell that takes the click.
        click((View) find(list, "已签到").getParent());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已经连续签到 1 天")));
        // A null latest toast means no toast was shown, so no refusal appeared.
        assertTrue(ShadowToast.getTextOfLatestToast() == null);   // no "今天已签到" refusal
    }

    @Test
    public void rankingOfMoreThanAPageLoadsTheRestAtTheEnd() throws Exception {
        StringBuilder phones = new StringBuilder();
        // i runs from 10 to 20, which gives 11 numbers, from 13800900610 to 13800900620. The first
        // number is appended without a leading comma.
        for (int i = 10; i < 21; i++) {
            TestLogin.login(TestServer.get(), "138009006" + i);
            phones.append(phones.length() == 0 ? "" : ",").append("138009006").append(i);
        }
        UserBean me = TestLogin.login(TestServer.get(), "13800900600");
        call(me, "addRelationships", "\"toCustomerPhones\":\"" + phones + "\"");   // 11 friends + me = 12

        BambooActivity home = Robolectric.buildActivity(BambooActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyview);
        // With 12 ranked users and a first page of 10, the adapter holds 10 rows plus 3 more, 13
        // items in all.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 + 3));
        list.scrollToPosition(12);                                 // the footer comes into view
        // The second page adds the remaining 2 users, making 12 + 3 = 15 items.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12 + 3));
        list.scrollToPosition(14);
        // Scrolling to the last index, 14, brings the footer into view, and its text says that all
        // data has loaded.
        assertTrue(waitFor(() -> shows(list, "数据全部加载完成")));
    }
}
