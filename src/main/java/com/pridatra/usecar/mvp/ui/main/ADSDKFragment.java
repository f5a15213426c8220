/*
 * Splash screen backed by the ad SDK. Setup creates a TTAdNative from AdSdkHelper's manager and
 * requests one splash ad sized to the screen width and 85% of the screen height. When an ad loads,
 * its view replaces the contents of mSplashContainer. A timeout, a load error, a skip, the end of
 * the ad time, or a missing container or finishing activity all lead to skipToMain. skipToMain
 * opens the main screen through the host cast to SplashActivity, so adNative must exist before
 * loadSplashAd runs.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ad.AdSdkHelper;
import com.pridatra.usecar.mvp.ui.SplashActivity;

public class ADSDKFragment extends d_2 {
    /**
     * Created in a(Bundle) just before loadSplashAd, which dereferences it. Calling loadSplashAd
     * earlier would hit a null reference.
     */
    private TTAdNative adNative;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    @Override
    public void a(a_2 appComponent) {
    }

    @Override
    public void b(Object data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ad_sdk_splash, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // The native ad object is built from the current activity, so setup must run while the
        // fragment is attached.
        this.adNative = AdSdkHelper.getAdManager().createAdNative(getActivity());
        loadSplashAd();
    }

    private void loadSplashAd() {
        int mWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        // The height is truncated after scaling. For example, a 1080x2340 screen requests 1080 by
        // (int)(2340 * 0.85) = 1989 pixels.
        int mHeight = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.85d);
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID").setImageAcceptedSize(mWidth, mHeight).build();
        // The listener and a 3000 ms timeout are passed together. Exceeding the timeout calls
        // onTimeout, which leaves the splash right away.
        this.adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onTimeout() {
                ADSDKFragment.this.skipToMain();
            }

            @Override
            @MainThread
            public void onError(int code, String message) {
                String tag = ADSDKFragment.this.b_4;
                String errorMessage = String.valueOf(message);
                ADSDKFragment.this.skipToMain();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                String tag = ADSDKFragment.this.b_4;
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                // The ad view is shown only while the container is still bound and the activity is
                // not finishing. Otherwise the screen moves on at once, although the listeners
                // below are still attached to the ad.
                if (ADSDKFragment.this.mSplashContainer != null && !ADSDKFragment.this.getActivity().isFinishing()) {
                    // Existing children are removed first, so the container holds only this splash
                    // view.
                    ADSDKFragment.this.mSplashContainer.removeAllViews();
                    ADSDKFragment.this.mSplashContainer.addView(view);
                } else {
                    ADSDKFragment.this.skipToMain();
                }
                // Only skip and time-over navigate. Click and show callbacks do not change the
                // screen.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View adView, int type) {
                        String tag = ADSDKFragment.this.b_4;
                    }

                    @Override
                    public void onAdShow(View adView, int type) {
                        String tag = ADSDKFragment.this.b_4;
                    }

                    @Override
                    public void onAdSkip() {
                        String tag = ADSDKFragment.this.b_4;
                        ADSDKFragment.this.skipToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        String tag = ADSDKFragment.this.b_4;
                        ADSDKFragment.this.skipToMain();
                    }
                });
                // The download listener is attached only when getInteractionType() returns 4. Its
                // only state, started, flips to true on the first active-download callback and
                // never resets.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean started = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!this.started) {
                                this.started = true;
                            }
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * The host is cast to SplashActivity, so any other host would throw ClassCastException here.
     */
    private void skipToMain() {
        ((SplashActivity) getActivity()).openMainActivity();
    }
}
