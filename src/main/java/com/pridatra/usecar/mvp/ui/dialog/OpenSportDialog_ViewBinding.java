/*
 * Attaches the open and cancel views of an OpenSportDialog to its onClick and holds them for
 * unbind, which strips the listeners and drops the references. The binding needs the dialog's
 * content already inflated, and unbind may be called once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class OpenSportDialog_ViewBinding implements Unbinder {
  private OpenSportDialog target;

  private View viewTvOpen;

  private View viewTvCancel;

  @UiThread
  public OpenSportDialog_ViewBinding(OpenSportDialog target) {
    // The decor view of the dialog window serves as the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenSportDialog_ViewBinding(final OpenSportDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
    viewTvOpen = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous tap's reset, so rapid
    // repeated taps do not call onClick twice in a row.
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
    OpenSportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
