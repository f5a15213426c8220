/*
 * Binds the layout views of CarReportActivity into its fields and routes taps on the submit
 * button, the three photo image views and the back view to onViewClicked. Binding happens in the
 * constructor, looking up each view under the given source view. unbind reverses it by clearing
 * the fields and detaching the listeners, and may run only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CarReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CarReportActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View btnReportView;

  private View backView;

  private View ivBackView;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public CarReportActivity_ViewBinding(CarReportActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarReportActivity_ViewBinding(final CarReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, using the quoted description to name the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'mTvPhotoNum'", TextView.class);
    target.mTvPhotoOtherNum = Utils
        .findRequiredViewAsType(source, R.id.tv_photo_other_num, "field 'mTvPhotoOtherNum'", TextView.class);
    target.mTvCountDownTime = Utils
        .findRequiredViewAsType(source, R.id.tv_count_down_time, "field 'mTvCountDownTime'", TextView.class);
    target.mTvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'mTvCarInfo'", TextView.class);
    target.mTvDescribeTag = Utils
        .findRequiredViewAsType(source, R.id.station_describe_tag, "field 'mTvDescribeTag'", TextView.class);
    target.mRvOhters = Utils.findRequiredViewAsType(source, R.id.rv_others, "field 'mRvOhters'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'mBtnReport' and method 'onViewClicked'");
    target.mBtnReport = Utils.castView(view, R.id.btn_report, "field 'mBtnReport'", TextView.class);
    btnReportView = view;
    // Debouncing listener; all five click targets share onViewClicked, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtDescribe = Utils
        .findRequiredViewAsType(source, R.id.station_describe_et, "field 'mEtDescribe'", EditText.class);
    // The back view has no field; it is kept here only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    CarReportActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvPhotoNum = null;
    target.mTvPhotoOtherNum = null;
    target.mTvCountDownTime = null;
    target.mTvCarInfo = null;
    target.mTvDescribeTag = null;
    target.mRvOhters = null;
    target.mBtnReport = null;
    target.mIvLeft = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.mEtDescribe = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    btnReportView.setOnClickListener(null);
    btnReportView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
