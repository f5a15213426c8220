/*
 * Shows an order that is waiting for its car to be picked up. Setup reads the in-progress order
 * from BusinessUtils and fills the station, vehicle, battery and tip views. It also stores the
 * vehicle id, station, image paths and report flags in fields that the click handlers read later.
 * Tapping the fetch button either forces an on-site report through a TakePictureDialog, which
 * leads to CarReportActivity, or calls takeCar2 on d. String messages on EventBus retry the pickup
 * after a report or cancel the order on timeout. Stay time is timed while the fragment is both
 * resumed and visible to the user.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ImageManager.ImageLoader2;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.click.DebouncedClickListener;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BatteryUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.TakeCarContract;
import com.pridatra.usecar.presenter.OrderPresenter;
import com.pridatra.usecar.di.DaggerWaitFetchComponent;
import com.pridatra.usecar.di.module.WaitFetchModule;
import com.pridatra.usecar.mvp.model.ReportInfoBean;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.VehicleBean;
import com.pridatra.usecar.mvp.ui.activity.station.StationDetailAloneActivity;
import com.pridatra.usecar.mvp.ui.dialog.NavigationDialog;
import com.pridatra.usecar.mvp.ui.dialog.TakePictureDialog;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WaitFetchCarFragment extends d_2<OrderPresenter> implements TakeCarContract.View2 {

    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.iv_battery)
    ImageView mIvBattery;
    @BindView(R.id.tv_battery)
    TextView mTvBattery;
    @BindView(R.id.tv_endurance)
    TextView mTvEndurance;
    @BindView(R.id.zoom_title)
    TextView mTvStationName;
    @BindView(R.id.address)
    TextView mTvStationAd;
    @BindView(R.id.fetch_car)
    TextView mFetchCar;
    @BindView(R.id.cancel_order)
    TextView mCancelOrder;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_car_sit)
    TextView mTvCarset;
    @BindView(R.id.iv_redstation)
    ImageView mIvRedStation;
    @BindView(R.id.iv_car_red)
    ImageView mIvIconRecode;
    @BindView(R.id.iv_station_imags)
    ImageView mIvStationImages;
    @BindView(R.id.iv_carType)
    ImageView mIvCarType;
    @BindView(R.id.tv_tips_text)
    TextView tvTipsText;

    // 100：未上报，102：已有上报记录
    private int reportStatus = 100;
    /**
     * Both coordinates start at 0.0 and are replaced from stored preferences during setup. The
     * navigation click treats a pair of zeros as no location.
     */
    private Double latitude, longitude = latitude = 0.0;
    //站点id
    private int stationId = 0;
    //取车上报开关
    private int carOnSiteStatus;
    private boolean cancelEnabled;
    /**
     * Millisecond timestamp from the last startStayTimer call. The difference at stopStayTimer is
     * reported: starting at 1,000 and stopping at 31,000 reports 30,000.
     */
    private long startTime = 0;
    /**
     * Created on the first fetch click that needs a report and reused on later clicks.
     * dismissTakePictureDialog dismisses it and clears the field.
     */
    private TakePictureDialog takePictureDialog;

    private void startStayTimer() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Relies on startStayTimer having set startTime for the current visible period.
     */
    private void stopStayTimer() {
        long endTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackStayTime(endTime - startTime);
    }

    @Override
    public void setCancelEnabled(boolean enabled) {
        cancelEnabled = enabled;
    }

    @OnClick({R.id.cancel_order, R.id.ll_navigation, R.id.iv_find_car,
            R.id.tv_car_guide, R.id.iv_station_imags, R.id.ll_station_content})
    public void onClick(View view) {
        // Dispatches on the id of the view that the binding routed here.
        switch (view.getId()) {
            case R.id.cancel_order:
                //取消订单
                AnalyticsUtils.getInstance().trackCancelOrderClick(BusinessUtils.getCustomerIdText(), p());
                Intent intent = new Intent(getActivity(), CancelCarActivity.class);
                Bundle bundle = new Bundle();

                // The cancel messages are built from the current order, so without one no cancel
                // screen opens.
                OrderBean proceedingOrder = BusinessUtils.getProceedingOrder();
                if (proceedingOrder == null) {
                    return;
                }

                // If the order already has 1 cancellation, the message says 2, because this
                // attempt is counted before it is confirmed.
                int cancelOrderTimes = proceedingOrder.getCancelTimes();
                //先+1显示本次取消
                cancelOrderTimes++;

                // The daily limit goes into the first message. Both strings reach
                // CancelCarActivity under the keys cancel_sum and cancel_count.
                int orderCancelTimes = proceedingOrder.getOrderCancelTimes();
                bundle.putString("cancel_sum", "每日您可以取消" + orderCancelTimes + "次，之后将无法下单");
                bundle.putString("cancel_count", "当前为您的第" + cancelOrderTimes + "次取消订单。");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.iv_find_car:
                AnalyticsUtils.getInstance().trackFindCarClick(String.valueOf(stationId), p());
                // vehicleId stays 0 until setup reads it from the order, so an earlier click only
                // records analytics. Otherwise lockDoor is called on d with that id.
                if (0 != vehicleId) {
                    d.lockDoor(vehicleId);
                }
                break;
            case R.id.iv_station_imags://站点图片跳转
                AnalyticsUtils.getInstance().trackStationImagesClick(String.valueOf(stationId), p());
                // Paths come from the station's image list during setup. A null or empty list
                // shows a toast instead of opening the image browser.
                if (null == stationImgPaths || stationImgPaths.size() <= 0) {
                    ToastUtils.show("获取站点图片失败");
                    return;
                }
                Intent imgIntent = new Intent(getActivity(), StationImgBrowsingActivity.class);
                imgIntent.putStringArrayListExtra("imgPaths", stationImgPaths);
                startActivity(imgIntent);
                break;
            case R.id.ll_navigation:
                AnalyticsUtils.getInstance().trackNavigationClick(p());
                // Zero on both axes means no stored location, so the dialog is not shown.
                if (latitude == 0 && longitude == 0) {
                    ToastUtils.show("获取定位失败，请先打开定位权限");
                    return;
                }
                NavigationDialog navigationDialog = new NavigationDialog(getActivity());
                navigationDialog.show();
                break;
            case R.id.ll_station_content:
                // Opens the detail screen for the station stored during setup, passing the
                // constant 1.
                StationDetailAloneActivity.start(getActivity(), station, 1);
                break;
            //操作指引
            case R.id.tv_car_guide:
                AnalyticsUtils.getInstance().trackCarGuideClick(p());
                // Opens the operation guide page in WebsActivity through the help_url extra, the
                // same way openHelpUrl does.
                Intent intent1 = new Intent(getActivity(), WebsActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("help_url", "OperationGuide.html");
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The report dialog is dismissed before teardown so it does not stay attached to the
        // activity's window.
        dismissTakePictureDialog();
        super.onDestroy();
    }

    /**
     * 获取eventbus消息
     */
    @Subscriber
    public void onEvenMsg(String msg) {
        // Only these two strings are handled; any other string delivered here is ignored.
        switch (msg) {
            case "report_success":
                // On report_success the pickup is requested through takeCar2 on d without checking
                // the report flags again.
                d.takeCar2();
                break;

            case "TimeOutWaitfech":
                ToastUtils.show("订单已超时，请重新下单");
                // On timeout the user is told, then the order is cancelled with the reason string
                // autocloseorder.
                d.cancelOrder("autocloseorder");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stay time only counts while the page is visible, so pausing a hidden page reports
        // nothing.
        if (getUserVisibleHint()) {
            stopStayTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            startStayTimer();
        }
    }

    /**
     * After the first call the field is null, so later calls do nothing. The next fetch click that
     * needs a report then builds a new dialog.
     */
    public void dismissTakePictureDialog() {
        if (takePictureDialog != null) {
            if (takePictureDialog.isShowing()) {
                takePictureDialog.dismiss();
            }
            takePictureDialog = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that happen while not resumed are left to onResume and onPause, which
        // check the hint themselves. Together they keep each start paired with a stop.
        if (isResumed()) {
            if (isVisibleToUser) {
                startStayTimer();
            } else {
                stopStayTimer();
            }
        }
    }

    /**
     * Opens WebsActivity with the given page name under the help_url extra.
     */
    private void openHelpUrl(String url) {
        Intent intent = new Intent(getActivity(), WebsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("help_url", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void a(a_2 appComponent) {
        DaggerWaitFetchComponent
                .builder()
                .appComponent(appComponent)
                .waitFetchModule(new WaitFetchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wait_fetch_car, container, false);
    }

    /**
     * Read by the find-car click; 0 means it has not been loaded from the order.
     */
    private int vehicleId;
    private StationDetailsBean station;
    /**
     * 站点图片
     */
    private ArrayList<String> stationImgPaths;

    @Override
    public void a(Bundle savedInstanceState) {
        mFetchCar.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onValidClick(View v) {
                AnalyticsUtils.getInstance().trackFetchCarClick(BusinessUtils.getCustomerIdText(), p());

                // 开启了取车上报且尚无上报记录时，用车前强制上报
                if (reportStatus == 100 && carOnSiteStatus == 1) {
                    // The dialog and its listener are built once. Taking a picture opens the
                    // report screen with isExisted false.
                    if (takePictureDialog == null) {
                        takePictureDialog = new TakePictureDialog(getActivity());
                        takePictureDialog.setListener(new TakePictureDialog.OnTakePictureListener() {
                            @Override
                            public void onTakePicture() {
                                AnalyticsUtils.getInstance().trackTakePictureClick();
                                openCarReport(false);
                            }
                        });
                    }
                    takePictureDialog.show();
                } else {
                    // A report is either not required or already present, so the pickup goes
                    // straight to takeCar2 on d.
                    d.takeCar2();
                }
            }
        });
        // Coordinates are stored as strings. The default "0.0" parses to 0.0, which matches the
        // no-location check in the navigation click.
        latitude = Double.parseDouble(SharedPreferencesUtils.getInstance().getString("my_latitude", "0.0"));
        longitude = Double.parseDouble(SharedPreferencesUtils.getInstance().getString("my_longitude", "0.0"));
        new LatLng(latitude, longitude);
        // Posts move_refresh_or_location_button on the default EventBus 300 ms later, through a
        // Handler on the current thread's looper.
        new Handler().postDelayed(() -> EventBus.getDefault().post("move_refresh_or_location_button"), 300);


        OrderBean orderBean = BusinessUtils.getProceedingOrder();
        if (orderBean == null) {
            ToastUtils.show("服务器数据错误，请重试");
            return;
        }
        // Report info is optional. When it is absent the flags stay at 100 and 0, so the fetch
        // click skips the forced report.
        ReportInfoBean reportInfo = orderBean.getReportInfo();

        if (reportInfo != null) {
            //上报开关
            carOnSiteStatus = reportInfo.getReportSwitch();
            //取车上报
            reportStatus = reportInfo.isExisted() ? 102 : 100;
        }

        vehicleId = orderBean.getVehicle().getVehicleId();
        station = orderBean.getGetStation();

        // Without a pickup station, the name and address fall back to the values saved under the
        // end-location keys, and the rest of setup is skipped.
        if (station == null) {
            mTvStationName.setText(SharedPreferencesUtils.getInstance().getStringValue(PrefKeys.endLocationName));
            mTvStationAd.setText(SharedPreferencesUtils.getInstance().getStringValue(PrefKeys.endLocationAd));
            ToastUtils.show("服务器数据错误，请重试");
            return;
        }
        stationId = station.getStationId();
        // Saves the station's coordinates and name as strings under the end-location keys.
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationLat, String.valueOf(station.getLatitude()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationLng, String.valueOf(station.getLongitude()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationName, String.valueOf(station.getStationName()));
        mTvStationName.setText(station.getStationName());
        mTvStationAd.setText(station.getStationAddress());
        mTvCarNum.setText(orderBean.getVehicle().getLicense());
        // The range is formatted with formatMoneyCompact and given a Km suffix.
        String range = BusinessUtils.formatMoneyCompact(orderBean.getVehicle().getRange());
        String s = range + "Km";
        mTvEndurance.setText(s);

        String note = station.getNote();
        if (TextUtils.isEmpty(note)) {
            tvTipsText.setVisibility(View.GONE);
        } else {
            tvTipsText.setVisibility(View.VISIBLE);
            // The note is shown in parentheses, so a note X displays as (X).
            tvTipsText.setText(String.format("(%s)", note));
        }

        //站点类型为2时显示标识
        if (station.getStationType() != 2) {
            mIvRedStation.setVisibility(View.GONE);
        } else {
            mIvRedStation.setVisibility(View.VISIBLE);
        }


        VehicleBean vehicle = orderBean.getVehicle();
        //电量设置
        int battery = (int) (vehicle.getSoc() * 100.0);
        BatteryUtils.showBattery(mIvBattery, battery);
        mTvBattery.setText(BusinessUtils.formatPercent(vehicle.getSoc()));
        //车型
        if (vehicle.getVehicleType() != null) {
            // The car type text is hidden in both branches; only the seat label and the type image
            // vary.
            mTvCarType.setVisibility(View.GONE);

            int vehicleTypeSeats = vehicle.getVehicleType().getVehicleTypeSeats();

            // A seat count of 0 hides the seat label; otherwise it reads, for example, 5座.
            if (vehicleTypeSeats == 0) {
                mTvCarset.setVisibility(View.GONE);
            } else {
                mTvCarset.setVisibility(View.VISIBLE);
                mTvCarset.setText(vehicleTypeSeats + "座");
            }
            ImageLoader2.loadImage(mIvCarType, orderBean.getVehicle().getVehicleType().getVehicleTypeIMG());
        } else {
            mTvCarType.setVisibility(View.GONE);
            mTvCarset.setVisibility(View.GONE);
        }

        //记录车辆
        if (vehicle.getIsRedVehicle() == 1) {
            mIvIconRecode.setVisibility(View.VISIBLE);
        } else {
            mIvIconRecode.setVisibility(View.GONE);
        }


        //画图片
        stationImgPaths = (ArrayList<String>) station.getImgList();
        // The list is kept for the image browser click. Its first path is drawn center-cropped
        // with rounded corners, with choose_d as both placeholder and error image.
        if (null != stationImgPaths && stationImgPaths.size() > 0) {
            Glide.with(getActivity())
                    .load(stationImgPaths.get(0))
                    .transform(new CenterCrop(getActivity()), new com.jess.arms.imageloader.glide.RoundedCornersTransformation(getActivity(), 5))
                    .placeholder(R.drawable.choose_d)
                    .error(R.drawable.choose_d)
                    .into(mIvStationImages);
        }

        ((MainActivity)getActivity()).setLoopTime(orderBean.getRemainTime());
    }

    /**
     * Builds the report screen's extras from the current order: plate, order number and status,
     * isReturnCar false for pickup, the given isExisted flag, and the remaining countdown read
     * back from MainActivity. Nothing opens when there is no order or no order number.
     */
    public void openCarReport(boolean isExisted) {
        // 取车上报
        OrderBean orderBean = BusinessUtils.getProceedingOrder();
        if (orderBean == null || orderBean.getOrderNo() == null) return;
        String carNumber = orderBean.getVehicle().getLicense();
        String orderNo = orderBean.getOrderNo();
        String orderStatus = orderBean.getOrderStatus();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getActivity(), CarReportActivity.class);
        bundle.putBoolean("isReturnCar", false);
        bundle.putString("carNumber", carNumber);
        bundle.putString("orderNo", orderNo);
        bundle.putString("orderStatus", orderStatus);
        bundle.putInt("cuntdownTime", ((MainActivity)getActivity()).getRemainTime());
        bundle.putBoolean("isExisted", isExisted);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * This fragment shows no loading state of its own.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void b(Object message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Starts the intent from the host activity rather than from the fragment.
        getActivity().startActivity(intent);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }

}
