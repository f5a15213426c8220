/*
 * Finds the five annotated views of PaySelfFragment by id in the source view and writes them into
 * its fields; unbind clears those fields again.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;

public class PaySelfFragment_ViewBinding implements Unbinder {
    private PaySelfFragment target;

    @UiThread
    public PaySelfFragment_ViewBinding(PaySelfFragment target, View source) {
        this.target = target;

        // Each required lookup fails if its id is missing from the layout, and the typed lookups
        // also check the view's class.
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRlRefresh'", BGARefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySelfFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopView = null;
        target.mTitle = null;
        target.mToolbar = null;
        target.mRv = null;
        target.mRlRefresh = null;
    }
}
