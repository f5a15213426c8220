/*
 * Binds CouponActivity's four fields to views in its layout and sends clicks on all four to
 * onViewClicked through debouncing listeners. unbind clears the fields, detaches every listener
 * and throws IllegalStateException if the bindings were already cleared.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is rejected.
   */
  private CouponActivity target;

  /**
   * Kept so unbind can detach its click listener; the next three fields are kept for the same
   * reason.
   */
  private View viewBack;

  private View viewCouponContent;

  private View viewTitle;

  private View viewTvDiscountInput;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // All four lookups are required: a missing id makes binding fail with a message that names the
    // field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title and coupon_content get click listeners as well, though onViewClicked does nothing for
    // them.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_content, "field 'couponContent' and method 'onViewClicked'");
    target.couponContent = Utils.castView(view, R.id.coupon_content, "field 'couponContent'", RelativeLayout.class);
    viewCouponContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount_input, "field 'tvDiscountInput' and method 'onViewClicked'");
    target.tvDiscountInput = Utils.castView(view, R.id.tv_discount_input, "field 'tvDiscountInput'", TextView.class);
    viewTvDiscountInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no bound views.
    target.back = null;
    target.title = null;
    target.couponContent = null;
    target.tvDiscountInput = null;

    // Removing the listeners breaks their references back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewCouponContent.setOnClickListener(null);
    viewCouponContent = null;
    viewTvDiscountInput.setOnClickListener(null);
    viewTvDiscountInput = null;
  }
}
