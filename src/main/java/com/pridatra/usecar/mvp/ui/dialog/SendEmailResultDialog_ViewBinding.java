/*
 * Fills the two label fields of a SendEmailResultDialog from its layout and forwards taps on the
 * OK view to its onClick. The labels must be bound before updateResult or showResultMessage is
 * called, since both write to them. unbind nulls the labels and removes the listener, and it
 * throws if it has already run.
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

public class SendEmailResultDialog_ViewBinding implements Unbinder {
  private SendEmailResultDialog target;

  private View okView;

  @UiThread
  public SendEmailResultDialog_ViewBinding(SendEmailResultDialog target) {
    // Binds against the window's decor view, so the dialog's layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendEmailResultDialog_ViewBinding(final SendEmailResultDialog target, View source) {
    this.target = target;

    View view;
    target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'tvLable1'", TextView.class);
    target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'tvLable2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okView = view;
    // Debouncing keeps a quick double tap from dismissing and calling back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendEmailResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLable1 = null;
    target.tvLable2 = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
