/*
 * Binds CarDetailsActivity's pager and counter label through ButterKnife, and routes taps on the
 * back view to the activity's no-argument onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind clears the fields and the listener, and may run only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CarDetailsActivity_ViewBinding implements Unbinder {
  private CarDetailsActivity target;

  private View viewBack;

  @UiThread
  public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws here during binding.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailsActivity target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvCarNum = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
