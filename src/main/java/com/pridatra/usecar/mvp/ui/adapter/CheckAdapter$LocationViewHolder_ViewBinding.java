/*
 * Fills LocationViewHolder's five view fields from the location row's layout when the holder
 * binds, covering the check icon, status, station name, red-station icon and return fee text, and
 * nulls them on unbind.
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

public class CheckAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  private CheckAdapter.LocationViewHolder target;

  @UiThread
  public CheckAdapter$LocationViewHolder_ViewBinding(CheckAdapter.LocationViewHolder target,
      View source) {
    this.target = target;

    // All five ids must exist in the location layout with the declared types, or construction
    // throws and the row holder is never created.
    target.mIvCheckLocation = Utils.findRequiredViewAsType(source, R.id.iv_check_location, "field 'mIvCheckLocation'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mIvRedstation = Utils.findRequiredViewAsType(source, R.id.iv_redstation, "field 'mIvRedstation'", ImageView.class);
    target.tvReturnCarMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_car_money, "field 'tvReturnCarMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAdapter.LocationViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckLocation = null;
    target.mTvContent = null;
    target.mTvStationName = null;
    target.mIvRedstation = null;
    target.tvReturnCarMoney = null;
  }
}
