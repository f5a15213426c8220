/*
 * Binds InvoiceEmailDialog's address field and routes taps on save and cancel to its onViewClicked
 * through debouncing listeners. The two buttons are kept only so unbind can detach them. unbind
 * nulls the field and throws if the bindings were already cleared.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class InvoiceEmailDialog_ViewBinding implements Unbinder {
  private InvoiceEmailDialog target;

  private View viewTvSave;

  private View viewTvCancel;

  @UiThread
  public InvoiceEmailDialog_ViewBinding(InvoiceEmailDialog target) {
    // Searches the dialog window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceEmailDialog_ViewBinding(final InvoiceEmailDialog target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditText'", EditText.class);
    // Save only needs a listener, so it is located but not cast; the lookup throws if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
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
    InvoiceEmailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind into the exception above.
    this.target = null;

    target.mEditText = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
