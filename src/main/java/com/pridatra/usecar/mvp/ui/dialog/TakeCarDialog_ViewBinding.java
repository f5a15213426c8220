/*
 * Attaches debounced click listeners on TakeCarDialog's details, cancel and confirm views that
 * forward to onViewClicked, and removes them on unbind. No dialog fields are injected; this class
 * only handles clicks.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TakeCarDialog_ViewBinding implements Unbinder {
  private TakeCarDialog target;

  private View detailsView;

  private View cancelView;

  private View confirmView;

  @UiThread
  public TakeCarDialog_ViewBinding(TakeCarDialog target) {
    // Uses the window decor view as the search root, so it must run after the dialog's content is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeCarDialog_ViewBinding(final TakeCarDialog target, View source) {
    this.target = target;

    View view;
    // Each id must exist in the layout. If it does not, the error message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_details, "method 'onViewClicked'");
    detailsView = view;
    // The debounced listener ignores clicks on any debounced view until the main thread runs the
    // re-enable step it posts. A fast second tap is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confim, "method 'onViewClicked'");
    confirmView = view;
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
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops its captured reference to the dialog.
    detailsView.setOnClickListener(null);
    detailsView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
