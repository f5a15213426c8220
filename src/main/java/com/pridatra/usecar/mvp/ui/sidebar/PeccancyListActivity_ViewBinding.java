/*
 * Connects PeccancyListActivity's top view, back, title, toolbar, recycler view and refresh layout
 * fields to views found under a root view, and sends back and title clicks to onViewClicked
 * through debouncing listeners. unbind nulls all six fields and clears both listeners, and it
 * throws IllegalStateException if called a second time.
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
import com.pridatra.usecar.app.bga.BGARefreshLayout;

public class PeccancyListActivity_ViewBinding implements Unbinder {
  private PeccancyListActivity target;

  private View backView;
  private View titleView;

  @UiThread
  public PeccancyListActivity_ViewBinding(PeccancyListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeccancyListActivity_ViewBinding(final PeccancyListActivity target, View source) {
    this.target = target;

    View view;
    // topView is typed as a plain View, so it is taken without a cast.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // The back and title views are remembered so unbind can clear their listeners.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.peccancyRecycleView = Utils.findRequiredViewAsType(source, R.id.peccancyRecycleView, "field 'peccancyRecycleView'", RecyclerView.class);
    // The refresh layout is checked against BGARefreshLayout, so the rl_refresh view must be of
    // that type.
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRlRefresh'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeccancyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.topView = null;
    target.back = null;
    target.title = null;
    target.toolbar = null;
    target.peccancyRecycleView = null;
    target.mRlRefresh = null;

    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
