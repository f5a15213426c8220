/*
 * Binds FirstStartAppDialog's content text view and wires the agree and decline buttons to its
 * onClick through debouncing listeners. Only tvContent becomes a field. The two buttons are kept
 * here just so unbind can remove their listeners, and unbind throws if run a second time.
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

public class FirstStartAppDialog_ViewBinding implements Unbinder {
  private FirstStartAppDialog target;

  private View viewTvOk;

  private View viewTvCancel;

  @UiThread
  public FirstStartAppDialog_ViewBinding(FirstStartAppDialog target) {
    // Searches the window's decor view, so the dialog layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstStartAppDialog_ViewBinding(final FirstStartAppDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The button is located but not cast because it only needs a click listener; findRequiredView
    // throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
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
    FirstStartAppDialog target = this.target;
    // target marks whether the binding is live; clearing it next makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
