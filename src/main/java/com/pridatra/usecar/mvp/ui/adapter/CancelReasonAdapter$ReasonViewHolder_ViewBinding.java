/*
 * Fills the check icon and reason text fields of a plain ReasonViewHolder by id from its row view,
 * and nulls them again on unbind.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CancelReasonAdapter$ReasonViewHolder_ViewBinding implements Unbinder {
  private CancelReasonAdapter.ReasonViewHolder target;

  @UiThread
  public CancelReasonAdapter$ReasonViewHolder_ViewBinding(
      CancelReasonAdapter.ReasonViewHolder target, View source) {
    this.target = target;

    target.mIvReason = Utils.findRequiredViewAsType(source, R.id.iv_reason, "field 'mIvReason'", ImageView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonAdapter.ReasonViewHolder target = this.target;
    // Clearing this.target before nulling the fields makes any later unbind throw, so each binding
    // is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReason = null;
    target.mTvReason = null;
  }
}
