/*
 * Connects PeccancyDetailActivity's back, title and recycler view fields to views found under a
 * root view, and sends back and title clicks to onViewClicked through debouncing listeners. unbind
 * undoes this once: it nulls the fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PeccancyDetailActivity_ViewBinding implements Unbinder {
  private PeccancyDetailActivity target;

  private View backView;
  private View titleView;

  @UiThread
  public PeccancyDetailActivity_ViewBinding(PeccancyDetailActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeccancyDetailActivity_ViewBinding(final PeccancyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept so unbind can remove the click listener later; the title view is kept the same way.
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
    target.peccancyDetailRecycleView = Utils.findRequiredViewAsType(source, R.id.peccancyDetailRecycleView, "field 'peccancyDetailRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeccancyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first is what makes a second unbind fail the null check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.peccancyDetailRecycleView = null;

    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
