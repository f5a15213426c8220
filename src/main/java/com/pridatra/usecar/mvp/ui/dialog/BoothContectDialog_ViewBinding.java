/*
 * Sends clicks on BoothContectDialog's cancel and connect buttons to the same onViewClicked
 * handler, which tells them apart by id. The binding keeps both buttons so it can remove their
 * listeners on unbind. Both ids are required in the layout, and unbind may run once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class BoothContectDialog_ViewBinding implements Unbinder {
  private BoothContectDialog target;

  private View cancelView;

  private View connectView;

  @UiThread
  public BoothContectDialog_ViewBinding(BoothContectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoothContectDialog_ViewBinding(final BoothContectDialog target, View source) {
    this.target = target;

    View view;
    // Throws when tv_cancle is missing. The id spelling must match the layout and the switch in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    cancelView = view;
    // Each button gets its own debounced listener, so a rapid repeat on one button calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shared view variable is reused, but connectView keeps its own reference so unbind can
    // clear it.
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
    BoothContectDialog target = this.target;
    // The first unbind sets target to null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of clearing does not matter; each button simply drops its handler and its
    // reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    connectView.setOnClickListener(null);
    connectView = null;
  }
}
