/*
 * Binds the activity's views for the view-binding library. It looks up the edit field, exit text
 * and list by id in a root view and stores them in the activity's fields. It also attaches
 * debounced click listeners to the exit text and the list, and both forward to onViewClicked.
 * unbind clears those fields and listeners and can run once per binding; a second call throws.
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
import com.pridatra.usecar.app.widget.ClearEditText;

public class RecommendStationSearchActivity_ViewBinding implements Unbinder {
  private RecommendStationSearchActivity target;

  private View searchExitView;
  private View addressRecyclerViewClick;

  @UiThread
  public RecommendStationSearchActivity_ViewBinding(RecommendStationSearchActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendStationSearchActivity_ViewBinding(final RecommendStationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_exit, "field 'searchExit' and method 'onViewClicked'");
    target.searchExit = Utils.castView(view, R.id.search_exit, "field 'searchExit'", TextView.class);
    // The clicked views are kept so that unbind can remove their listeners after the activity's
    // fields are cleared.
    searchExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView fails with the given description when an id is missing from the layout, so
    // all three views must exist.
    view = Utils.findRequiredView(source, R.id.address_recyclerView, "field 'addressRecyclerView' and method 'onViewClicked'");
    target.addressRecyclerView = Utils.castView(view, R.id.address_recyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    addressRecyclerViewClick = view;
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
    RecommendStationSearchActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchExit = null;
    target.addressRecyclerView = null;

    searchExitView.setOnClickListener(null);
    searchExitView = null;
    addressRecyclerViewClick.setOnClickListener(null);
    addressRecyclerViewClick = null;
  }
}
