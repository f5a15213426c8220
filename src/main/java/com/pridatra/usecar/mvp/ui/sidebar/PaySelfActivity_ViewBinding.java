/*
 * Binds PaySelfActivity's tab layout, view pager and title to the views of its layout, and routes
 * back-view clicks to OnClick. unbind clears them and works only once, throwing
 * IllegalStateException on a second call.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridatra.usecar.R;

public class PaySelfActivity_ViewBinding implements Unbinder {
  private PaySelfActivity target;

  private View backView;

  @UiThread
  public PaySelfActivity_ViewBinding(PaySelfActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySelfActivity_ViewBinding(final PaySelfActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.msg_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.msg_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    // Debounced, so a quick double tap on back reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;

    // Detaching the listener drops the back view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
