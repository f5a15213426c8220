/*
 * Assigns CancelWarrantyCarDialog's message and tip text views, and sends its cancel and confirm
 * clicks to onViewClicked. The field is named mTvTipsContent but is bound to tv_tip_content, the
 * same id CancelCarDialog uses. Every id is required, and unbind clears the fields and listeners
 * exactly once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CancelWarrantyCarDialog_ViewBinding implements Unbinder {
  private CancelWarrantyCarDialog target;

  private View cancelButton;

  private View confirmButton;

  @UiThread
  public CancelWarrantyCarDialog_ViewBinding(CancelWarrantyCarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelWarrantyCarDialog_ViewBinding(final CancelWarrantyCarDialog target, View source) {
    this.target = target;

    View view;
    // Both text views must be bound before initView runs, since initView writes to them without
    // null checks.
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // The field name differs from the view id, so renaming either one means updating this lookup.
    target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'mTvTipsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    cancelButton = view;
    // Debounced per button, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view variable is reused for the second button; confirmButton keeps the reference
    // that unbind needs.
    view = Utils.findRequiredView(source, R.id.bt_confim, "method 'onViewClicked'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelWarrantyCarDialog target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMessage = null;
    target.mTvTipsContent = null;

    // Removing the listeners releases the anonymous handlers, which still refer to the dialog.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
