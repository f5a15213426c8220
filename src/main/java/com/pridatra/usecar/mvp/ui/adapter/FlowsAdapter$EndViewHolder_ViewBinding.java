/*
 * Finds ll_show_more as a FrameLayout in the end row and stores it in the holder, failing if it is
 * absent or of another type; unbind nulls it and throws on a second call.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class FlowsAdapter$EndViewHolder_ViewBinding implements Unbinder {
  private FlowsAdapter.EndViewHolder target;

  @UiThread
  public FlowsAdapter$EndViewHolder_ViewBinding(FlowsAdapter.EndViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the view cannot be found or
    // cast.
    target.mLlShowMore = Utils.findRequiredViewAsType(source, R.id.ll_show_more, "field 'mLlShowMore'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowsAdapter.EndViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlShowMore = null;
  }
}
