/*
 * Assigns BlueToothPinDialog's password and "know" text views from a root view and sets them back
 * to null on unbind. Because no click listeners are attached, unbind only clears fields. Both
 * views are required, and the one-argument constructor searches from the dialog window's decor
 * view.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class BlueToothPinDialog_ViewBinding implements Unbinder {
  private BlueToothPinDialog target;

  @UiThread
  public BlueToothPinDialog_ViewBinding(BlueToothPinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlueToothPinDialog_ViewBinding(BlueToothPinDialog target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view is not a TextView. This stops showPin
    // from later failing on a null mTvPwd.
    target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'mTvPwd'", TextView.class);
    target.mKnow = Utils.findRequiredViewAsType(source, R.id.know, "field 'mKnow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlueToothPinDialog target = this.target;
    // unbind may run only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, showPin would hit a null mTvPwd, so it must not be called once the dialog is
    // unbound.
    target.mTvPwd = null;
    target.mKnow = null;
  }
}
