/*
 * ButterKnife binding that assigns the splash_container FrameLayout to
 * ADSDKFragment.mSplashContainer and nulls it again on unbind. A second unbind throws.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ADSDKFragment_ViewBinding implements Unbinder {
    private ADSDKFragment target;

    @UiThread
    public ADSDKFragment_ViewBinding(ADSDKFragment target, View source) {
        this.target = target;
        // This is a required lookup, so a layout without splash_container fails here. After unbind
        // the field is null, which the fragment's load callback checks before adding the ad view.
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ADSDKFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSplashContainer = null;
    }
}
