/*
 * Binds the views of a PayMoneyFragment layout to the fragment's fields and routes clicks to the
 * fragment's onClick handler. The constructor looks up each required view under the given root,
 * casts it to the field's type and stores it on the target. The pay button, the order-details row
 * and the change-coupon row also get a debounced click listener that calls target.onClick(v), so
 * the fragment tells them apart by the view it receives. unbind later nulls every field, detaches
 * the three listeners, and may run only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.PayWayView;

public class PayMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private PayMoneyFragment target;

  /**
   * Kept only so unbind can remove the listener from the pay button; the same view is also stored
   * as target.mPayMoney.
   */
  private View viewPayMoney;

  private View viewCheckOrderDetails;

  private View viewChangeCoupon;

  /**
   * Must run on the UI thread; each lookup throws IllegalStateException naming the quoted field or
   * method if the id is missing or the view has another type.
   */
  @UiThread
  public PayMoneyFragment_ViewBinding(final PayMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.mRemineRadio = Utils.findRequiredViewAsType(source, R.id.remine_radio, "field 'mRemineRadio'", ImageView.class);
    // One lookup serves both the field and the click listener, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.pay_money, "field 'mPayMoney' and method 'onClick'");
    target.mPayMoney = Utils.castView(view, R.id.pay_money, "field 'mPayMoney'", Button.class);
    viewPayMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvUsecartime = Utils.findRequiredViewAsType(source, R.id.tv_usecartime, "field 'mTvUsecartime'", TextView.class);
    target.mTvReminemoney = Utils.findRequiredViewAsType(source, R.id.tv_remine_money, "field 'mTvReminemoney'", TextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvRemineShow = Utils.findRequiredViewAsType(source, R.id.tv_remine_show, "field 'mTvRemineShow'", TextView.class);
    target.mPayWayView = Utils.findRequiredViewAsType(source, R.id.payWayView, "field 'mPayWayView'", PayWayView.class);
    target.mflSystemCount = Utils.findRequiredViewAsType(source, R.id.fl_sysytem_count, "field 'mflSystemCount'", FrameLayout.class);
    target.mtvSystemcount = Utils.findRequiredViewAsType(source, R.id.tv_system_count, "field 'mtvSystemcount'", TextView.class);
    target.mTvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'mTvPayCount'", TextView.class);
    // Bound only for its click; the fragment holds no field for this row, so the view is kept here
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.ll_check_order_details, "method 'onClick'");
    viewCheckOrderDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_coupon, "method 'onClick'");
    viewChangeCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Overriding code must call this so the target's fields and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayMoneyFragment target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemineRadio = null;
    target.mPayMoney = null;
    target.mTvUsecartime = null;
    target.mTvReminemoney = null;
    target.mTvOrderMoney = null;
    target.mTvCoupon = null;
    target.mTvRemineShow = null;
    target.mPayWayView = null;
    target.mflSystemCount = null;
    target.mtvSystemcount = null;
    target.mTvPayCount = null;

    // Listeners are removed so the views no longer reach back to the fragment through the
    // anonymous listeners.
    viewPayMoney.setOnClickListener(null);
    viewPayMoney = null;
    viewCheckOrderDetails.setOnClickListener(null);
    viewCheckOrderDetails = null;
    viewChangeCoupon.setOnClickListener(null);
    viewChangeCoupon = null;
  }
}
