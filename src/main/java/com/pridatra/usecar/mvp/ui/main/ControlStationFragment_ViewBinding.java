/*
 * Attaches a ControlStationFragment to its layout's views and detaches it again. The constructor
 * fills nine of the fragment's view fields by id and wires five views to onViewClicked through
 * debouncing listeners. It keeps those five views here so unbind can remove the listeners.
 * Navigation, show-cars and the station image are both fields and click targets, while the
 * control-car and station-content views are click targets only. unbind clears everything and may
 * run only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ControlStationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private ControlStationFragment target;

  private View navigationView;

  private View showCarsView;

  private View stationImageView;

  private View showControlCarView;

  private View stationContentView;

  @UiThread
  public ControlStationFragment_ViewBinding(final ControlStationFragment target, View source) {
    this.target = target;

    View view;
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mIvRedstation = Utils.findRequiredViewAsType(source, R.id.iv_redstation, "field 'mIvRedstation'", ImageView.class);
    target.mLlZoomTitle = Utils.findRequiredViewAsType(source, R.id.ll_zoom_title, "field 'mLlZoomTitle'", LinearLayout.class);
    // A view needed both as a field and as a click target is found once with findRequiredView,
    // which throws if the id is missing, then cast to the field's type, which throws if the type
    // does not match.
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'mLlNavigation' and method 'onViewClicked'");
    target.mLlNavigation = Utils.castView(view, R.id.ll_navigation, "field 'mLlNavigation'", LinearLayout.class);
    navigationView = view;
    // Each listener forwards the clicked view itself so onViewClicked can branch on its id; the
    // debouncing base ignores repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStationAd = Utils.findRequiredViewAsType(source, R.id.tv_station_ad, "field 'mTvStationAd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_stationcars, "field 'mTvShowStationcars' and method 'onViewClicked'");
    target.mTvShowStationcars = Utils.castView(view, R.id.tv_show_stationcars, "field 'mTvShowStationcars'", TextView.class);
    showCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeadContent = Utils.findRequiredViewAsType(source, R.id.head_content, "field 'mHeadContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_station_imags, "field 'mIvStationImage' and method 'onViewClicked'");
    target.mIvStationImage = Utils.castView(view, R.id.iv_station_imags, "field 'mIvStationImage'", ImageView.class);
    stationImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.tv_free_count, "field 'tvFreeCount'", TextView.class);
    // No field receives this view; the binding keeps the only reference, which unbind needs in
    // order to clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_show_controlcar, "method 'onViewClicked'");
    showControlCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station_content, "method 'onViewClicked'");
    stationContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlStationFragment target = this.target;
    // A second unbind throws rather than silently succeeding, since target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStationName = null;
    target.mIvRedstation = null;
    target.mLlZoomTitle = null;
    target.mLlNavigation = null;
    target.mTvStationAd = null;
    target.mTvShowStationcars = null;
    target.mHeadContent = null;
    target.mIvStationImage = null;
    target.tvFreeCount = null;

    // Listeners are detached before the stored references are dropped; otherwise the views would
    // keep calling onViewClicked on a fragment whose view fields are now null.
    navigationView.setOnClickListener(null);
    navigationView = null;
    showCarsView.setOnClickListener(null);
    showCarsView = null;
    stationImageView.setOnClickListener(null);
    stationImageView = null;
    showControlCarView.setOnClickListener(null);
    showControlCarView = null;
    stationContentView.setOnClickListener(null);
    stationContentView = null;
  }
}
