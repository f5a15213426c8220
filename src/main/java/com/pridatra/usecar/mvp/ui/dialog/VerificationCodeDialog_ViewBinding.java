/*
 * Connects VerificationCodeDialog to its layout by assigning inputError, imageCode, txtPinEntry
 * and refreshCode, and by routing clicks on the pin field and the refresh button to onViewClicked.
 * unbind clears all four fields, removes both click listeners and drops the target. It throws if
 * called again.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.PinEntryEditText;

public class VerificationCodeDialog_ViewBinding implements Unbinder {
  private VerificationCodeDialog target;

  private View viewPinEntry;

  private View viewRefreshCode;

  @UiThread
  public VerificationCodeDialog_ViewBinding(VerificationCodeDialog target) {
    // Views are looked up under the dialog window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeDialog_ViewBinding(final VerificationCodeDialog target, View source) {
    this.target = target;

    View view;
    target.inputError = Utils.findRequiredViewAsType(source, R.id.input_error, "field 'inputError'", TextView.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
    // One lookup serves both the field and the click binding. castView then fails with a message
    // naming the field if the view is not a PinEntryEditText.
    view = Utils.findRequiredView(source, R.id.txt_pin_entry, "field 'txtPinEntry' and method 'onViewClicked'");
    target.txtPinEntry = Utils.castView(view, R.id.txt_pin_entry, "field 'txtPinEntry'", PinEntryEditText.class);
    viewPinEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshCode is bound as a field and as a click source in the same way.
    view = Utils.findRequiredView(source, R.id.refresh_code, "field 'refreshCode' and method 'onViewClicked'");
    target.refreshCode = Utils.castView(view, R.id.refresh_code, "field 'refreshCode'", ImageView.class);
    viewRefreshCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputError = null;
    target.imageCode = null;
    target.txtPinEntry = null;
    target.refreshCode = null;

    // Only the two click views hold listeners to remove; inputError and imageCode were only
    // assigned.
    viewPinEntry.setOnClickListener(null);
    viewPinEntry = null;
    viewRefreshCode.setOnClickListener(null);
    viewRefreshCode = null;
  }
}
