/*
 * Links BambooHintDialog's "know" button to its onClick handler and removes that link on unbind.
 * No view fields are assigned; the binding keeps only the button so it can clear the listener
 * later. The one-argument constructor searches from the window's decor view, so the dialog's
 * content must already be in place.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class BambooHintDialog_ViewBinding implements Unbinder {
  private BambooHintDialog target;

  private View knowView;

  @UiThread
  public BambooHintDialog_ViewBinding(BambooHintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BambooHintDialog_ViewBinding(final BambooHintDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when tv_know is absent from the layout, so that id cannot be dropped
    // without also removing the @OnClick handler.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onClick'");
    knowView = view;
    // Clicks are debounced, so a rapid double tap calls cancel() only once.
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
    BambooHintDialog target = this.target;
    // Guards against a second unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops the button from keeping a reference to the dialog through the
    // anonymous handler.
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
