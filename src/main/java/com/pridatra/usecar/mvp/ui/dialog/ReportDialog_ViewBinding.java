/*
 * Connects a ReportDialog to its layout. It looks up the banner ad view and stores it in the
 * dialog's field, then attaches click handlers to the fix, report and close views; each handler
 * forwards the tapped view to the dialog's onViewClicked. unbind releases what this object holds
 * and may run only once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ad.NativeBannerAdView;

public class ReportDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private ReportDialog target;

  private View fixView;

  private View reportView;

  private View closeView;

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDialog_ViewBinding(final ReportDialog target, View source) {
    this.target = target;

    View view;
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_ad_view, "field 'bannerAdView'", NativeBannerAdView.class);
    view = Utils.findRequiredView(source, R.id.fl_main_fix, "method 'onViewClicked'");
    fixView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so quick taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_main_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerAdView = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    fixView.setOnClickListener(null);
    fixView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
