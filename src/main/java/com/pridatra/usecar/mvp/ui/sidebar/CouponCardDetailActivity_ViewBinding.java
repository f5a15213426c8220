/*
 * Connects CouponCardDetailActivity to its layout: the constructor finds each view by id, stores
 * it in the activity's fields, and attaches click listeners for the back and use-coupon buttons
 * that forward to onViewClicked. unbind undoes this by clearing the fields and detaching the
 * listeners. It can run only once, because it nulls target and a second call throws. The two
 * clicked views are kept in fields so that unbind can remove their listeners.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.LabelTextView;

public class CouponCardDetailActivity_ViewBinding implements Unbinder {
  private CouponCardDetailActivity target;

  private View viewBack;

  private View viewUseCoupon;

  @UiThread
  public CouponCardDetailActivity_ViewBinding(CouponCardDetailActivity target) {
    // Searching the decor view covers the whole window, so this form must run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCardDetailActivity_ViewBinding(final CouponCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at bind time if an id is missing or its view has a different
    // type; the quoted string names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCouponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'mCouponName'", TextView.class);
    target.mCouponTime = Utils.findRequiredViewAsType(source, R.id.coupon_time, "field 'mCouponTime'", TextView.class);
    target.mCouponMeet = Utils.findRequiredViewAsType(source, R.id.coupon_meeet, "field 'mCouponMeet'", TextView.class);
    target.mCouponPrice = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'mCouponPrice'", TextView.class);
    target.mCouponWeek = Utils.findRequiredViewAsType(source, R.id.coupon_week, "field 'mCouponWeek'", TextView.class);
    target.mCouponMaxCount = Utils.findRequiredViewAsType(source, R.id.coupon_max_count, "field 'mCouponMaxCount'", TextView.class);
    target.mCouponAddress = Utils.findRequiredViewAsType(source, R.id.coupon_address, "field 'mCouponAddress'", TextView.class);
    target.mLabelValidtime = Utils.findRequiredViewAsType(source, R.id.label_validtime, "field 'mLabelValidtime'", LabelTextView.class);
    target.mLabelUseTime = Utils.findRequiredViewAsType(source, R.id.label_use_time, "field 'mLabelUseTime'", LabelTextView.class);
    target.mLabelUseAddress = Utils.findRequiredViewAsType(source, R.id.label_use_address, "field 'mLabelUseAddress'", LabelTextView.class);
    target.mLabelUseCar = Utils.findRequiredViewAsType(source, R.id.label_use_car, "field 'mLabelUseCar'", LabelTextView.class);
    target.mLabelUseCondition = Utils.findRequiredViewAsType(source, R.id.label_use_condition, "field 'mLabelUseCondition'", LabelTextView.class);
    target.mIvTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'mIvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a rapid double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_use_coupon, "method 'onViewClicked'");
    viewUseCoupon = view;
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
    CouponCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call reaches the IllegalStateException
    // above.
    this.target = null;

    target.mTitle = null;
    target.mCouponName = null;
    target.mCouponTime = null;
    target.mCouponMeet = null;
    target.mCouponPrice = null;
    target.mCouponWeek = null;
    target.mCouponMaxCount = null;
    target.mCouponAddress = null;
    target.mLabelValidtime = null;
    target.mLabelUseTime = null;
    target.mLabelUseAddress = null;
    target.mLabelUseCar = null;
    target.mLabelUseCondition = null;
    target.mIvTips = null;

    // Detaching the listeners removes the views' references to the anonymous classes that hold the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUseCoupon.setOnClickListener(null);
    viewUseCoupon = null;
  }
}
