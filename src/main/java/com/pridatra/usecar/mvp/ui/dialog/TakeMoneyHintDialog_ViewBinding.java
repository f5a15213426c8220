/*
 * Attaches one debounced click listener to tv_know that calls TakeMoneyHintDialog.onClick, and
 * detaches it on unbind.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TakeMoneyHintDialog_ViewBinding implements Unbinder {
  private TakeMoneyHintDialog target;

  private View knowView;

  @UiThread
  public TakeMoneyHintDialog_ViewBinding(TakeMoneyHintDialog target) {
    // The decor view must already contain the layout, or the required lookup fails with a message
    // naming onClick.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeMoneyHintDialog_ViewBinding(final TakeMoneyHintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onClick'");
    knowView = view;
    // Debouncing drops a second click that arrives before the main thread re-enables clicks.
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
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    knowView.setOnClickListener(null);
    knowView = null;
  }
}
