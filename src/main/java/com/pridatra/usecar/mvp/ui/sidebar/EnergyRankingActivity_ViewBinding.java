/*
 * Binds EnergyRankingActivity's list, toolbar, back, title and top-spacer views from a root view.
 * Clicks on back and title go to onViewClicked through debouncing listeners. unbind clears every
 * bound field and detaches both listeners, and it may run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class EnergyRankingActivity_ViewBinding implements Unbinder {
    private EnergyRankingActivity target;

    private View viewBack;
    private View viewTitle;
    @UiThread
    public EnergyRankingActivity_ViewBinding(EnergyRankingActivity target) {
        // The decor view is the lookup root, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnergyRankingActivity_ViewBinding(final EnergyRankingActivity target, View source) {
        this.target = target;

        View view;
        target.rankRecycleView = Utils.findRequiredViewAsType(source, R.id.rank_recycleView, "field 'rankRecycleView'", RecyclerView.class);
        // The back view is looked up once and used both for the typed field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView fails with an exception if the view with this id is not a RelativeLayout.
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        viewBack = view;
        // Repeated taps are debounced before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // topView is stored as a plain View, so no type check is made.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.toolbarBg = Utils.findRequiredViewAsType(source, R.id.toolbar_bg, "field 'toolbarBg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnergyRankingActivity target = this.target;
        // Clearing target first makes any second unbind fail with this exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The bound fields are nulled so the activity no longer points to views of a torn-down
        // layout.
        target.rankRecycleView = null;
        target.back = null;
        target.title = null;
        target.topView = null;
        target.toolbarBg = null;

        // Removing the listeners drops the anonymous classes that capture target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTitle.setOnClickListener(null);
        viewTitle = null;
    }
}
