/*
 * Attaches debounced click listeners on the close and tv_confirm views. Both forward to
 * TakeMoneyCancelDialog.onClick, which tells them apart by id. unbind removes them again.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TakeMoneyCancelDialog_ViewBinding implements Unbinder {
  private TakeMoneyCancelDialog target;

  /**
   * Stored so that unbind can detach the listeners it added.
   */
  private View closeView;

  private View confirmView;

  @UiThread
  public TakeMoneyCancelDialog_ViewBinding(TakeMoneyCancelDialog target) {
    // Searches the window's decor view, which holds the dialog's layout once the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeMoneyCancelDialog_ViewBinding(final TakeMoneyCancelDialog target, View source) {
    this.target = target;

    View view;
    // A missing id fails at once with a message naming onClick.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    // Throws if the bindings were already cleared. Otherwise it releases the dialog first, then
    // each view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
