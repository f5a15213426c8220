/*
 * Opens the energy log and the city leaderboard from BambooActivity for a logged-in user. Each
 * test goes through home(), taps an entry, takes the intent Robolectric recorded, and builds the
 * target activity from that same intent so its extras carry over. The log test signs in first so
 * the list holds a 5 g sign-in entry. The leaderboard test checks the title and a row, then the
 * WeChat share started from the ranking screen.
 */
package com.pridatra.usecar.social;

import static com.pridatra.usecar.social.Social.call;
import static com.pridatra.usecar.social.Social.click;
import static com.pridatra.usecar.social.Social.find;
import static com.pridatra.usecar.social.Social.shows;
import static com.pridatra.usecar.social.Social.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.sidebar.BambooActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DevelopRecordActivity;
import com.pridatra.usecar.mvp.ui.sidebar.EnergyRankingActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Energy log and city leaderboard, both opened from the bamboo home. */
@RunWith(RobolectricTestRunner.class)
public class EnergyTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Builds and sets up BambooActivity, then waits until its list shows the city leaderboard
     * label; both tests need that list loaded before tapping.
     */
    private static BambooActivity home() throws Exception {
        BambooActivity home = Robolectric.buildActivity(BambooActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(home.findViewById(R.id.recyview), "城市排行榜")));
        return home;
    }

    @Test
    public void energyLogListsWhatTheEnergyCameFrom() throws Exception {
        UserBean me = TestLogin.login(TestServer.get(), "13800900021");
        // Sent with an empty body; the sign-in gives the 5 g entry that the log must list.
        call(me, "signIn", "");
        BambooActivity home = home();
        click(home.findViewById(R.id.ll_user));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DevelopRecordActivity.class.getName(), open.getComponent().getClassName());

        // Built from the recorded intent rather than a new one, so whatever extras BambooActivity
        // put on it reach the log screen.
        DevelopRecordActivity log = Robolectric.buildActivity(DevelopRecordActivity.class, open).setup().get();
        RecyclerView list = log.findViewById(R.id.record_recyclerView);
        assertTrue(waitFor(() -> shows(list, "签到") && shows(list, "5g")));
    }

    @Test
    public void cityLeaderboardRanksAndSharesToWeChat() throws Exception {
        UserBean me = TestLogin.login(TestServer.get(), "13800900022");
        BambooActivity home = home();
        // The click goes to the label view itself, found in the list by its text.
        click((View) find(home.findViewById(R.id.recyview), "城市排行榜"));
        Intent open = shadowOf(home).getNextStartedActivity();

        EnergyRankingActivity rank = Robolectric.buildActivity(EnergyRankingActivity.class, open).setup().get();
        View list = rank.findViewById(R.id.rank_recycleView);
        // Both the city title and the named row must appear before the share is tried.
        assertTrue(waitFor(() -> shows(rank.findViewById(R.id.title), "重庆市能量排行榜") && shows(list, "竹林一号")));

        click(rank.findViewById(R.id.rank_img));
        // ShareAction.last holds the share the click produced; here it targets a WeChat chat.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        // Unlike the zoo's moments share, which sends a UMWeb link, this one must send a UMMin.
        assertTrue(ShareAction.last.getMedia() instanceof UMMin);                 // the mini program card
        assertTrue(ShareAction.last.getMedia().getTitle().contains("快来 pk 吧"));
    }
}
