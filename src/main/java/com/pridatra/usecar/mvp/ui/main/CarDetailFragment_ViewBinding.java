/*
 * Puts CarDetailFragment's fourteen view fields in place through ButterKnife, and sends clicks on
 * the price, insurance, reserve and fetch-car-money views to the fragment's single onViewClicked.
 * That method tells them apart by view id. The only constructor takes the root view that the
 * fragment inflated. unbind nulls every field and detaches all four listeners, and a second call
 * throws.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CarDetailFragment_ViewBinding implements Unbinder {
  private CarDetailFragment target;

  private View viewPrice;

  private View viewPriceInsurance;

  private View viewReserve;

  private View viewFetchCarMoney;

  @UiThread
  public CarDetailFragment_ViewBinding(final CarDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the inflated layout lacks the id or holds another view type. This is
    // why item_car_details must keep all of these ids.
    target.mIvBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'mIvBattery'", ImageView.class);
    target.mTvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'mTvBattery'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mIvRedbagcar = Utils.findRequiredViewAsType(source, R.id.iv_redbagcar, "field 'mIvRedbagcar'", ImageView.class);
    target.mTvCarSit = Utils.findRequiredViewAsType(source, R.id.tv_car_sit, "field 'mTvCarSit'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_car_license, "field 'mTvCarLicense'", TextView.class);
    target.mIvCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'mIvCarImg'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mTvPricePass = Utils.findRequiredViewAsType(source, R.id.tv_price_pass, "field 'mTvPricePass'", TextView.class);
    target.mTvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'mTvGo'", TextView.class);
    target.mTvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'mTvServicePrice'", TextView.class);
    target.tvFetchCarMoney = Utils.findRequiredViewAsType(source, R.id.tv_fetch_car_money, "field 'tvFetchCarMoney'", TextView.class);
    // Every click view is stored in its own field, so unbind can remove exactly the listeners it
    // set.
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
    viewPrice = view;
    // The debouncing listener ignores taps that arrive before the current click is handled. A
    // double tap on reserve therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price_insurance, "method 'onViewClicked'");
    viewPriceInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve, "method 'onViewClicked'");
    viewReserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound like the others even though onViewClicked takes no action for its id.
    view = Utils.findRequiredView(source, R.id.rl_fetch_car_money, "method 'onViewClicked'");
    viewFetchCarMoney = view;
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
    CarDetailFragment target = this.target;
    // target being null marks the bindings as already cleared, so the object cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBattery = null;
    target.mTvBattery = null;
    target.mTvMileage = null;
    target.mIvRedbagcar = null;
    target.mTvCarSit = null;
    target.mTvCarType = null;
    target.mTvCarLicense = null;
    target.mIvCarImg = null;
    target.mTvPrice = null;
    target.mTvPriceUnit = null;
    target.mTvPricePass = null;
    target.mTvGo = null;
    target.mTvServicePrice = null;
    target.tvFetchCarMoney = null;

    // Removing the listeners drops the anonymous classes' references to the fragment held by the
    // views.
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewPriceInsurance.setOnClickListener(null);
    viewPriceInsurance = null;
    viewReserve.setOnClickListener(null);
    viewReserve = null;
    viewFetchCarMoney.setOnClickListener(null);
    viewFetchCarMoney = null;
  }
}
