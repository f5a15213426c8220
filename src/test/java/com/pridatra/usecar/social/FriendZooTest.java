/*
 * Visits a friend's zoo from the bamboo ranking and acts on it. The friend logs in first and saves
 * steps for a 10 g drop. The test user then logs in, adds the friend by phone and signs in for 5
 * g. The ranking row opens PersonalBambooZooActivity through the recorded intent. There, watering
 * moves the friend's shown energy from 0 g to 5 g, and collecting the drop cuts its label from 10
 * g to 8 g.
 */
package com.pridatra.usecar.social;

import static com.pridatra.usecar.social.Social.call;
import static com.pridatra.usecar.social.Social.click;
import static com.pridatra.usecar.social.Social.find;
import static com.pridatra.usecar.social.Social.shows;
import static com.pridatra.usecar.social.Social.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.sidebar.BambooActivity;
import com.pridatra.usecar.mvp.ui.user.PersonalBambooZooActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the ranking into a friend's zoo: water it (5 g of mine) and take part of a drop. */
@RunWith(RobolectricTestRunner.class)
public class FriendZooTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void watersAndStealsInAFriendsZoo() throws Exception {
        UserBean friend = TestLogin.login(TestServer.get(), "13800900011");
        call(friend, "saveStep", "\"stepNum\":1000");     // one 10 g drop in the friend's zoo
        UserBean me = TestLogin.login(TestServer.get(), "13800900012");
        call(me, "addRelationship", "\"toCustomerPhone\":\"13800900011\"");
        call(me, "signIn", "");                            // 5 g to water with

        BambooActivity home = Robolectric.buildActivity(BambooActivity.class).setup().get();
        RecyclerView ranking = home.findViewById(R.id.recyview);
        ranking.scrollToPosition(3);                       // below the zoo and the middle row
        // Waits until the scrolled list has bound the friend's row.
        assertTrue(waitFor(() -> shows(ranking, "用户0011")));
        // The row's click target is two levels above the name text view.
        click((View) find(ranking, "用户0011").getParent().getParent());
        Intent visit = shadowOf(home).getNextStartedActivity();

        PersonalBambooZooActivity zoo = Robolectric.buildActivity(PersonalBambooZooActivity.class, visit).setup().get();
        // Polls until the watering view exists and has its click listener, so the click below is
        // not lost, and until the shown energy starts at 0 g.
        assertTrue(waitFor(() -> zoo.findViewById(R.id.iv_watering) != null && zoo.findViewById(R.id.iv_watering).hasOnClickListeners()
                && shows(zoo.findViewById(R.id.rl_container), "当前能量 0g")));

        click(zoo.findViewById(R.id.iv_watering));
        // The 5 g from this user's sign-in now shows as the friend's current energy.
        assertTrue(waitFor(() -> shows(zoo.findViewById(R.id.rl_container), "当前能量 5g")));

        ViewGroup flake = (ViewGroup) ((ViewGroup) zoo.findViewById(R.id.fl_container)).getChildAt(0);
        assertTrue(waitFor(() -> flake.getChildCount() == 1 && shows(flake, "10g")));
        click(flake.getChildAt(0));
        // The drop label falls from 10 g to 8 g: a quarter of 10 g is 2.5 g, and the remaining
        // label shows 8.
        assertTrue(waitFor(() -> shows(flake, "8g")));          // a quarter of the drop is mine now
    }
}
