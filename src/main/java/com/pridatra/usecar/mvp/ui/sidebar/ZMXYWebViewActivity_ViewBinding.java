/*
 * Wires ZMXYWebViewActivity's views by id. It stores the WebView and title view in the activity's
 * fields and routes clicks on the back view to the activity's onClick through a debouncing
 * listener. unbind reverses this, and calling it a second time throws.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ZMXYWebViewActivity_ViewBinding implements Unbinder {
  private ZMXYWebViewActivity target;

  private View backView;

  @UiThread
  public ZMXYWebViewActivity_ViewBinding(ZMXYWebViewActivity target) {
    // The window's decor view is used as the lookup root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZMXYWebViewActivity_ViewBinding(final ZMXYWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_h5_test, "field 'mWebView'", WebView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back view is kept so that unbind can remove its click listener later.
    backView = view;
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
    ZMXYWebViewActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvActivityTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
