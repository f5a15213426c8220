/*
 * Wires the cancel and connect views of an OpenDoorDialog's layout to its onViewClicked. Both
 * views are kept so that unbind can remove those listeners. No view is stored into the dialog
 * itself, so unbind only detaches listeners.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class OpenDoorDialog_ViewBinding implements Unbinder {
  private OpenDoorDialog target;

  private View viewTvCancle;

  private View viewTvConnect;

  @UiThread
  public OpenDoorDialog_ViewBinding(OpenDoorDialog target) {
    // Looks views up from the window's decor view, so the dialog's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDoorDialog_ViewBinding(final OpenDoorDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, which stops binding before any later view gets
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect, "method 'onViewClicked'");
    viewTvConnect = view;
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
    OpenDoorDialog target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewTvConnect.setOnClickListener(null);
    viewTvConnect = null;
  }
}
