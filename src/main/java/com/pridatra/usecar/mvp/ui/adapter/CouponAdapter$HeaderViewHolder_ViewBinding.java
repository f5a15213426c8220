/*
 * Copies the row view's tv_count and tv_use_rules TextViews into a CouponAdapter.HeaderViewHolder,
 * and fails at construction if either id is missing or has another type; unbind sets those fields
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

public class CouponAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.HeaderViewHolder target;

  @UiThread
  public CouponAdapter$HeaderViewHolder_ViewBinding(CouponAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvUseRules = Utils.findRequiredViewAsType(source, R.id.tv_use_rules, "field 'mTvUseRules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mTvUseRules = null;
  }
}
