/*
 * Wires the fragment's annotated views and click handler by looking up each required view by id in
 * the inflated layout and assigning it to the matching fragment field. Six clickable views get a
 * DebouncingOnClickListener that forwards to the fragment's click method, and this class keeps
 * references to those six so unbind can detach them. unbind nulls every fragment view field and
 * listener reference; because the fragment's timer checks those fields for null, a countdown that
 * outlives the view stops touching it.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.ZoomFrameLayout;

public class StationDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which is what makes a second unbind call
   * fail.
   */
  private StationDetailsFragment target;

  /**
   * The six click-bound view references exist only so that unbind can remove their listeners.
   */
  private View redStationView;

  private View longCarAdView;

  private View stationContentView;

  private View remineView;

  private View navigationView;

  private View stationImagesView;

  @UiThread
  public StationDetailsFragment_ViewBinding(final StationDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong type; the quoted description becomes part of that error message.
    target.zoomTitle = Utils.findRequiredViewAsType(source, R.id.zoom_title, "field 'zoomTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.zoomContent = Utils.findRequiredViewAsType(source, R.id.zoomContent, "field 'zoomContent'", ZoomFrameLayout.class);
    target.mHeadContent = Utils.findRequiredViewAsType(source, R.id.head_content, "field 'mHeadContent'", RelativeLayout.class);
    View view;
    // Views that are both fields and click targets are found once, cast separately into the field,
    // and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_redstation, "field 'mIvRedStation' and method 'click'");
    target.mIvRedStation = Utils.castView(view, R.id.iv_redstation, "field 'mIvRedStation'", ImageView.class);
    redStationView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mFlNoCar = Utils.findRequiredViewAsType(source, R.id.fl_no_car, "field 'mFlNoCar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_station_imags, "field 'mIvStationImages' and method 'click'");
    target.mIvStationImages = Utils.castView(view, R.id.iv_station_imags, "field 'mIvStationImages'", ImageView.class);
    stationImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remine, "field 'mTvRemine' and method 'click'");
    target.mTvRemine = Utils.castView(view, R.id.tv_remine, "field 'mTvRemine'", TextView.class);
    remineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvnocar = Utils.findRequiredViewAsType(source, R.id.tvnocar, "field 'mTvnocar'", TextView.class);
    target.mTvlistener01 = Utils.findRequiredViewAsType(source, R.id.tvlistener01, "field 'mTvlistener01'", TextView.class);
    target.mlllistner = Utils.findRequiredViewAsType(source, R.id.lllistner, "field 'mlllistner'", LinearLayout.class);
    target.mTvtimecount = Utils.findRequiredViewAsType(source, R.id.tvtimecount, "field 'mTvtimecount'", TextView.class);
    target.tvTipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips_text, "field 'tvTipsText'", TextView.class);
    // The navigation, station-content and long-car-ad views are bound only for clicks and have no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.ll_navigation, "method 'click'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station_content, "method 'click'");
    stationContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.long_car_ad, "method 'click'");
    longCarAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailsFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoomTitle = null;
    target.address = null;
    target.rv = null;
    target.zoomContent = null;
    target.mHeadContent = null;
    target.mIvRedStation = null;
    target.mFlNoCar = null;
    target.mIvStationImages = null;
    target.mTvRemine = null;
    target.mTvnocar = null;
    target.mTvlistener01 = null;
    target.mlllistner = null;
    target.mTvtimecount = null;
    target.tvTipsText = null;

    // Detaching the listeners stops any later tap from reaching a fragment whose fields are now
    // null.
    redStationView.setOnClickListener(null);
    redStationView = null;
    stationImagesView.setOnClickListener(null);
    stationImagesView = null;
    remineView.setOnClickListener(null);
    remineView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
    stationContentView.setOnClickListener(null);
    stationContentView = null;
    longCarAdView.setOnClickListener(null);
    longCarAdView = null;
  }
}
