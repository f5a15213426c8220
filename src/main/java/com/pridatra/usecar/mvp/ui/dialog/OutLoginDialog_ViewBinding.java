/*
 * Links the cancel and confirm views of an OutLoginDialog's layout to its onClick, each through a
 * debouncing listener, and keeps both views so that unbind can clear those listeners. The
 * one-argument constructor binds against the dialog's window; the two-argument one accepts any
 * root that holds both ids.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class OutLoginDialog_ViewBinding implements Unbinder {
  private OutLoginDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public OutLoginDialog_ViewBinding(OutLoginDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutLoginDialog_ViewBinding(final OutLoginDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, with a message naming onClick as the binding that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutLoginDialog target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
