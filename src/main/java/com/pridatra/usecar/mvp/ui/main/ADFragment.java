/*
 * Splash-ad screen hosted inside SplashActivity. On setup it checks a cached ad made of an expiry
 * time, an image file path and a JSON ad model in SharedPreferences. If the ad is valid, it shows
 * the image with a five-second countdown skip button. Otherwise it clears the cached model and
 * schedules the main screen after two seconds. The countdown end, the skip button and the delayed
 * handler message all call openMainActivity on the host cast to SplashActivity, so another host
 * would throw ClassCastException. Tapping the image records an analytics event and, when the ad
 * has a URL, opens it in WebExplorerActivity. onDestroy cancels the timer and drops pending
 * handler messages.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.entity.GetHomePageResponse;
import com.pridatra.usecar.mvp.ui.SplashActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebExplorerActivity;

import java.io.File;

public class ADFragment extends d_2 {
    /**
     * Runs for five seconds with a one-second tick. It is started only on the cached-ad path in
     * a(Bundle).
     */
    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // A tick or finish is dropped while getActivity() returns null.
            if (ADFragment.this.getActivity() != null) {
                ADFragment adFragment = ADFragment.this;
                // The label shows whole seconds left minus one, floored at zero. For example, 4990
                // ms gives 4990/1000 = 4 and the label reads 3, while 800 ms gives 0 - 1 = -1,
                // which becomes 0.
                int time = (int) ((millisUntilFinished / 1000) - 1);
                if (time == -1) {
                    time = 0;
                }
                adFragment.mBtJump.setText("跳过 " + time);
            }
        }

        @Override
        public void onFinish() {
            if (ADFragment.this.getActivity() != null) {
                ((SplashActivity) ADFragment.this.getActivity()).openMainActivity();
            }
        }
    };
    @BindView(R.id.bt_jump)
    Button mBtJump;
    @BindView(R.id.iv_spash)
    ImageView mImageView;
    /**
     * Any message this handler receives opens the main screen. The no-ad branch of a(Bundle) sends
     * it a single delayed message.
     */
    Handler splashHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ((SplashActivity) ADFragment.this.getActivity()).openMainActivity();
        }
    };

    @Override
    public void onDestroy() {
        // The timer is cancelled and queued messages are removed before the handler reference is
        // dropped, so neither path can call openMainActivity after destruction.
        this.countDownTimer.cancel();
        this.splashHandler.removeCallbacksAndMessages(null);
        this.splashHandler = null;
        super.onDestroy();
    }

    @Override
    public void a(a_2 appComponent) {
    }

    @Override
    public void b(Object data) {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_ad, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Show the cached splash ad while it is still valid, otherwise move on to the main screen.
        long out_time = SharedPreferencesUtils.getInstance().getLong("ad_time", 0L);
        String path = SharedPreferencesUtils.getInstance().getStringValue("AD_SPLASH_FILE");
        String model = SharedPreferencesUtils.getInstance().getStringValue("ad_splash_");
        // All four conditions must hold. The current time must be before the stored expiry, and
        // the default of 0 counts as expired. The path and the model must be non-empty, and the
        // image file length must be above 0. File.length() returns 0 for a missing file, so a
        // deleted image also falls through to the else branch.
        if (System.currentTimeMillis() < out_time && !TextUtils.isEmpty(path) && !TextUtils.isEmpty(model) && new File(path).length() > 0) {
            this.mBtJump.setVisibility(View.VISIBLE);
            this.countDownTimer.start();
            // The model is parsed with Gson, and messageUrl is read once here, so the click
            // handler uses the values captured at setup.
            final GetHomePageResponse.BodyBean.HomePageBean homePageBean = new Gson().fromJson(model, GetHomePageResponse.BodyBean.HomePageBean.class);
            final String messageUrl = homePageBean.getMessageURL();
            this.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported city is blank when the stored latitude equals its default
                    // string, which happens when no latitude was saved. Otherwise it is the stored
                    // city name, or that name's default.
                    String city = SharedPreferencesUtils.getInstance().getString("city_name", "重庆市");
                    String latitude = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657d));
                    String city2 = city;
                    if (String.valueOf(29.625657d).equals(latitude)) {
                        city2 = "";
                    }
                    if (!TextUtils.isEmpty(messageUrl)) {
                        // With a URL, the event carries the ad's message id and the detail page
                        // opens. Without one, the event carries "0" and the screen stays. Both
                        // branches read the customer id from UserManager.getCurrentUser().
                        AnalyticsUtils.getInstance().trackSplashAdClick(city2, UserManager.getCurrentUser().getCustomerid() + "", homePageBean.getMessageId() + "");
                        ADFragment.this.openMessageDetail(homePageBean);
                        return;
                    }
                    AnalyticsUtils.getInstance().trackSplashAdClick(city2, UserManager.getCurrentUser().getCustomerid() + "", "0");
                }
            });
            LogUtils.log("zmin.......setData...", "..path......." + path);
            Glide.with(getActivity()).load(new File(path)).into(this.mImageView);
        } else {
            // Clearing the model makes later launches fail the model check even if the expiry and
            // image file are still present.
            SharedPreferencesUtils.getInstance().putString("ad_splash_", "");
            if (getActivity() != null) {
                // The skip button is hidden only on this path.
                this.mBtJump.setVisibility(View.INVISIBLE);
                // The handler receives this message two seconds later. It is sent only while an
                // activity is attached, so a detached fragment never schedules the move.
                this.splashHandler.sendMessageDelayed(this.splashHandler.obtainMessage(), 2000L);
            }
        }
    }

    @OnClick({R.id.bt_jump})
    public void onViewClicked() {
        ((SplashActivity) getActivity()).openMainActivity();
    }

    /**
     * Both web_url and web_share_url start from the same MessageURL. The first is passed through
     * appendAppInfo and the second through appendVersionInfo. The page title is a fixed string,
     * and the share title, text and image come from the model.
     */
    private void openMessageDetail(GetHomePageResponse.BodyBean.HomePageBean model) {
        Intent intent = new Intent(getActivity(), WebExplorerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", CommonUtils.appendAppInfo(model.getMessageURL()));
        bundle.putString("web_title", "消息详情");
        bundle.putString("web_share_title", model.getMessageTitle());
        bundle.putString("web_share_content", model.getMessageContent());
        bundle.putString("web_share_url", CommonUtils.appendVersionInfo(model.getMessageURL()));
        bundle.putString("web_share_img", model.getMessageIMG());
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }
}
