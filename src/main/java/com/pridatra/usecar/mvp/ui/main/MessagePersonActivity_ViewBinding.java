/*
 * Binds MessagePersonActivity's view fields from the layout and wires the back button to
 * onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Both throw if a required view is missing. unbind
 * clears the fields and the listener and can succeed only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;

public class MessagePersonActivity_ViewBinding implements Unbinder {
    private MessagePersonActivity target;

    /**
     * Kept only so unbind can remove the back button's click listener.
     */
    private View backView;

    @UiThread
    public MessagePersonActivity_ViewBinding(MessagePersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessagePersonActivity_ViewBinding(final MessagePersonActivity target, View source) {
        this.target = target;

        View view;
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRlRefresh'", BGARefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // ButterKnife's debouncing listener filters rapid repeat taps, so a quick double tap
        // finishes the activity through one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessagePersonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail the check above with
        // IllegalStateException.
        this.target = null;

        target.mTopView = null;
        target.mTitle = null;
        target.mToolbar = null;
        target.mRv = null;
        target.mRlRefresh = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
