/*
 * Binds the update dialog's three buttons, content list and divider into its fields, and sends
 * taps on all three buttons to onViewClicked through debouncing listeners. Each button is looked
 * up once and then cast, so one lookup serves both the field and the listener. Required lookups
 * throw, naming the field, when a view is absent or of the wrong type. unbind nulls every field
 * and listener, so UpdateDialog methods that touch these views must not run after it.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View cancelView;

  private View downloadView;

  /**
   * downloadForceView is the view behind mTvDownloadFouce; the three View fields exist only so
   * unbind can detach their listeners.
   */
  private View downloadForceView;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    // castView throws with a message naming mTvCancel if the found view is not a TextView.
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'mTvDownload' and method 'onViewClicked'");
    target.mTvDownload = Utils.castView(view, R.id.tv_download, "field 'mTvDownload'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_fouce, "field 'mTvDownloadFouce' and method 'onViewClicked'");
    target.mTvDownloadFouce = Utils.castView(view, R.id.tv_download_fouce, "field 'mTvDownloadFouce'", TextView.class);
    downloadForceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // The divider stays a plain View, so no cast is needed.
    target.mViewDiv = Utils.findRequiredView(source, R.id.view_div, "field 'mViewDiv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call throws at the check above.
    this.target = null;

    target.mTvCancel = null;
    target.mTvDownload = null;
    target.mTvDownloadFouce = null;
    target.mLlContent = null;
    target.mViewDiv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    downloadForceView.setOnClickListener(null);
    downloadForceView = null;
  }
}
