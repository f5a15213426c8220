/*
 * Binds GuideFragment's pager, page indicator and content container by id, with no click handlers,
 * and clears those three fields in unbind, which may run only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.rd.PageIndicatorView;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has a different type.
    target.mGuideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'mGuideViewPager'", ViewPager.class);
    target.mGuidePageIndicatorView = Utils.findRequiredViewAsType(source, R.id.guide_pageIndicatorView, "field 'mGuidePageIndicatorView'", PageIndicatorView.class);
    target.contentGuide = Utils.findRequiredViewAsType(source, R.id.content_guide, "field 'contentGuide'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // target is cleared first, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideViewPager = null;
    target.mGuidePageIndicatorView = null;
    target.contentGuide = null;
  }
}
