/*
 * Binds PeccancyDealProofActivity's fields and click handler to its layout and clears them on
 * unbind. Every id is looked up in source and must exist. back, time_layout and tv_update get a
 * debouncing listener that forwards to onViewClicked, and those three views are stored so unbind
 * can remove the listeners.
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

public class PeccancyDealProofActivity_ViewBinding implements Unbinder {
  private PeccancyDealProofActivity target;

  private View view2131230823;

  private View view2131232413;

  private View view2131231886;

  @UiThread
  public PeccancyDealProofActivity_ViewBinding(PeccancyDealProofActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeccancyDealProofActivity_ViewBinding(final PeccancyDealProofActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent, naming the field or method in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLable = Utils.findRequiredViewAsType(source, R.id.title_lable, "field 'titleLable'", TextView.class);
    target.uploadTime = Utils.findRequiredViewAsType(source, R.id.upload_time, "field 'uploadTime'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // findRequiredViewAsType casts to RecyclerView; a view of another type throws instead of being
    // assigned.
    target.gridRecyclerView = Utils.findRequiredViewAsType(source, R.id.gridRecyclerView, "field 'gridRecyclerView'", RecyclerView.class);
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    // time_layout has no field, only the click binding, so only its view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'onViewClicked'");
    view2131232413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    view2131231886 = view;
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
    PeccancyDealProofActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the bound views after unbind.
    target.back = null;
    target.title = null;
    target.titleLable = null;
    target.uploadTime = null;
    target.describe = null;
    target.contentLayout = null;
    target.gridRecyclerView = null;
    target.llUpdate = null;

    // Removing the listeners ends the anonymous listeners' hold on the activity.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131232413.setOnClickListener(null);
    view2131232413 = null;
    view2131231886.setOnClickListener(null);
    view2131231886 = null;
  }
}
