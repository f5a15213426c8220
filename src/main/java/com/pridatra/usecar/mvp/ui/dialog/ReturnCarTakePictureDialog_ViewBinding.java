/*
 * Binds the single tv_konw view of a ReturnCarTakePictureDialog to its onClick and passes the
 * tapped view so the dialog can check the id. No fields of the dialog are filled, so unbind only
 * removes the listener, and it throws if called a second time.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ReturnCarTakePictureDialog_ViewBinding implements Unbinder {
  private ReturnCarTakePictureDialog target;

  private View knowView;

  @UiThread
  public ReturnCarTakePictureDialog_ViewBinding(ReturnCarTakePictureDialog target) {
    // Uses the window's decor view as the root, so the content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCarTakePictureDialog_ViewBinding(final ReturnCarTakePictureDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_konw, "method 'onClick'");
    knowView = view;
    // Debouncing stops a quick second tap from being delivered before the first is handled.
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
    ReturnCarTakePictureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    knowView.setOnClickListener(null);
    knowView = null;
  }
}
