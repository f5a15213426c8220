/*
 * Requests one banner from the ad SDK through AdSdkHelper and shows it inside this frame. loadAd
 * builds the slot from AdConfig's slot id and the given size. On success it swaps the first
 * returned ad in for any earlier one. Detaching from the window destroys the held ad and hides the
 * frame again.
 */
package com.pridatra.usecar.app.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * A banner ad of the ad SDK, of the given size in dp. The view stays hidden until an ad is filled;
 * when none is, the screen shows no banner.
 */
public class NativeBannerAdView extends FrameLayout {

    /**
     * The ad now shown; it is destroyed before being replaced and on detach.
     */
    private TTNativeExpressAd mAd;

    public NativeBannerAdView(Context context) {
        this(context, null);
    }

    public NativeBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden from the start so the layout keeps no space for it until an ad arrives.
        setVisibility(GONE);
    }

    public void loadAd(Activity activity, float widthDp, float heightDp) {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.adSlotId)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .build();
        AdSdkHelper.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                setVisibility(GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result keeps whatever is shown now, which stays hidden if nothing was
                // loaded before.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // The earlier ad is destroyed before its view is removed, so only one ad is held
                // at a time.
                if (mAd != null) {
                    mAd.destroy();
                }
                mAd = ad;
                View adView = ad.getExpressAdView();
                removeAllViews();
                addView(adView);
                setVisibility(VISIBLE);
                ad.render();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
            removeAllViews();
            setVisibility(GONE);
        }
    }
}
