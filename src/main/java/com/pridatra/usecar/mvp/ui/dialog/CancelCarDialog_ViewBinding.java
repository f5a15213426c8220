/*
 * Assigns CancelCarDialog's message and tip text views, and sends its cancel and confirm button
 * clicks to onViewClicked. Every lookup is required, so the layout must contain all four ids. The
 * one-argument constructor searches from the dialog window's decor view, and unbind clears the
 * fields and listeners once.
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

public class CancelCarDialog_ViewBinding implements Unbinder {
  private CancelCarDialog target;

  private View cancelButton;

  private View confirmButton;

  @UiThread
  public CancelCarDialog_ViewBinding(CancelCarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelCarDialog_ViewBinding(final CancelCarDialog target, View source) {
    this.target = target;

    View view;
    // initView writes to both of these fields, so they must be bound before it runs, or it fails
    // with a null view.
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'mTvTipContent'", TextView.class);
    // bt_cancel and bt_confim share one handler, which separates them by view id.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    cancelButton = view;
    // Debounced, so one quick double tap cannot call onCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Throws when bt_confim is missing. The spelling must match both the layout and the switch in
    // the dialog.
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
    CancelCarDialog target = this.target;
    // Throws when unbind has already run, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, calling initView again would fail, so the dialog must not be set
    // up again after unbinding.
    target.mTvMessage = null;
    target.mTvTipContent = null;

    // Detaching the listeners releases the handlers that hold the dialog.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
