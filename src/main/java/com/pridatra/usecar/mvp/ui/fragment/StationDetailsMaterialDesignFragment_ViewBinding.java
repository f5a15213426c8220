/*
 * ButterKnife binding for StationDetailsMaterialDesignFragment. The constructor finds each
 * required view in the source layout and assigns it to the fragment's fields. It also wires six
 * views to the fragment's single click(View) handler, which receives the tapped view. The views
 * carrying listeners are kept in private fields so that unbind can detach them later. unbind nulls
 * the fragment's fields and those listeners. It may run only once per binding, and a second call
 * throws.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class StationDetailsMaterialDesignFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    private StationDetailsMaterialDesignFragment target;
    /**
     * Views that received a click listener, held only so unbind can remove those listeners.
     */
    private View viewNavigation;
    private View viewReport;
    private View viewStationContent;
    private View viewRedStation;
    private View viewStationImages;
    private View viewRemine;

    @UiThread
    public StationDetailsMaterialDesignFragment_ViewBinding(final StationDetailsMaterialDesignFragment target, View source) {
        this.target = target;
        target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
        target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mHeadContent = Utils.findRequiredViewAsType(source, R.id.head_content, "field 'mHeadContent'", RelativeLayout.class);
        // Each view that is both a field and a click source is found once and cast to its field
        // type. It is then remembered for unbind and given a listener. iv_redstation,
        // iv_station_imags, tv_remine and iv_report all follow this pattern.
        View viewPhotoId = Utils.findRequiredView(source, R.id.iv_redstation, "field 'mIvRedStation' and method 'click'");
        target.mIvRedStation = Utils.castView(viewPhotoId, R.id.iv_redstation, "field 'mIvRedStation'", ImageView.class);
        this.viewRedStation = viewPhotoId;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // target.click once. Every listener here calls the same click(View), and the fragment must
        // branch on the view it is given.
        viewPhotoId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mFlNoCar = Utils.findRequiredViewAsType(source, R.id.fl_no_car, "field 'mFlNoCar'", FrameLayout.class);
        View viewImageId = Utils.findRequiredView(source, R.id.iv_station_imags, "field 'mIvStationImages' and method 'click'");
        target.mIvStationImages = Utils.castView(viewImageId, R.id.iv_station_imags, "field 'mIvStationImages'", ImageView.class);
        this.viewStationImages = viewImageId;
        viewImageId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View viewRemId = Utils.findRequiredView(source, R.id.tv_remine, "field 'mTvRemine' and method 'click'");
        target.mTvRemine = Utils.castView(viewRemId, R.id.tv_remine, "field 'mTvRemine'", TextView.class);
        this.viewRemine = viewRemId;
        viewRemId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mTvnocar = Utils.findRequiredViewAsType(source, R.id.tvnocar, "field 'mTvnocar'", TextView.class);
        target.mTvlistener01 = Utils.findRequiredViewAsType(source, R.id.tvlistener01, "field 'mTvlistener01'", TextView.class);
        target.mlllistner = Utils.findRequiredViewAsType(source, R.id.lllistner, "field 'mlllistner'", LinearLayout.class);
        target.mTvtimecount = Utils.findRequiredViewAsType(source, R.id.tvtimecount, "field 'mTvtimecount'", TextView.class);
        target.tvTipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips_text, "field 'tvTipsText'", TextView.class);
        View viewReportId = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'click'");
        target.ivReport = Utils.castView(viewReportId, R.id.iv_report, "field 'ivReport'", ImageView.class);
        this.viewReport = viewReportId;
        viewReportId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.flNoCarContent = Utils.findRequiredViewAsType(source, R.id.fl_no_car_content, "field 'flNoCarContent'", FrameLayout.class);
        // ll_navigation and ll_station_content are bound only for clicks and have no field in the
        // fragment. The private fields here are the only references the binding keeps to them.
        View viewBaiduGioId = Utils.findRequiredView(source, R.id.ll_navigation, "method 'click'");
        this.viewNavigation = viewBaiduGioId;
        viewBaiduGioId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View viewStationContentId = Utils.findRequiredView(source, R.id.ll_station_content, "method 'click'");
        this.viewStationContent = viewStationContentId;
        viewStationContentId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StationDetailsMaterialDesignFragment target = this.target;
        // Calling unbind twice throws IllegalStateException rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else. Any later call therefore sees null and reports
        // that the bindings are already cleared.
        this.target = null;
        // Fragment fields are nulled so the fragment drops its references to the view hierarchy.
        // Fragment code that runs after unbind sees null in every one of these fields.
        target.llBottomSheet = null;
        target.tvStationName = null;
        target.tvAddress = null;
        target.rv = null;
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
        target.ivReport = null;
        target.coordinatorLayout = null;
        target.flNoCarContent = null;
        // Each anonymous listener captures target, so removing it before dropping the view stops
        // the view from keeping the fragment reachable. All six clickable views are handled this
        // way.
        this.viewRedStation.setOnClickListener(null);
        this.viewRedStation = null;
        this.viewStationImages.setOnClickListener(null);
        this.viewStationImages = null;
        this.viewRemine.setOnClickListener(null);
        this.viewRemine = null;
        this.viewReport.setOnClickListener(null);
        this.viewReport = null;
        this.viewNavigation.setOnClickListener(null);
        this.viewNavigation = null;
        this.viewStationContent.setOnClickListener(null);
        this.viewStationContent = null;
    }
}
