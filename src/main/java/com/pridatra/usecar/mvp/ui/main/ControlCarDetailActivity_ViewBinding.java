/*
 * Connects ControlCarDetailActivity's annotated fields and its click handler to views in the
 * activity's layout, and disconnects them again. A constructor looks up the title and list views
 * by id and stores them on the target. It also attaches a debouncing click listener to the back
 * view that calls onViewClicked. unbind reverses all of this and may run only once.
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

public class ControlCarDetailActivity_ViewBinding implements Unbinder {
    private ControlCarDetailActivity target;

    private View backView;

    @UiThread
    public ControlCarDetailActivity_ViewBinding(ControlCarDetailActivity target) {
        // This constructor searches the activity's decor view, which is the root of the window's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ControlCarDetailActivity_ViewBinding(final ControlCarDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of the wrong type, throws, and the quoted text names the field in
        // that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ControlCarDetailActivity target = this.target;
        // The target is nulled below, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.rv = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
