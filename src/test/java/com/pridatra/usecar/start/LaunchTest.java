/*
 * Robolectric tests of how SplashActivity routes a launch, decided by the isFirstStartApp flag and
 * the stored last version. On a first start it shows the guide fragment with the consent dialog.
 * Accepting the consent clears the flag; a click on the last guide page then starts MainActivity,
 * stores 82 as the last version and finishes the splash. Declining finishes the splash with the
 * flag untouched. With the flag cleared and 82 stored, the ad fragment shows and then hands over
 * to MainActivity. A stored 81 brings the guide back. The first two tests rely on no flag being
 * stored, since the flag's read default is true.
 */
package com.pridatra.usecar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.home.HomeUi;
import com.pridatra.usecar.mvp.ui.SplashActivity;
import com.pridatra.usecar.mvp.ui.dialog.FirstStartAppDialog;
import com.pridatra.usecar.mvp.ui.main.ADSDKFragment;
import com.pridatra.usecar.mvp.ui.main.GuideFragment;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Launch routing, first-run guide with consent, splash ad (no ad filled). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void clicks() {
        HomeUi.enableClicks();
    }

    /**
     * The fragment in the fl_content container tells which page the splash chose.
     */
    private static Fragment shown(SplashActivity splash) {
        return splash.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void firstStartShowsGuideAndConsentThenHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(shown(splash) instanceof GuideFragment);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof FirstStartAppDialog && consent.isShowing());

        consent.findViewById(R.id.tv_ok).performClick();
        // The looper is idled so that work posted by the click runs before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(consent.isShowing());
        // The read default is true, so false can only come from a stored value.
        assertFalse(SharedPreferencesUtils.getInstance().getBoolean("isFirstStartApp", true));

        ViewPager pager = splash.findViewById(R.id.guide_viewPager);
        // Jumps straight to the last page without smooth scrolling, then idles so the pager lays
        // that page out.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        ShadowLooper.idleMainLooper();
        // The pager's last child is clicked as the last guide page.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored version is 82. The returning-user test stores the same 82 to skip the guide,
        // and 81 counts as older.
        assertEquals(82, SharedPreferencesUtils.getInstance().getInt(PrefKeys.lastVersion, 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declinedConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Still reading true here shows that declining never stored false.
        assertTrue(SharedPreferencesUtils.getInstance().getBoolean("isFirstStartApp", true));
    }

    @Test
    public void returningUserSeesAdPageThenHome() {
        SharedPreferencesUtils.getInstance().putBoolean("isFirstStartApp", false);
        SharedPreferencesUtils.getInstance().putInt(PrefKeys.lastVersion, 82);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(shown(splash) instanceof ADSDKFragment);
        // When no ad is filled, idling the looper runs the step that opens MainActivity.
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void olderVersionGetsTheGuideAgain() {
        SharedPreferencesUtils.getInstance().putBoolean("isFirstStartApp", false);
        SharedPreferencesUtils.getInstance().putInt(PrefKeys.lastVersion, 81);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(shown(splash) instanceof GuideFragment);
    }
}
