/*
 * Looks up SignDialog's three text views by id, stores them into the dialog's fields, and clears
 * those fields again on unbind.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class SignDialog_ViewBinding implements Unbinder {
  private SignDialog target;

  @UiThread
  public SignDialog_ViewBinding(SignDialog target) {
    // The one-argument form searches the window's decor view, so the dialog's content must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDialog_ViewBinding(SignDialog target, View source) {
    this.target = target;

    target.mTvDayEnergy = Utils.findRequiredViewAsType(source, R.id.tv_day_energy, "field 'mTvDayEnergy'", TextView.class);
    target.mTvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'mTvEnergy'", TextView.class);
    target.mTvEneryInfo = Utils.findRequiredViewAsType(source, R.id.tv_energy_info, "field 'mTvEneryInfo'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    SignDialog target = this.target;
    // Bindings can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views.
    target.mTvDayEnergy = null;
    target.mTvEnergy = null;
    target.mTvEneryInfo = null;
  }
}
