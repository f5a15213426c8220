/*
 * Binds ProveSuccessActivity's title view and sends clicks on back and btn_start_accredit to its
 * onClick. unbind undoes all of it and throws if called a second time.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ProveSuccessActivity_ViewBinding implements Unbinder {

    private ProveSuccessActivity target;

    private View backView;
    private View accreditView;

    @UiThread
    public ProveSuccessActivity_ViewBinding(ProveSuccessActivity target) {
        // The search starts at the decor view, so this must run after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public ProveSuccessActivity_ViewBinding(final ProveSuccessActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops a tap that comes before the previous one has been handled,
        // so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_accredit, "method 'onClick'");
        accreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the field be nulled first, so a repeated call is caught by the check
        // below.
        ProveSuccessActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;

        // Both listeners captured target, so they are removed before the view references are
        // dropped.
        backView.setOnClickListener(null);
        backView = null;

        accreditView.setOnClickListener(null);
        accreditView = null;
    }
}
