/*
 * Attaches the record screen's views to DevelopRecordActivity fields and sends taps on back and
 * title to its onViewClicked, which must tell them apart by id; unbind undoes every binding and
 * may run only once.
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

public class DevelopRecordActivity_ViewBinding implements Unbinder {
  private DevelopRecordActivity target;

  private View viewBack;

  private View viewTitle;

  @UiThread
  public DevelopRecordActivity_ViewBinding(DevelopRecordActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopRecordActivity_ViewBinding(final DevelopRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // Debouncing ignores further taps on any bound view until the main thread next runs its queue,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_recyclerView, "field 'recordRecyclerView'", RecyclerView.class);
    target.toolbarBg = Utils.findRequiredViewAsType(source, R.id.toolbar_bg, "field 'toolbarBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopRecordActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topView = null;
    target.recordRecyclerView = null;
    target.toolbarBg = null;

    // Removing the listeners drops the anonymous objects that capture the activity, so the views
    // stop holding it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
