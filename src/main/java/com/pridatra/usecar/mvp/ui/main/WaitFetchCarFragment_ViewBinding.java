/*
 * Binds WaitFetchCarFragment's views from an inflated layout and later detaches them. The
 * constructor looks up each required view, casts it into the matching fragment field, and gives
 * six clickable views a DebouncingOnClickListener that forwards to the fragment's onClick. unbind
 * reverses this and is meant to be called once.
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

public class WaitFetchCarFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private WaitFetchCarFragment target;

    /**
     * The click views are kept so unbind can remove their listeners, including those of views that
     * have no field in the fragment.
     */
    private View viewCancelOrder;
    private View viewStationImages;
    private View viewNavigation;
    private View viewFindCar;
    private View viewCarGuide;
    private View viewStationContent;

    @UiThread
    public WaitFetchCarFragment_ViewBinding(final WaitFetchCarFragment target, View source) {
        this.target = target;

        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
        target.mIvBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'mIvBattery'", ImageView.class);
        target.mTvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'mTvBattery'", TextView.class);
        target.mTvEndurance = Utils.findRequiredViewAsType(source, R.id.tv_endurance, "field 'mTvEndurance'", TextView.class);
        target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.zoom_title, "field 'mTvStationName'", TextView.class);
        target.mTvStationAd = Utils.findRequiredViewAsType(source, R.id.address, "field 'mTvStationAd'", TextView.class);
        target.mFetchCar = Utils.findRequiredViewAsType(source, R.id.fetch_car, "field 'mFetchCar'", TextView.class);
        // The cancel view is both a field and a click source, so it is found once, cast into the
        // field and given a listener.
        View view = Utils.findRequiredView(source, R.id.cancel_order, "field 'mCancelOrder' and method 'onClick'");
        target.mCancelOrder = Utils.castView(view, R.id.cancel_order, "field 'mCancelOrder'", TextView.class);
        viewCancelOrder = view;
        // DebouncingOnClickListener suppresses a tap that arrives before the previous one has been
        // handled, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
        target.mTvCarset = Utils.findRequiredViewAsType(source, R.id.tv_car_sit, "field 'mTvCarset'", TextView.class);
        target.mIvRedStation = Utils.findRequiredViewAsType(source, R.id.iv_redstation, "field 'mIvRedStation'", ImageView.class);
        target.mIvIconRecode = Utils.findRequiredViewAsType(source, R.id.iv_car_red, "field 'mIvIconRecode'", ImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.iv_station_imags, "field 'mIvStationImages' and method 'onClick'");
        target.mIvStationImages = Utils.castView(view1, R.id.iv_station_imags, "field 'mIvStationImages'", ImageView.class);
        viewStationImages = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvCarType = Utils.findRequiredViewAsType(source, R.id.iv_carType, "field 'mIvCarType'", ImageView.class);
        target.tvTipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips_text, "field 'tvTipsText'", TextView.class);
        // The navigation, find-car, guide and station-content views have no field; only their
        // listener is set.
        View view2 = Utils.findRequiredView(source, R.id.ll_navigation, "method 'onClick'");
        viewNavigation = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_find_car, "method 'onClick'");
        viewFindCar = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_car_guide, "method 'onClick'");
        viewCarGuide = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_station_content, "method 'onClick'");
        viewStationContent = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitFetchCarFragment target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment holds no view references once its view is gone.
        target.mTvCarNum = null;
        target.mIvBattery = null;
        target.mTvBattery = null;
        target.mTvEndurance = null;
        target.mTvStationName = null;
        target.mTvStationAd = null;
        target.mFetchCar = null;
        target.mCancelOrder = null;
        target.mTvCarType = null;
        target.mTvCarset = null;
        target.mIvRedStation = null;
        target.mIvIconRecode = null;
        target.mIvStationImages = null;
        target.mIvCarType = null;
        target.tvTipsText = null;

        // The listeners are removed so the views no longer reach the fragment through the
        // anonymous forwarding listeners.
        viewCancelOrder.setOnClickListener(null);
        viewCancelOrder = null;
        viewStationImages.setOnClickListener(null);
        viewStationImages = null;
        viewNavigation.setOnClickListener(null);
        viewNavigation = null;
        viewFindCar.setOnClickListener(null);
        viewFindCar = null;
        viewCarGuide.setOnClickListener(null);
        viewCarGuide = null;
        viewStationContent.setOnClickListener(null);
        viewStationContent = null;
    }
}
