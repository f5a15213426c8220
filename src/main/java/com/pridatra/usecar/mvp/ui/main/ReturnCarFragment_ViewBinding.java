/*
 * Connects the return fragment's fields and click handlers to views in an inflated layout. The
 * constructor finds each view by id and assigns it to the fragment. The three clickable views
 * forward clicks to onViewClicked through debouncing listeners and are kept here so that unbind
 * can detach them. unbind clears everything and may run only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ReturnCarFragment_ViewBinding implements Unbinder {
    private ReturnCarFragment target;

    /**
     * These fields keep the clickable views, because the fragment's fields are nulled first in
     * unbind.
     */
    private View viewShowCancle;

    private View viewShowReturn;

    private View viewReturnCarHelp;

    @UiThread
    public ReturnCarFragment_ViewBinding(final ReturnCarFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if an id is missing from the layout. The description
        // string names the field for that failure.
        target.mTvBluebooth = Utils.findRequiredViewAsType(source, R.id.tv_bluebooth, "field 'mTvBluebooth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_show_cancle, "field 'mTvShowCancle' and method 'onViewClicked'");
        target.mTvShowCancle = Utils.castView(view, R.id.tv_show_cancle, "field 'mTvShowCancle'", TextView.class);
        viewShowCancle = view;
        // The debouncing listener forwards only the click that gets through to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_return, "field 'mTvShowReturn' and method 'onViewClicked'");
        target.mTvShowReturn = Utils.castView(view, R.id.tv_show_return, "field 'mTvShowReturn'", TextView.class);
        viewShowReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_return_car_help, "field 'tvReturnCarHelp' and method 'onViewClicked'");
        target.tvReturnCarHelp = Utils.castView(view, R.id.tv_return_car_help, "field 'tvReturnCarHelp'", TextView.class);
        viewReturnCarHelp = view;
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
        ReturnCarFragment target = this.target;
        // The target is cleared first, so a second call throws instead of unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBluebooth = null;
        target.mTvShowCancle = null;
        target.mTvShowReturn = null;
        target.mRvContent = null;
        target.tvReturnCarHelp = null;

        // Listeners are removed so the views no longer hold references to the fragment.
        viewShowCancle.setOnClickListener(null);
        viewShowCancle = null;
        viewShowReturn.setOnClickListener(null);
        viewShowReturn = null;
        viewReturnCarHelp.setOnClickListener(null);
        viewReturnCarHelp = null;
    }
}
