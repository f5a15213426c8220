/*
 * Shows the rental in progress on a control screen and lets the user lock, unlock, find, report
 * faults on and return the car, and connect to it over Bluetooth. Setup injects dependencies,
 * requests location permission and attaches to CarControlManager. It then binds the order from
 * BusinessUtils to the views and starts the Bluetooth helper that matches the vehicle type. A
 * Handler runs two jobs: message 0 reloads vehicle operation data, and message 1 ticks the
 * use-time label every second from startTime. Bluetooth state arrives as EventBus strings and is
 * kept in bluetoothState, the "bluetooth_tag" preference and the label.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.jess.arms.h.b_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.BluetoothHelper;
import com.pridatra.usecar.app.ImageManager.ImageLoader2;
import com.pridatra.usecar.app.click.DebouncedClickListener;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BatteryUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.PermissionManager2;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.VehicleControlContract;
import com.pridatra.usecar.presenter.VehicleControlPresenter;
import com.pridatra.usecar.di.ControlCarComponentImpl;
import com.pridatra.usecar.di.module.ControlCarModule;
import com.pridatra.usecar.mvp.model.entity.CheckReturnCarConditionRespose;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;
import com.pridatra.usecar.mvp.model.entity.VehicleOperationResponse;
import com.pridatra.usecar.mvp.model.entity.VehicleTypeBean;
import com.pridatra.usecar.mvp.model.entity.order.OrderDetails;
import com.pridatra.usecar.mvp.ui.activity.VehicleFailuresActivity;
import com.pridatra.usecar.mvp.ui.dialog.BoothContectDialog;
import com.pridatra.usecar.mvp.ui.dialog.ControlCarDetailDialog;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.OpenDoorDialog;
import com.pridatra.usecar.mvp.ui.dialog.RetrunCarFailDialog;
import com.pridatra.usecar.mvp.ui.dialog.ReturnCarTakePictureDialog;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ControlCarFragment extends d_2<VehicleControlPresenter> implements VehicleControlContract.View2 {

    /**
     * These strings match the literal cases handled in onBluetoothStateEvent, where "conned" maps
     * to status 2 and "disconn" to status 0.
     */
    public static final String STATE_CONNECTED = "conned";
    public static final String STATE_DISCONNECTED = "disconn";
    public static final String STATE_SCANNING = "scaning";

    @BindView(R.id.control_car_img)
    ImageView mControlCarImg;
    @BindView(R.id.control_license_plate)
    TextView mControlLicensePlate;
    @BindView(R.id.control_driving_mileage)
    TextView mControlDrivingMileage;
    @BindView(R.id.iv_battery)
    ImageView mIvBattery;
    @BindView(R.id.tv_battery)
    TextView mTvBattery;
    @BindView(R.id.tv_car_sit)
    TextView mTvCarSit;
    @BindView(R.id.control_cost)
    TextView mControlCost;
    @BindView(R.id.tv_usercar_time)
    TextView mTvUseCarTime;
    @BindView(R.id.iv_redbag)
    ImageView mIvRedBag;
    @BindView(R.id.control_bluetooth)
    FrameLayout mControlBluetooth;
    @BindView(R.id.control_bluetooth_text)
    TextView mControlBluetoothText;
    @BindView(R.id.tv_return_car)
    TextView mControlReturnCar;


    /**
     * Holds 0 (not connected), 1 (connecting) or 2 (connected). showVehicleStatus sets it, and
     * connectBluetooth reads it to choose between connecting and disconnecting.
     */
    private int bluetoothState = 0;
    /**
     * Moment use began, in the same millisecond base as System.currentTimeMillis. A value of 0
     * stops the once-a-second tick in message 1 from running or rescheduling.
     */
    private long startTime;
    /**
     * Kept so that each later permission request can pass its rxErrorHandler. Those requests
     * therefore depend on the injection method having stored it first.
     */
    private a_2 appComponent;
    /**
     * Created on first use in setLockEnabled and reused after that, so only one loading dialog
     * exists per fragment.
     */
    private LoadDialog loadDialog;

    public static Fragment newInstance() {
        ControlCarFragment communityFragment = new ControlCarFragment();
        return communityFragment;
    }

    @Override
    public void b(Object data) {
    }


    /**
     * Acts only while resumed. When not resumed, onResume and onPause start and stop the timer, so
     * a visibility change is not counted twice.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            if (isVisibleToUser) {
                startUseTimer();
            } else {
                stopUseTimer();
            }
        }
    }

    /**
     * Start of the current visible span. For example, shown at 10000 ms and hidden at 25000 ms,
     * stopUseTimer reports 15000 ms.
     */
    private long visibleStartTime = 0;

    private void startUseTimer() {
        visibleStartTime = System.currentTimeMillis();
    }

    private void stopUseTimer() {
        long endTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackUseDuration(endTime - visibleStartTime);
    }

    /**
     * Stores the component and then builds the injector with a ControlCarModule built on this
     * fragment, so this fragment serves as the contract view.
     */
    @Override
    public void a(a_2 appComponent) {
        this.appComponent = appComponent;
        ControlCarComponentImpl
                .builder()
                .appComponent(appComponent)
                .controlCarModule(new ControlCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment framework adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.control_cars, container, false);
    }


    private String vehicleType;
    private int stationId;

    /**
     * Setup order: permission request, manager attach, order binding, the return button listener,
     * a delayed event post, the PANDA status, and a one-time door prompt.
     */
    @Override
    public void a(Bundle savedInstanceState) {
        LogUtils.d("tester.fafsafd.........", "......initData...");


        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Only the failure path does anything here. If the host is a FragmentActivity, it shows a
        // dialog asking the user to grant location in settings so the doors can be controlled over
        // Bluetooth.
        PermissionHelper.requestLocationPermissions(new PermissionHelper.PermissionResultListener() {


            @Override
            public void onSuccess() {


            }

            @Override
            public void onFailure() {

                Activity activity = getActivity();
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    PermissionManager2.showPermissionDialog(fragmentActivity,
                            "为了您能通过蓝牙控制车门，请手动在设置中开启APP的定位权限");
                }
            }
        }, rxPermissions, appComponent.rxErrorHandler());


        // Attaches before bindOrder runs, because bindOrder calls setCarType on the same manager.
        CarControlManager.getInstance().attach(this, d);
        OrderBean proceedingOrder = BusinessUtils.getProceedingOrder();
        // With no proceeding order, the views keep their layout defaults and no vehicle Bluetooth
        // helper is initialised.
        if (proceedingOrder != null) {

            d.refreshVehicleInfo();

            bindOrder(proceedingOrder);
        }

        // A return click is recorded and then asks for the order status. The outcome comes back
        // through the view methods below, such as hideOperation, showReturnError or
        // showReturnResult.
        mControlReturnCar.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onValidClick(View v) {
                AnalyticsUtils.getInstance().trackReturnCarClick();
                d.loadOrderStatus();
            }
        });


        // Uses a Handler on the current looper to post "move_refresh_or_location_button" 300 ms
        // later rather than at once.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post("move_refresh_or_location_button");
        }, 300);

        // For a PANDA vehicle with an order, the label shows the connected state straight away,
        // without waiting for a Bluetooth event.
        if (d.hasOrder) {

            if ("PANDA".equals(d.getVehicleType())) {
                showVehicleStatus(2);
            }


        }


        // One-time prompt. The dialog is shown only when "controlcar_first" is true, and the flag
        // is then cleared so later setups skip it.
        if (SharedPreferencesUtils.getInstance().getBoolean("controlcar_first", false)) {
            OpenDoorDialog openDoorDialog = new OpenDoorDialog(getActivity());
            openDoorDialog.setListener(new OpenDoorDialog.OpenDoorListener() {
                @Override
                public void onConfirm() {

                    // Same rule as the unlock button: unlocking is sent only when lockState is 0.
                    if (lockState == 0) {
                        CarControlManager.getInstance().unlockCar();
                    }

                }

                @Override
                public void onCancel() {

                }
            });

            openDoorDialog.show();
            SharedPreferencesUtils.getInstance().putBoolean("controlcar_first", false);
        }
    }


    /**
     * Counts calls to showReturnError. On the third call, the booth dialog opens and the count
     * resets, so the next dialog opens on the sixth call.
     */
    private int failedReturnCount;

    @Override
    public void showReturnError() {
        failedReturnCount++;

        if (failedReturnCount >= 3) {

            BoothContectDialog boothContectDialog = new BoothContectDialog(getActivity());
            boothContectDialog.setListener(new BoothContectDialog.BoothContectListener() {
                @Override
                public void onConnect() {
                    AnalyticsUtils.getInstance().trackBoothConnect(String.valueOf(stationId));


                    // Marks Bluetooth as shown and makes the button visible before permission is
                    // asked. bindOrder later reads this tag to restore the button.
                    SharedPreferencesUtils.getInstance().putInt("bluetooth_tag", 1);

                    if (mControlBluetooth != null) {
                        mControlBluetooth.setVisibility(View.VISIBLE);
                    }

                    // Coarse location is requested before connecting. A thrown exception from the
                    // connection is shown as a missing-permission toast instead of crashing.
                    PermissionHelper.requestCoarseLocationPermission(new PermissionHelper.PermissionResultListener() {

                        @SuppressLint("MissingPermission")
                        @Override
                        public void onSuccess() {
                            try {
                                connectBluetooth();
                            } catch (Exception e) {
                                ToastUtils.showToast("没有蓝牙权限，请在设置中配置该权限");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.showToast("没有蓝牙权限");

                        }
                    }, new RxPermissions(getActivity()), appComponent.rxErrorHandler());


                }

                @Override
                public void onCancel() {
                    AnalyticsUtils.getInstance().trackBoothCancel();
                }
            });

            boothContectDialog.show();
            failedReturnCount = 0;
        }

    }

    /**
     * Both this method and onBluetoothStateEvent receive every String event, and each ignores the
     * strings it does not list.
     */
    @Subscriber
    public void onEvenMsg(String event) {
        switch (event) {
            case "RETURN_CAR_OUT_TIME":
                ToastUtils.showToast("还车已超时，请重新还车");
                break;
        }
    }

    /**
     * Maps events to status: "conned" gives 2, while "disconn" and "close_bluetooth" give 0. The
     * manager's connected flag is set to match. "scaning" changes nothing.
     */
    @Subscriber
    public void onBluetoothStateEvent(String event) {
        switch (event) {
            case "conned":
                showVehicleStatus(2);

                CarControlManager.getInstance().setConnected(true);

                break;
            case "disconn":
                showVehicleStatus(0);
                CarControlManager.getInstance().setConnected(false);

                break;
            case "close_bluetooth":
                showVehicleStatus(0);
                CarControlManager.getInstance().setConnected(false);

                break;
            case "scaning":
                break;
        }

    }


    /**
     * Message 0 reloads vehicle operation data once per send. Message 1 updates the use time and
     * queues itself again one second later.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    d.loadVehicleOperation();
                    break;
                case 1:
                    if (mTvUseCarTime != null && startTime != 0) {
                        // Elapsed whole seconds since startTime. For example, a startTime 90500 ms
                        // ago gives 90, because the integer division drops the fraction.
                        int totalSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
                        mTvUseCarTime.setText(BusinessUtils.formatDurationWithDays(totalSeconds));
                        // Reschedules only inside the null and zero check, so the tick stops once
                        // the view is gone or startTime is 0.
                        sendEmptyMessageDelayed(1, 1000);
                    }

                    break;
            }
        }
    };


    @Override
    public void showReturnLoading() {
        if (handler != null) {
            // Queues one reload of vehicle operation data 5 seconds later. The null check covers
            // the time after onDetach has cleared the handler.
            handler.sendEmptyMessageDelayed(0, 5 * 1000);
        }
    }

    @Override
    public void onVehicleControlDone() {
        d.lockCar();
    }

    private long lastTick = -1;


    @Override
    public void showOrderDetails(OrderDetails details) {

        ControlCarDetailDialog controlCarDetailDialog = new ControlCarDetailDialog(getActivity());
        controlCarDetailDialog.updateDetails(details);
        controlCarDetailDialog.show();
    }


    /**
     * Holds the last value given to showSpeed and starts at 0. Both unlock paths send unlockCar
     * only while it is 0.
     */
    private int lockState = 0;

    private int signalLevel = -100;


    /**
     * Each branch first records an analytics event and then performs its action.
     */
    @OnClick({R.id.tv_car_guide, R.id.control_bluetooth, R.id.fl_fix, R.id.fl_findcar, R.id.control_lock,
            R.id.control_unlock})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_car_guide:
                AnalyticsUtils.getInstance().trackGuideClick();


                Intent intent = new Intent(getActivity(), WebsActivity.class);
                Bundle bundle = new Bundle();
                // The guide page name is passed to WebsActivity under the key "help_url".
                bundle.putString("help_url", "OperationGuide.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.control_bluetooth:
                AnalyticsUtils.getInstance().trackBluetoothClick(String.valueOf(stationId));

                // Same permission-then-connect flow as the booth dialog, started here from the
                // Bluetooth button.
                PermissionHelper.requestCoarseLocationPermission(new PermissionHelper.PermissionResultListener() {

                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess() {
                        try {
                            connectBluetooth();
                        } catch (Exception e) {
                            ToastUtils.showToast("没有蓝牙权限，请在设置中配置该权限");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showToast("没有蓝牙权限");

                    }
                }, new RxPermissions(getActivity()), appComponent.rxErrorHandler());


                break;

            case R.id.fl_fix:
                AnalyticsUtils.getInstance().trackFixClick();

                Intent intent1 = new Intent(getActivity(), VehicleFailuresActivity.class);
                // Opens the fault screen with the extra "refundId" set to 1.
                intent1.putExtra("refundId", 1);
                startActivity(intent1);
                break;

            case R.id.fl_findcar:
                AnalyticsUtils.getInstance().trackFindCar(String.valueOf(stationId));

                CarControlManager.getInstance().sendLockDoorCommand();

                break;
            case R.id.control_lock:
                AnalyticsUtils.getInstance().trackLockClick();


                CarControlManager.getInstance().lockCar();

                break;
            case R.id.control_unlock:
                AnalyticsUtils.getInstance().trackUnlockClick();

                if (lockState == 0) {

                    CarControlManager.getInstance().unlockCar();
                }
                break;
        }
    }

    private void connectBluetooth() {
        // State 0 shows "connecting" and starts connect2. State 2 disconnects. State 1 does
        // nothing, so repeated taps during a connection start nothing new. The final state is set
        // later by the Bluetooth events.
        if (bluetoothState == 0) {
            showVehicleStatus(1);

            CarControlManager.getInstance().connect2();

            AnalyticsUtils.getInstance().trackBluetoothConnect();


        } else if (bluetoothState == 2) {

            CarControlManager.getInstance().disconnect();


        }
    }


    @Override
    public void showVehicleStatus(int status) {
        // Status 0 writes tag 2 and status 2 writes tag 1, which bindOrder reads back. Status 1
        // only changes the label. bluetoothState takes the given value even when it is none of
        // these three.
        switch (status) {
            case 0:
                SharedPreferencesUtils.getInstance().putInt("bluetooth_tag", 2);
                mControlBluetoothText.setText("未连接");
                mControlBluetoothText.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case 1:
                mControlBluetoothText.setTextColor(getResources().getColor(R.color.color_87d1ab));
                mControlBluetoothText.setText("连接中...");

                // Loads a rotation animation with a linear interpolator.
                Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_rotation);
                rotation.setInterpolator(new LinearInterpolator());
                break;
            case 2:
                SharedPreferencesUtils.getInstance().putInt("bluetooth_tag", 1);
                mControlBluetoothText.setTextColor(getResources().getColor(R.color.color_87d1ab));
                // WEIZUCHE vehicles show a different connected label from the other types.
                mControlBluetoothText.setText("WEIZUCHE".equals(vehicleType) ? "蓝牙" : "已连接");
                break;
        }
        this.bluetoothState = status;
    }

    @Override
    public void hideOperation() {


        // Return flow step: after the photo dialog's callback fires, the return-car check is run
        // with true.
        ReturnCarTakePictureDialog returnCarTakePictureDialog = new ReturnCarTakePictureDialog(getActivity());
        returnCarTakePictureDialog.setCallback(() -> {
            if (d != null) {
                d.checkReturnCar(true);
            }
        });


        returnCarTakePictureDialog.show();
    }

    /**
     * When true, the loader is created lazily and started only if it is not already showing, so
     * repeated calls do not restart it. When false, it is stopped only if it exists and is
     * showing.
     */
    @Override
    public void setLockEnabled(boolean b) {
        if (b) {
            if (loadDialog == null) {
                loadDialog = new LoadDialog(getActivity(), R.style.LoadingDialog);
            }

            if (!loadDialog.isShowing()) {
                loadDialog.startLoading();
            }

        } else {
            if (loadDialog != null && loadDialog.isShowing()) {
                loadDialog.stopLoading();
            }
        }
    }

    @Override
    public void showBalance(double balance) {
        // Formats the balance with a "¥ " prefix, for example 12.5 becomes "¥ " followed by the
        // formatted amount.
        if (mControlCost != null) {

            String charge = "¥ " + BusinessUtils.formatAmount(balance);

            mControlCost.setText(String.valueOf(charge));
        }
    }

    @Override
    public void showMileage(int approximate, double mileage) {
        // Works startTime back from the elapsed seconds so the tick carries on from there. For
        // example, 120 at time T gives T − 120000, and the next tick shows about 121 seconds.
        startTime = System.currentTimeMillis() - approximate * 1000;

        if (mTvUseCarTime != null) {
            mTvUseCarTime.setText(BusinessUtils.formatDurationWithDays(approximate));
        }
        // The second value is shown as the cost, not as a distance.
        if (mControlCost != null) {

            String charge = "¥ " + BusinessUtils.formatAmount(mileage);

            mControlCost.setText(String.valueOf(charge));
        }
    }

    @Override
    public void showOrderStatus(int time) {
        // Shows hours and minutes. The next message 1 tick overwrites this with the seconds-based
        // format.
        if (mTvUseCarTime != null) {
            mTvUseCarTime.setText(BusinessUtils.formatHoursMinutes(time));
        }
    }

    private b_2 cachedHelper;


    @Override
    public void showReturnResult(ReturnCarResponse response) {
        // Passes the return response to the dialog, which lays out the status itself.
        RetrunCarFailDialog returnCarDialog = new RetrunCarFailDialog(getActivity());
        returnCarDialog.updateReturnCarStatus(response);
        returnCarDialog.show();
    }


    @Override
    public void showSpeed(int i) {
        // The incoming value is stored as lockState, which gates both unlock paths.
        this.lockState = i;
    }

    //展示车辆信息
    private void bindOrder(OrderBean proceedingOrder) {

        // stationId stays at its last value, 0 at first, when the order has no pickup station. It
        // is used only in analytics labels.
        if (proceedingOrder.getGetStation() != null) {
            stationId = proceedingOrder.getGetStation().getStationId();
        }
        // The order's pickup time becomes the tick's base, so the use-time label counts from
        // pickup.
        startTime = proceedingOrder.getGetTime();

        mControlLicensePlate.setText(proceedingOrder.getVehicle().getLicense());

        String range = BusinessUtils.formatMoneyCompact(proceedingOrder.getVehicle().getRange()) + "Km";
        mControlDrivingMileage.setText(range);

        mTvBattery.setText(BusinessUtils.formatPercent(proceedingOrder.getVehicle().getSoc()));
        // The state of charge is a fraction. 0.45 becomes 45, and the cast truncates, so 0.999
        // becomes 99.
        int battery = (int) (proceedingOrder.getVehicle().getSoc() * 100.0);
        BatteryUtils.setBatteryLevel(mIvBattery, battery);
        String price_text = "¥ " + BusinessUtils.formatMoneyFixed(proceedingOrder.getOrderAmount());
        mControlCost.setText(price_text);

        VehicleTypeBean vehicleTypeBean = proceedingOrder.getVehicle().getVehicleType();
        vehicleType = vehicleTypeBean.getVehicleType();

        //设置车座位
        if (vehicleTypeBean.getVehicleTypeSeats() != 0) {
            mTvCarSit.setText(vehicleTypeBean.getVehicleTypeSeats() + "座");
        } else {
            mTvCarSit.setVisibility(View.GONE);
        }
        if (proceedingOrder.getVehicle().getIsRedVehicle() == 1) {
            mIvRedBag.setVisibility(View.VISIBLE);
        }
        //车辆类型
        CarControlManager.getInstance().setCarType(vehicleType);

        String typeIMG = vehicleTypeBean.getVehicleTypeIMG();
        if (proceedingOrder.getVehicle().getIsRedVehicle() == 1) {
            mIvRedBag.setVisibility(View.VISIBLE);
        }
        ImageLoader2.loadCarImage(mControlCarImg, typeIMG);


        // A Java switch on a String throws NullPointerException if vehicleType is null. Types
        // other than these three initialise no Bluetooth helper.
        switch (vehicleType) {
            case "PANDA":
                BluetoothHelper.getInstance().setContext(getActivity());
                BluetoothHelper.getInstance().checkGpsEnabled(getActivity());

                break;
            case "WEIZUCHE":

                com.pridatra.usecar.app.utils.bluttoth.BluetoothController.initialize(getActivity());

                break;
            case "CAZAUX":
                com.pridatra.usecar.app.utils.bluttoth.uart.BluetoothController.getInstance().initialize(getActivity());
                break;
        }


        // Restores the Bluetooth button from the saved tag. 0 hides it, 1 shows it as connected
        // and 2 shows it as not connected. Any other value leaves the layout's visibility.
        int flag = SharedPreferencesUtils.getInstance().getIntValue("bluetooth_tag");
        switch (flag) {
            case 0:
                mControlBluetooth.setVisibility(View.GONE);
                break;
            case 1:


                mControlBluetooth.setVisibility(View.VISIBLE);
                mControlBluetoothText.setText("WEIZUCHE".equals(vehicleType) ? "蓝牙" : "已连接");

                break;
            case 2:
                mControlBluetooth.setVisibility(View.VISIBLE);
                mControlBluetoothText.setText("未连接");

                break;
        }
        // Runs last, once vehicleType has been read from the order.
        d.connectVehicleKey(vehicleType);
    }


    /**
     * Disconnects first, ignoring any exception. It then opens CarReportActivity in return mode
     * with the plate, order number, status and isExisted, but only when a proceeding order with an
     * order number exists.
     */
    public void returnCar3(boolean isExisted) {
        try {
            CarControlManager.getInstance().disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

        OrderBean order = BusinessUtils.getProceedingOrder();
        if (order != null && order.getOrderNo() != null) {
            String plateNumber = order.getVehicle().getLicense();
            String orderNo = order.getOrderNo();
            String orderStatus = order.getOrderStatus();
            Bundle istProperty = new Bundle();
            Intent iste = new Intent(getActivity(), CarReportActivity.class);
            istProperty.putBoolean("isReturnCar", true);
            istProperty.putString("carNumber", plateNumber);
            istProperty.putString("orderNo", orderNo);
            istProperty.putString("orderStatus", orderStatus);
            istProperty.putBoolean("isExisted", isExisted);
            iste.putExtras(istProperty);
            startActivity(iste);
        }

    }

    @Override
    public void showReturnCondition(CheckReturnCarConditionRespose response) {
        // Saves the response as JSON under "return_car" before posting MainStatus(51), so the
        // preference holds this response by the time the event is sent.
        String returnCarConditionrespose = new Gson().toJson(response);
        SharedPreferencesUtils.getInstance().putString("return_car", returnCarConditionrespose);
        EventBus.getDefault().post(new MainStatus(51));
    }

    @Override
    public void showOperationResult(VehicleOperationResponse.BodyBean bodyBean) {



        // Builds both strings before the null checks, so a null vehicle in the body throws even
        // when no view is bound.
        String range = BusinessUtils.formatMoneyCompact(bodyBean.getVehicle().getRange()) + "Km";
        String price_text = "¥ " + BusinessUtils.formatMoneyFixed(bodyBean.getOrderAmount());

        if (mControlDrivingMileage != null) {
            mControlDrivingMileage.setText(range);
        }
        if (mControlCost != null) {
            mControlCost.setText(price_text);
        }

        if (mControlLicensePlate != null) {
            mControlLicensePlate.setText(bodyBean.getVehicle().getLicense());
        }

    }

    /**
     * Resumes the visible-time span and refreshes the vehicle. It then queues one data reload and
     * the first use-time tick, both one second later.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            startUseTimer();
        }
        d.refreshVehicleInfo();
        handler.sendEmptyMessageDelayed(0, 1000);
        handler.sendEmptyMessageDelayed(1, 1000);

    }

    /**
     * Closes the visible span and removes both pending messages, so nothing polls or ticks while
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            stopUseTimer();
        }
        handler.removeMessages(0);
        handler.removeMessages(1);

    }


    @Override
    public void onDestroy() {
        LogUtils.d("tester.fafsafd.........", "......onDestroy...");
        // Tears down the shared manager before the base class handles destruction.
        CarControlManager.getInstance().destroy();
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        // Clears pending messages and then drops the handler. showReturnLoading checks for null,
        // so calls after this are skipped.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler = null;
        super.onDetach();
    }

    /**
     * Starts the given intent from this fragment, using the fragment's startActivity.
     */
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * This method and the callbacks that follow have empty bodies, so calling them has no effect.
     */
    public void onBluetoothReady() {

    }

    public void onBluetoothFailed() {

    }


    public void onPermissionGranted() {

    }

    public void onLoadComplete() {

    }

    public void onRefreshComplete() {

    }
}
