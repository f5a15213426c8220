/*
 * Binds the five view fields of a paid-order card holder to views found by id in the inflated row,
 * and clears them again on unbind. The constructor runs on the UI thread before the holder is
 * used.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class GetSelfPayedPayOrderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GetSelfPayedPayOrderAdapter.ItemViewHolder target;

  @UiThread
  public GetSelfPayedPayOrderAdapter$ItemViewHolder_ViewBinding(
      GetSelfPayedPayOrderAdapter.ItemViewHolder target, View source) {
    // Kept so unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'mTvOrderDetail'", TextView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetSelfPayedPayOrderAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row's views be collected even while the holder object lives
    // on.
    target.mTvTitle = null;
    target.mTvNum = null;
    target.mLlContent = null;
    target.mTvOrderDetail = null;
    target.mLlItem = null;
  }
}
