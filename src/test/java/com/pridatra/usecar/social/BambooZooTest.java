/*
 * Exercises the bamboo zoo as a logged-in user under Robolectric, using the Social helpers to call
 * the server, click views, search view trees for text and poll conditions. The first test walks
 * the whole home: the sign-in reward, collecting a drop grown from saved steps, sharing, and the
 * two activity pages. The next two host BambooZooFragment alone in a bare FragmentActivity. They
 * check what happens when the host is destroyed right after loading, and when a timed bubble runs
 * out while a stop notice is shown. The last test swaps the list's holders and checks that the
 * header binds again.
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

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.sidebar.BambooActivity;
import com.pridatra.usecar.mvp.ui.user.BambooZooFragment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The bamboo home shows the zoo and the friends' ranking, signs in, collects energy, shares and opens the raffle and lucky bag. */
@RunWith(RobolectricTestRunner.class)
public class BambooZooTest {

    @BeforeClass
    public static void server() {
        // Called once before the class; the result is not kept, since each test calls
        // TestServer.get() again.
        TestServer.get();
    }

    @Test
    public void signsInAndCollectsAnEnergyDrop() throws Exception {
        UserBean me = TestLogin.login(TestServer.get(), "13800900001");
        call(me, "saveStep", "\"stepNum\":1000");          // 1000 steps grow one 10 g drop
        BambooActivity activity = Robolectric.buildActivity(BambooActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyview);
        // Waits for the first load: the not-signed-in label and an energy of 0 g must both be in
        // the list.
        assertTrue(waitFor(() -> shows(list, "未签到") && shows(list, "目前能量值:  0g")));

        // sign in: the stand-in grants 5 g on the first day, the dialog and the middle row tell it
        click((View) find(list, "未签到").getParent());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+5g")));
        ShadowDialog.getLatestDialog().dismiss();

        // collect the drop floating by the bamboo: the user's energy is read again, 5 + 10 g
        ViewGroup drops = (ViewGroup) activity.findViewById(R.id.fl_container);
        // The first child of fl_container is the group holding the drop. It is read once, then
        // polled until it has its single 10g child.
        ViewGroup flake = (ViewGroup) drops.getChildAt(0);
        assertTrue(waitFor(() -> flake.getChildCount() == 1 && shows(flake, "10g")));
        click(flake.getChildAt(0));
        assertTrue(waitFor(() -> shows(list, "目前能量值:  15g")));

        // share the zoo to WeChat moments from the share sheet
        click(activity.findViewById(R.id.iv_share_self));
        // The sheet is read straight after the click, while the text inside it is polled.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(waitFor(() -> shows(sheet, "朋友圈")));
        click((View) find(sheet, "朋友圈").getParent());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.getPlatform());
        // The shared link must end with this user's recommend code as the code parameter.
        assertTrue(((UMWeb) ShareAction.last.getMedia()).toUrl().endsWith("code=" + me.getRecommendcode()));

        // the running raffle and lucky bag open their pages
        click(list.findViewById(R.id.ll_shop_1));
        // The raffle row must start a page whose help_url begins with the server's base URL
        // followed by act/raffle.html.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("help_url").startsWith(TestServer.get().baseUrl() + "act/raffle.html"));
        click(list.findViewById(R.id.ll_shop_2));
        String bag = shadowOf(activity).getNextStartedActivity().getStringExtra("help_url");
        // The URL doubles as the failure message. The lucky-bag link must both start with its page
        // path and end with activityId 2.
        assertTrue(bag, bag.startsWith(TestServer.get().baseUrl() + "act/luckybag.html") && bag.endsWith("&activityId=2"));
    }

    @Test
    public void leavingTheZooRightAfterItLoads() throws Exception {
        UserBean me = TestLogin.login(TestServer.get(), "13800900021");
        call(me, "saveStep", "\"stepNum\":1000");          // a drop to float by the bamboo
        // The firstInBamboo preference is set to false before the fragment is created.
        SharedPreferencesUtils.getInstance().putBoolean(PrefKeys.firstInBamboo, false);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so it is in place before the wait below
        // starts.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, BambooZooFragment.newInstance()).commitNow();
        // ll_content turning visible marks the first load as shown.
        assertTrue(waitFor(() -> host.get().findViewById(R.id.ll_content).getVisibility() == View.VISIBLE));
        host.pause().stop().destroy();                       // gone before the drops are drawn
        // A second of main-looper time runs the work the fragment left queued. No assertion
        // follows, so the test passes as long as none of that work throws.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aStoppedZooKeepsItsNoticeWhenTheRaffleBubbleTimesOut() throws Exception {
        TestLogin.login(TestServer.get(), "13800900022");
        SharedPreferencesUtils.getInstance().putBoolean(PrefKeys.firstInBamboo, false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BambooZooFragment zoo = BambooZooFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, zoo).commitNow();
        assertTrue(waitFor(() -> host.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the account is stopped and has raffles left: the raffle bubble, then the stop notice
        zoo.showVipAccountInfo(new Gson().fromJson("{\"accountStatus\":1,\"raffleCount\":2}", VipAccountInfoResponse.BodyBean.class));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // getLatestPopupWindow returns the last popup Robolectric saw shown, which must be the
        // notice containing 停止生长.
        PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shows(notice.getContentView(), "停止生长"));
        // A wall-clock loop: each pass advances the main looper by 50 ms and then sleeps 50 ms.
        // About 130 passes move the looper's clock roughly 6.5 s, past the bubble's 5 s.
        for (long end = System.currentTimeMillis() + 6500; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);   // the raffle bubble's 5 s countdown
        }
        // The notice must still be showing after the bubble's time has run out.
        assertTrue(notice.isShowing());
    }

    @Test
    public void aNewHeaderHolderShowsTheZooToo() throws Exception {
        TestLogin.login(TestServer.get(), "13800900023");
        BambooActivity activity = Robolectric.buildActivity(BambooActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyview);
        assertTrue(waitFor(() -> shows(list, "今日步数 0")));
        // Kept to compare identity with the holder bound after the reset.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        list.setAdapter(list.getAdapter());                      // the list drops its holders and makes new ones
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        // A different holder object at position 0 must still show the step count, so the header
        // binding works on fresh holders too.
        assertTrue(header != first && shows(header.itemView, "今日步数 0"));
    }
}
