/*
 * Connects a CancelReasonAdapter.ReasonOtherViewHolder to the child views of its row and later
 * disconnects them. The constructor finds five views by id in the source view, casts each one to
 * its widget type and stores it in the holder's matching field. unbind drops the binder's own
 * reference and then nulls those same five fields, and it can run successfully only once.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CancelReasonAdapter$ReasonOtherViewHolder_ViewBinding implements Unbinder {
  private CancelReasonAdapter.ReasonOtherViewHolder target;

  @UiThread
  public CancelReasonAdapter$ReasonOtherViewHolder_ViewBinding(
      CancelReasonAdapter.ReasonOtherViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and it uses
    // the quoted field name in that error message.
    target.mIvReason = Utils.findRequiredViewAsType(source, R.id.iv_reason, "field 'mIvReason'", ImageView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mflEdit = Utils.findRequiredViewAsType(source, R.id.fl_edit, "field 'mflEdit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonAdapter.ReasonOtherViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReason = null;
    target.mTvReason = null;
    target.mEtReason = null;
    target.mTvCount = null;
    target.mflEdit = null;
  }
}
