/*
 * Sends BoothReturnCarDialog's cancel and connect button clicks to its shared onViewClicked
 * handler, and holds both buttons so unbind can detach them. The one-argument form uses the dialog
 * window's decor view as the search root. Each id must exist in the layout, and unbind works only
 * once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class BoothReturnCarDialog_ViewBinding implements Unbinder {
  private BoothReturnCarDialog target;

  private View cancelView;

  private View connectView;

  @UiThread
  public BoothReturnCarDialog_ViewBinding(BoothReturnCarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoothReturnCarDialog_ViewBinding(final BoothReturnCarDialog target, View source) {
    this.target = target;

    View view;
    // Throws when tv_cancle is missing, which turns a layout mismatch into an early failure
    // instead of a dead button.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    cancelView = view;
    // A debounced wrapper per button means a quick double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same local view variable is reused for the second button; connectView holds onto it.
    view = Utils.findRequiredView(source, R.id.tv_connect, "method 'onViewClicked'");
    connectView = view;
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
    BoothReturnCarDialog target = this.target;
    // Prevents a double unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the anonymous handlers that point at the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    connectView.setOnClickListener(null);
    connectView = null;
  }
}
