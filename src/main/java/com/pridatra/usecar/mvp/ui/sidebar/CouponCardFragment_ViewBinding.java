/*
 * Wires a CouponCardFragment to views found under a given root view. The constructor looks up each
 * required view by id and casts it into the matching fragment field. It also attaches debounced
 * click listeners to the on-use row, the show-useless row and the use-rules text, and all three
 * forward to the fragment's click(View). The three clicked views are kept in private fields so
 * unbind() can later detach their listeners. unbind() clears the fragment's fields and these
 * references, and it can succeed only once per binding.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;

public class CouponCardFragment_ViewBinding implements Unbinder {
    private CouponCardFragment target;

    private View viewRlShowUseless;
    private View viewTvUseRules;
    private View viewLlOnUse;

    @UiThread
    public CouponCardFragment_ViewBinding(final CouponCardFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_on_use, "field 'mLlOnUse' and method 'click'");
        target.mLlOnUse = Utils.castView(view, R.id.ll_on_use, "field 'mLlOnUse'", LinearLayout.class);
        viewLlOnUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.rlModulenameRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'rlModulenameRefresh'", BGARefreshLayout.class);
        target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_show_useless, "field 'mRlShowUseless' and method 'click'");
        target.mRlShowUseless = Utils.castView(view, R.id.rl_show_useless, "field 'mRlShowUseless'", LinearLayout.class);
        viewRlShowUseless = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.mCouponRecycle = Utils.findRequiredViewAsType(source, R.id.coupon_recycle, "field 'mCouponRecycle'", RecyclerView.class);
        // tv_use_rules is bound only for its click, so no fragment field receives it and only
        // viewTvUseRules keeps the reference that unbind() needs.
        view = Utils.findRequiredView(source, R.id.tv_use_rules, "method 'click'");
        viewTvUseRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponCardFragment target = this.target;
        // A second unbind() throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlOnUse = null;
        target.rlModulenameRefresh = null;
        target.mFl = null;
        target.mLlContent = null;
        target.mRlEmpty = null;
        target.mRlShowUseless = null;
        target.mCouponRecycle = null;

        viewLlOnUse.setOnClickListener(null);
        viewLlOnUse = null;
        viewRlShowUseless.setOnClickListener(null);
        viewRlShowUseless = null;
        viewTvUseRules.setOnClickListener(null);
        viewTvUseRules = null;
    }
}
