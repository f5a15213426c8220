/*
 * Wires the take-picture dialog's tv_takePicture view to the dialog's onClick handler and removes
 * that wiring on unbind. The one-argument constructor searches the dialog window's decor view; the
 * two-argument one accepts any root view. A missing view makes the lookup throw with a message
 * naming onClick.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TakePictureDialog_ViewBinding implements Unbinder {
  private TakePictureDialog target;

  /**
   * Held only so unbind can remove its click listener later.
   */
  private View takePictureView;

  @UiThread
  public TakePictureDialog_ViewBinding(TakePictureDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePictureDialog_ViewBinding(final TakePictureDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_takePicture, "method 'onClick'");
    takePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePictureDialog target = this.target;
    // target is cleared before the views, so a second unbind call stops here with an exception
    // instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    takePictureView.setOnClickListener(null);
    takePictureView = null;
  }
}
