/*
 * Sets click handling for VehicleFailuresActivity's back and tv_commit views on a root view, by
 * default the window's decor view. Each click passes through a DebouncingOnClickListener to
 * onViewClicked. No activity fields are assigned; the activity finds its other views itself.
 * unbind removes both listeners, and a second call throws IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class VehicleFailuresActivity_ViewBinding implements Unbinder {
    private VehicleFailuresActivity target;

    private View viewBack;
    private View viewCommit;

    @UiThread
    public VehicleFailuresActivity_ViewBinding(VehicleFailuresActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleFailuresActivity_ViewBinding(final VehicleFailuresActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when an id is missing, so both layouts that c0 can pick must
        // contain back and tv_commit.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
