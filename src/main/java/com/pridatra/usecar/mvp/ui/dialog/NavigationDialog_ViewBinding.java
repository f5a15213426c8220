/*
 * Hooks the three NavigationDialog buttons to its onViewClicked handler. The constructor finds
 * each required view under a root view, keeps it in a field, and sets a debouncing click listener
 * that forwards the tapped view. unbind detaches the three listeners, nulls the fields, and can
 * run only once. The dialog has no bound view fields, so only listeners are cleared.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class NavigationDialog_ViewBinding implements Unbinder {
    private NavigationDialog target;

    private View baiduView;
    private View gaodeView;
    private View cancelView;

    @UiThread
    public NavigationDialog_ViewBinding(NavigationDialog target) {
        // Lookups start at the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NavigationDialog_ViewBinding(final NavigationDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the handler name if an id is missing, so the layout must
        // contain all three views.
        view = Utils.findRequiredView(source, R.id.tv_baidu, "method 'onViewClicked'");
        baiduView = view;
        // Each debouncing listener drops rapid repeat taps, so one burst of clicks reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gaode, "method 'onViewClicked'");
        gaodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        baiduView.setOnClickListener(null);
        baiduView = null;
        gaodeView.setOnClickListener(null);
        gaodeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
