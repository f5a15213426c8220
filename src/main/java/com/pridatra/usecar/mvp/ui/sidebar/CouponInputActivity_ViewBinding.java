/*
 * Binds a CouponInputActivity's four fields to views by id. It routes clicks on back and
 * tv_commit, through debounced listeners, to onViewClicked(View). The two clicked views are held
 * so unbind() can detach their listeners. unbind() also nulls the activity's fields and throws if
 * called a second time.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CouponInputActivity_ViewBinding implements Unbinder {
    private CouponInputActivity target;

    private View viewBack;
    private View viewTvCommit;

    @UiThread
    public CouponInputActivity_ViewBinding(CouponInputActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponInputActivity_ViewBinding(final CouponInputActivity target, View source) {
        this.target = target;

        View view;
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvDiscountInput = Utils.findRequiredViewAsType(source, R.id.tv_discount_input, "field 'mTvDiscountInput'", EditText.class);
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        // back and tv_commit have no field in the activity. Only viewBack and viewTvCommit keep
        // them, so unbind() can clear their listeners.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponInputActivity target = this.target;
        // Reading target into a local before nulling this.target lets the fields be cleared once,
        // while any repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopView = null;
        target.mTitle = null;
        target.mTvDiscountInput = null;
        target.mTvExplain = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
