/*
 * Attaches a debounced click listener to the tv_know view that forwards to
 * SignInDialog.onViewClicked, and detaches it on unbind.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  /**
   * Kept so that unbind can remove the listener it installed.
   */
  private View knowView;

  @UiThread
  public SignInDialog_ViewBinding(SignInDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInDialog_ViewBinding(SignInDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the target method and appears in the error raised when the id
    // is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    knowView.setOnClickListener(null);
    knowView = null;
  }
}
