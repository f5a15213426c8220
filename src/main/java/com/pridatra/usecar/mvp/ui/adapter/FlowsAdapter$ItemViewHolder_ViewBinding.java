/*
 * Assigns the row view's tv_title, tv_time and tv_accouts TextViews to a
 * FlowsAdapter.ItemViewHolder, throwing if any is missing or of another type; unbind sets them
 * back to null.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class FlowsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FlowsAdapter.ItemViewHolder target;

  @UiThread
  public FlowsAdapter$ItemViewHolder_ViewBinding(FlowsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAccouts = Utils.findRequiredViewAsType(source, R.id.tv_accouts, "field 'mTvAccouts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowsAdapter.ItemViewHolder target = this.target;
    // After the first unbind target is null, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvAccouts = null;
  }
}
