/*
 * Robolectric tests for the friend screens, run against the shared test server. One test has one
 * user add another by phone, then checks the new-friends list and a phone search. One checks that
 * editing the number while an add is in flight crashes nothing. One checks the nearby list and the
 * switch that hides the user from it. Each test logs in before it builds an activity, so the
 * screen acts for the last login. Each test uses its own phone numbers, so the tests do not share
 * friend data. The Social helpers run the main looper while polling, so answers from the network
 * reach the views.
 */
package com.pridatra.usecar.social;

import static com.pridatra.usecar.social.Social.call;
import static com.pridatra.usecar.social.Social.click;
import static com.pridatra.usecar.social.Social.find;
import static com.pridatra.usecar.social.Social.shows;
import static com.pridatra.usecar.social.Social.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.sidebar.NearbyPeopleActivity;
import com.pridatra.usecar.mvp.ui.sidebar.NewFriendsActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PermissionSetActivity;
import com.pridatra.usecar.mvp.ui.sidebar.SearchByPhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** New friends, adding a friend by phone, nearby people and the visibility switch. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @BeforeClass
    public static void server() {
        // Start the server once, before any test logs in or builds an activity.
        TestServer.get();
    }

    @Test
    public void newFriendsListAndAddByPhone() throws Exception {
        // 0032 logs in before 0031 adds that number. Then it logs in again below, so the screens
        // act for 0032.
        TestLogin.login(TestServer.get(), "13800900032");
        UserBean other = TestLogin.login(TestServer.get(), "13800900031");
        // The call helper puts 0031's session key ahead of the toCustomerPhones field, so the add
        // is made as 0031.
        call(other, "addRelationships", "\"toCustomerPhones\":\"13800900032\"");   // someone added me
        TestLogin.login(TestServer.get(), "13800900032");

        NewFriendsActivity friends = Robolectric.buildActivity(NewFriendsActivity.class).setup().get();
        View list = friends.findViewById(R.id.newFriendsRecyclerView);
        // The list loads asynchronously, so this polls until the row for 0031 shows.
        assertTrue(waitFor(() -> shows(list, "用户0031")));

        click(friends.findViewById(R.id.search_by_phone));
        // The shadow records the intent that the click started. Building the search screen from
        // that intent keeps any extras it carries.
        Intent open = shadowOf(friends).getNextStartedActivity();
        SearchByPhoneActivity search = Robolectric.buildActivity(SearchByPhoneActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.edit_phone)).setText("13900000001");
        View results = search.findViewById(R.id.searchResultRecyclerView);
        // Typing the number is enough to start the search. This waits until a result row with its
        // add button appears.
        assertTrue(waitFor(() -> shows(results, "竹林一号") && shows(results, "添加")));
        click(find(results, "添加"));
        // The same row's button text changes once the server accepts the add.
        assertTrue(waitFor(() -> shows(results, "已添加")));
    }

    /** The number is edited while the add is on its way; the answer finds the results cleared. */
    @Test
    public void addAnsweredAfterTheNumberWasEdited() throws Exception {
        TestLogin.login(TestServer.get(), "13800900034");
        SearchByPhoneActivity search = Robolectric.buildActivity(SearchByPhoneActivity.class).setup().get();
        EditText phone = search.findViewById(R.id.edit_phone);
        phone.setText("13900000001");
        View results = search.findViewById(R.id.searchResultRecyclerView);
        assertTrue(waitFor(() -> shows(results, "竹林一号") && shows(results, "添加")));
        // A one-slot array lets the handler lambda store the throwable, because a lambda can only
        // capture effectively final locals.
        Throwable[] crash = new Throwable[1];
        // The previous handler is kept so that it can be put back before the asserts.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);   // what would end the app
        click(find(results, "添加"));
        phone.setText("1390000000");                          // a digit deleted before the answer
        // The toast marks that the add's answer arrived after the number was shortened.
        assertTrue(waitFor(() -> "添加盼友成功".equals(ShadowToast.getTextOfLatestToast())));
        // The handler is restored before assertNull, so a failing assert does not leave it
        // installed.
        Thread.currentThread().setUncaughtExceptionHandler(before);
        assertNull(crash[0]);
        // Entering the full number again searches anew. The row then shows "已添加", so the add
        // reached the server.
        phone.setText("13900000001");
        assertTrue(waitFor(() -> shows(results, "已添加")));
    }

    @Test
    public void nearbyPeopleAndVisibility() throws Exception {
        UserBean me = TestLogin.login(TestServer.get(), "13800900033");
        // where the map last located the user: by the first station
        SharedPreferencesUtils.getInstance().putString("my_latitude", "29.5580");
        SharedPreferencesUtils.getInstance().putString("my_longitude", "106.5760");

        // The user is made visible by a direct call, which is why the switch must show checked at
        // the next screen.
        call(me, "allowSearchPositionSwitch", "\"isAllowSearch\":1");
        NearbyPeopleActivity nearby = Robolectric.buildActivity(NearbyPeopleActivity.class).setup().get();
        View list = nearby.findViewById(R.id.nearbyRecyclerView);
        // The nearby list shows users near the stored coordinates, polled until the row appears.
        assertTrue(waitFor(() -> shows(list, "竹林一号")));
        click(find(list, "添加"));
        assertTrue(waitFor(() -> shows(list, "已添加")));

        click(nearby.findViewById(R.id.visible_set));
        Intent open = shadowOf(nearby).getNextStartedActivity();
        PermissionSetActivity set = Robolectric.buildActivity(PermissionSetActivity.class, open).setup().get();
        CompoundButton sw = set.findViewById(R.id.sb_ios);
        assertTrue(waitFor(sw::isChecked));                   // visible: switched on above
        click(sw);                                            // hide from nearby people again
        // Each poll makes a fresh raw call and reads body.isAllowSearchPermissionState, until the
        // server reports 0.
        assertTrue(waitFor(() -> call(me, "getPositionPermissionState", "").getAsJsonObject("body")
                .get("isAllowSearchPermissionState").getAsInt() == 0));
    }
}
