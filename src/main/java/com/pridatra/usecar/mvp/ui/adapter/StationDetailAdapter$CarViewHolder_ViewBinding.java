/*
 * Binds the ten view fields of a StationDetailAdapter.CarViewHolder to views inside its row, and
 * clears them again on unbind. The constructor looks up each view by id under the given root and
 * casts it to the field's declared type. unbind nulls the same fields once, so the holder no
 * longer refers to the row's views.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class StationDetailAdapter$CarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; the first unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private StationDetailAdapter.CarViewHolder target;

  @UiThread
  public StationDetailAdapter$CarViewHolder_ViewBinding(StationDetailAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in the message, if the id is missing
    // from the layout or the view has another type, so a layout mismatch shows up at bind time
    // rather than as a null later.
    target.mIvBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'mIvBattery'", ImageView.class);
    target.mTvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'mTvBattery'", TextView.class);
    // The iv_mileage view is bound as a TextView, matching the holder field's declared type.
    target.mIvMileage = Utils.findRequiredViewAsType(source, R.id.iv_mileage, "field 'mIvMileage'", TextView.class);
    target.mIvCarRed = Utils.findRequiredViewAsType(source, R.id.iv_car_red, "field 'mIvCarRed'", ImageView.class);
    target.mTvCarSit = Utils.findRequiredViewAsType(source, R.id.tv_car_sit, "field 'mTvCarSit'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mIvCarType = Utils.findRequiredViewAsType(source, R.id.iv_carType, "field 'mIvCarType'", ImageView.class);
    target.mIvClick = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'mIvClick'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailAdapter.CarViewHolder target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBattery = null;
    target.mTvBattery = null;
    target.mIvMileage = null;
    target.mIvCarRed = null;
    target.mTvCarSit = null;
    target.mTvCarType = null;
    target.mIvCarType = null;
    target.mIvClick = null;
    target.mTvText = null;
    target.mTvPriceOld = null;
  }
}
