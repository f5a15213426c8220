/*
 * Binds the agreement dialog's WebView and title view into its content and mTvTitle fields, and
 * sends taps on tv_agree and tv_disagree through debouncing listeners to the shared onClick
 * handler. The lookups run in the order written and throw on a missing or mistyped view, so a
 * layout without one of these ids fails as soon as the binding is built. unbind releases the
 * fields and listeners once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class UserDealDialog_ViewBinding implements Unbinder {
  private UserDealDialog target;

  /**
   * agreeView and disagreeView are held only so unbind can remove their listeners.
   */
  private View agreeView;

  private View disagreeView;

  @UiThread
  public UserDealDialog_ViewBinding(UserDealDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDealDialog_ViewBinding(final UserDealDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.wv_content_user_deal, "field 'content'", WebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_user_deal, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onClick'");
    disagreeView = view;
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
    UserDealDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind fail at the check above.
    this.target = null;

    target.content = null;
    target.mTvTitle = null;

    agreeView.setOnClickListener(null);
    agreeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
  }
}
