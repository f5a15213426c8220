/*
 * Picks the first screen at launch from two stored preferences. skipPage reads lastVersion and
 * isFirstStartApp and returns a page constant. onCreate switches on that constant: it puts a guide
 * or an ad fragment into fl_content, or otherwise starts MainActivity and finishes the splash.
 */
package com.pridatra.usecar.mvp.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.ui.main.ADSDKFragment;
import com.pridatra.usecar.mvp.ui.main.GuideFragment;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

public class SplashActivity extends AppCompatActivity {
    public static final int PAGE_GUIDE = 1;
    public static final int PAGE_AD = 2;
    public static final int PAGE_MAIN = 3;

    /**
     * 判断要跳转的页面：
     * 上次版本号不低于 82 且不是首次启动 --> 广告页 PAGE_AD
     * 否则 --> 引导页 PAGE_GUIDE
     */
    private int skipPage() {
        // A missing lastVersion reads as 0 and a missing isFirstStartApp as true, so a fresh
        // install lands on the guide. For example, lastVersion 82 with the flag false gives
        // PAGE_AD, while lastVersion 81 gives PAGE_GUIDE whatever the flag says.
        int lastVersion = SharedPreferencesUtils.getInstance().getInt(PrefKeys.lastVersion, 0);
        boolean isFirstStartApp = SharedPreferencesUtils.getInstance().getBoolean("isFirstStartApp", true);
        if (82 <= lastVersion && !isFirstStartApp) {
            return PAGE_AD;
        } else {
            return PAGE_GUIDE;
        }
    }


    public void openMainActivity() {
        // finish() removes the splash, so pressing Back in MainActivity does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        d_2 fragment = null;

        switch (skipPage()) {
            case PAGE_GUIDE:
                fragment = new GuideFragment();
                break;
            case PAGE_AD:
                fragment = new ADSDKFragment();
                break;
            default:
                // Returns before the transaction is used, so replace is never called with a null
                // fragment.
                openMainActivity();
                return;
        }
        // replace removes any fragment already in fl_content before adding the chosen one. commit
        // schedules the change rather than applying it at once.
        fragmentTransaction.replace(R.id.fl_content, fragment);
        fragmentTransaction.commit();
    }
}
