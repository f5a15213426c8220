/*
 * Links AdDialog's two view fields and its close-button click to views found under a root view,
 * and undoes those links on unbind. The one-argument constructor uses the dialog window's decor
 * view as the root, so the window's content must already exist when it runs. Calling unbind clears
 * the fields and the listener, and it can succeed only once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.rd.PageIndicatorView;

public class AdDialog_ViewBinding implements Unbinder {
  private AdDialog target;

  private View cancelView;

  @UiThread
  public AdDialog_ViewBinding(AdDialog target) {
    // getWindow().getDecorView() builds the window's decor view if it does not exist yet, so any
    // content set later would not be searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdDialog_ViewBinding(final AdDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout must contain both views.
    target.mVpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'mVpAd'", ViewPager.class);
    target.mAdPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.ad_pageIndicatorView, "field 'mAdPageIndicatorView'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    cancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a quick double
    // tap calls onClick only once.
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
    AdDialog target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpAd = null;
    target.mAdPageIndicatorView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
