/*
 * Connects a ControlCarFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each required view by id in the given root and stores it into the
 * fragment's fields. It also attaches debouncing click listeners that all forward to the
 * fragment's single onClick, so that method must tell the buttons apart by view id. The six
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind may run only once; afterwards the fragment's view fields and these references are all
 * null.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ControlCarFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released and makes a second unbind throw.
   */
  private ControlCarFragment target;

  private View bluetoothView;

  private View unlockView;

  private View lockView;

  private View findCarView;

  private View fixView;

  private View guideView;

  @UiThread
  public ControlCarFragment_ViewBinding(final ControlCarFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, so a layout change that drops or retypes one of these views fails here
    // at bind time rather than later; the quoted text only names the field in that error.
    target.mControlCarImg = Utils.findRequiredViewAsType(source, R.id.control_car_img, "field 'mControlCarImg'", ImageView.class);
    target.mControlLicensePlate = Utils.findRequiredViewAsType(source, R.id.control_license_plate, "field 'mControlLicensePlate'", TextView.class);
    target.mControlDrivingMileage = Utils.findRequiredViewAsType(source, R.id.control_driving_mileage, "field 'mControlDrivingMileage'", TextView.class);
    target.mTvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'mTvBattery'", TextView.class);
    target.mIvBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'mIvBattery'", ImageView.class);
    target.mControlCost = Utils.findRequiredViewAsType(source, R.id.control_cost, "field 'mControlCost'", TextView.class);
    target.mTvCarSit = Utils.findRequiredViewAsType(source, R.id.tv_car_sit, "field 'mTvCarSit'", TextView.class);
    target.mTvUseCarTime = Utils.findRequiredViewAsType(source, R.id.tv_usercar_time, "field 'mTvUseCarTime'", TextView.class);
    // Bluetooth is both a field and a click target, so the view is looked up once, cast separately
    // for the field, and kept in bluetoothView for later listener removal.
    view = Utils.findRequiredView(source, R.id.control_bluetooth, "field 'mControlBluetooth' and method 'onClick'");
    target.mControlBluetooth = Utils.castView(view, R.id.control_bluetooth, "field 'mControlBluetooth'", FrameLayout.class);
    bluetoothView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // on a control button reaches the fragment's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mControlBluetoothText = Utils.findRequiredViewAsType(source, R.id.control_bluetooth_text, "field 'mControlBluetoothText'", TextView.class);
    target.mControlReturnCar = Utils.findRequiredViewAsType(source, R.id.tv_return_car, "field 'mControlReturnCar'", TextView.class);
    target.mIvRedBag = Utils.findRequiredViewAsType(source, R.id.iv_redbag, "field 'mIvRedBag'", ImageView.class);
    // The unlock, lock, find-car, fix and guide views have no field in the fragment; only their
    // listener is wired, and the reference kept here is the only one this binding holds.
    view = Utils.findRequiredView(source, R.id.control_unlock, "method 'onClick'");
    unlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.control_lock, "method 'onClick'");
    lockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_findcar, "method 'onClick'");
    findCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fix, "method 'onClick'");
    fixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_guide, "method 'onClick'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlCarFragment target = this.target;
    // Clearing target before anything else means any later call sees null and fails fast instead
    // of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mControlCarImg = null;
    target.mControlLicensePlate = null;
    target.mControlDrivingMileage = null;
    target.mTvBattery = null;
    target.mIvBattery = null;
    target.mControlCost = null;
    target.mTvCarSit = null;
    target.mTvUseCarTime = null;
    target.mControlBluetooth = null;
    target.mControlBluetoothText = null;
    target.mControlReturnCar = null;
    target.mIvRedBag = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that call back into a fragment whose view fields are now null.
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    unlockView.setOnClickListener(null);
    unlockView = null;
    lockView.setOnClickListener(null);
    lockView = null;
    findCarView.setOnClickListener(null);
    findCarView = null;
    fixView.setOnClickListener(null);
    fixView = null;
    guideView.setOnClickListener(null);
    guideView = null;
  }
}
