/*
 * Shows the vehicle return checklist and drives the return flow around it. The checklist comes
 * either from JSON cached in shared preferences or from d.checkReturnCarCondition2. It is held in
 * one CheckAdapter, which is created once and then refilled. Return attempts, photo-report events
 * and door locking change item pass states, and each change ends in refreshHelpVisibility, which
 * decides whether the help link shows. String EventBus messages and button clicks start returns
 * through d.returnCar2 or open the car report screen. The timer fields are shared by
 * showReturnTips and cancelTimers. resumeTimeMillis is shared by the lifecycle and visibility
 * hooks so that visible time can be reported.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ServerConfig;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.di.ReturnCarComponent;
import com.pridatra.usecar.di.module.ReturnCarModule;
import com.pridatra.usecar.contract.ReturnCarContract;
import com.pridatra.usecar.presenter.ReturnCarPresenter;
import com.pridatra.usecar.mvp.model.entity.CheckReturnCarConditionRespose;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;
import com.pridatra.usecar.mvp.model.eventbus.ReturnCarByPhotoEvent;
import com.pridatra.usecar.mvp.ui.adapter.CheckAdapter;
import com.pridatra.usecar.mvp.ui.dialog.KnowDialog;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.RedBagDialog;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReturnCarFragment extends d_2<ReturnCarPresenter> implements ReturnCarContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.tv_bluebooth)
    TextView mTvBluebooth;
    @BindView(R.id.tv_show_cancle)
    TextView mTvShowCancle;
    @BindView(R.id.tv_show_return)
    TextView mTvShowReturn;

    @BindView(R.id.tv_return_car_help)
    TextView tvReturnCarHelp;

    /**
     * Flags copied from the condition response in showReturnCondition. Together with the adapter's
     * item states they decide whether Bluetooth or phone return is offered.
     */
    private boolean passPhoneBt;
    private boolean passPhonePt;
    private CheckAdapter checkAdapter;

    private int stationIndex;

    private String selectedStationId = "";

    /**
     * The pending re-enable task from showReturnTips. There is at most one at a time, because
     * cancelTimers runs before a new one is scheduled.
     */
    private TimerTask timerTask;
    private Timer timer;
    private LoadDialog loadDialog;
    /**
     * The start of the current visible period, written by recordResumeTime and read by
     * reportVisibleDuration.
     */
    private long resumeTimeMillis = 0;

    public static ReturnCarFragment newInstance() {
        ReturnCarFragment fragment = new ReturnCarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isReturnAllowed() {
        // The tag must be a Boolean true; a null tag counts as not allowed. The method also stores
        // the checklist result in conditionsPassed as a side effect.
        boolean isAllowed = mTvBluebooth.getTag() != null && (boolean) mTvBluebooth.getTag();
        conditionsPassed = checkAdapter != null && checkAdapter.isAllPass();
        return conditionsPassed && isAllowed;
    }


    /**
     * 蓝牙还车是否允许
     */
    private boolean isBluetoothReturnAllowed() {
        // Bluetooth return is offered only when every item except "retLocation" passes and the
        // location check itself fails. If the location also passes, this returns false. It
        // dereferences checkAdapter without a null check, so the adapter must already exist.
        boolean allPassExceptLocation = checkAdapter.isAllPassExcept("retLocation");
        boolean locationPass = checkAdapter.isLocationPass();
        return passPhoneBt && allPassExceptLocation && !locationPass;
    }

    /**
     * 手机App还车是否允许
     */
    private boolean isPhoneReturnAllowed() {
        // Same rule as the Bluetooth check, but gated by passPhonePt instead of passPhoneBt.
        boolean allPassExceptLocation = checkAdapter.isAllPassExcept("retLocation");
        boolean locationPass = checkAdapter.isLocationPass();
        return passPhonePt && allPassExceptLocation && !locationPass;
    }

    private boolean conditionsPassed;

    /**
     * The second block overrides the first. For example, if only the photo report is missing, the
     * first block hides the link. If the report passes but neither return mode is allowed, the
     * first block shows the link and the second hides it again. Each hide also posts
     * "RETURN_CAR_HELP_CLOSE" so that listeners can close their help UI.
     */
    private void refreshHelpVisibility() {
        if (!checkAdapter.isReportPass() && checkAdapter.isAllPassExcept("vehicleRetImgReport")) {
            if (null != tvReturnCarHelp) tvReturnCarHelp.setVisibility(View.GONE);
            EventBus.getDefault().post("RETURN_CAR_HELP_CLOSE");
        } else {
            if (null != tvReturnCarHelp) tvReturnCarHelp.setVisibility(View.VISIBLE);
        }
        if (!isBluetoothReturnAllowed() && !isPhoneReturnAllowed()) {
            if (null != tvReturnCarHelp) tvReturnCarHelp.setVisibility(View.GONE);
            EventBus.getDefault().post("RETURN_CAR_HELP_CLOSE");
        }
    }

    private void showHelpText() {
        SpannableString spannableString = new SpannableString("无法还车？" + "还车帮助");
        // Index 5 is the length of the first part, "无法还车？". Only the "还车帮助" tail is coloured.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_a6d5b0)),
                5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvReturnCarHelp.setText(spannableString);
    }

    private void openReturnHelp() {
        Intent intent = new Intent(getActivity(), ReturnCarHelpActivity.class);
        Bundle bundle = new Bundle();
        // The help screen receives the current results of both return-mode checks as the "bt" and
        // "pt" extras.
        boolean bt = isBluetoothReturnAllowed();
        boolean pt = isPhoneReturnAllowed();
        bundle.putBoolean("bt", bt);
        bundle.putBoolean("pt", pt);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Both the task and the timer are cancelled and cleared, so calling this twice or before any
     * schedule does nothing.
     */
    private void cancelTimers() {
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    private void recordResumeTime() {
        resumeTimeMillis = System.currentTimeMillis();
    }

    private void reportVisibleDuration() {
        final long currentTimeMillis = System.currentTimeMillis();
        // For example, a resume at 10,000 ms and a pause at 25,000 ms report 15,000 ms.
        final long duration = currentTimeMillis - resumeTimeMillis;
        AnalyticsUtils.getInstance().reportDuration(duration);
    }

    @Override
    public void a(a_2 appComponent) {
        ReturnCarComponent.builder()
                .appComponent(appComponent)
                .returnCarModule(new ReturnCarModule(this))
                .build().inject(this);
    }

    @Override
    public void launchActivity(Intent intentEvent) {

    }

    @Override
    public void b(Object object) {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_retrun_car_fragments, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        showHelpText();
        // A cache size of zero makes off-screen rows rebind when they scroll back, so they always
        // reflect the adapter's latest pass states.
        mRvContent.setItemViewCacheSize(0);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Get return car condition.
        String returnCarCondition = SharedPreferencesUtils.getInstance().getString("return_car", "");
        // A usable cached condition is shown directly and no request is made. The request runs
        // only when the cache is empty or parses to null.
        if (!TextUtils.isEmpty(returnCarCondition)) {
            Gson gson = new Gson();
            CheckReturnCarConditionRespose checkReturnCarCondition = gson.fromJson(returnCarCondition, CheckReturnCarConditionRespose.class);
            if (checkReturnCarCondition != null) {
                showReturnCondition(checkReturnCarCondition);
                return;
            }
        }
        d.checkReturnCarCondition2(true);
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily once and reused. startLoading is skipped while it is
        // already showing, so repeated calls do not stack.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getActivity(), R.style.LoadingDialog);
        }
        if (!loadDialog.isShowing()) {
            loadDialog.startLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.stopLoading();
        }
    }

    @Override
    public void showReturnCarInfo(ReturnCarResponse.BodyBean bodyBean) {
        boolean showStationRedPackage = false;
        ReturnCarResponse.BodyBean.StationBean station = bodyBean.getStation();

        if (station != null) {
            String stationCoupionNum = station.getCouponNum();
            String stationMoney = station.getMoney();
            // Each amount must be non-empty and above 0.001, so "0" or "0.00" does not count while
            // "0.5" does. Either the station or the vehicle reward alone is enough to show the
            // red-packet dialog.
            showStationRedPackage = (!TextUtils.isEmpty(stationCoupionNum) && Double.parseDouble(stationCoupionNum) > 0.001)
                    || (!TextUtils.isEmpty(stationMoney) && Double.parseDouble(stationMoney) > 0.001);
        }
        ReturnCarResponse.BodyBean.VehicleBean vehicle = bodyBean.getVehicle();
        if (vehicle != null) {
            String vehicleCouponNum = vehicle.getCouponNum();
            String vehicleMoney = vehicle.getMoney();
            if ((!TextUtils.isEmpty(vehicleCouponNum) && Double.parseDouble(vehicleCouponNum) > 0.001)
                    || (!TextUtils.isEmpty(vehicleMoney) && Double.parseDouble(vehicleMoney) > 0.001)) {
                showStationRedPackage = true;
            }
        }
        if (showStationRedPackage) {
            RedBagDialog redBagDialog = new RedBagDialog(getActivity(), bodyBean);
            redBagDialog.show();
        }
    }

    @Override
    public void showReturnResult(ReturnCarResponse returnCarResponse) {
        ReturnCarResponse.BodyBean body = returnCarResponse.getBody();

        // Without a body, the items are left unchanged and only a toast is shown.
        if (body == null) {
            ToastUtils.showToast("数据请求异常");
            return;
        }
        List<CheckReturnCarConditionRespose.BodyBean.ItemsBean> items = checkAdapter.getItems();
        // Each item is matched by its code. A flag value of 0 marks the item failed and any other
        // value marks it passed. For example, gear 0 fails "gear" and gear 1 passes it. Codes not
        // listed are left untouched.
        for (CheckReturnCarConditionRespose.BodyBean.ItemsBean bean : items) {
            switch (bean.getCode()) {
                case "retLocation":
                    if (body.getDistance() == 0) {
                        bean.setPass(false);
                        bean.setStatusDesc("车辆未在还车站点范围");
                    } else {
                        bean.setPass(true);
                        bean.setStatusDesc("车辆在还车站点范围");
                    }
                    break;
                case "gear":
                    if (body.getGear() == 0) {
                        bean.setPass(false);
                        bean.setStatusDesc("档位未在 N 档");
                    } else {
                        bean.setPass(true);
                        bean.setStatusDesc("档位在 N 档");
                    }
                    break;
                case "handBreak":
                    if (body.getHandBreak() == 0) {
                        bean.setPass(false);
                        bean.setStatusDesc("手刹未拉起");
                    } else {
                        bean.setPass(true);
                        bean.setStatusDesc("手刹已拉起");
                    }
                    break;
                case "acc":
                    if (body.getAcc() == 0) {
                        bean.setPass(false);
                        bean.setStatusDesc("车辆未熄火");
                    } else {
                        bean.setPass(true);
                        bean.setStatusDesc("车辆已熄火");
                    }
                    break;
                case "door":
                    if (body.getDoor() == 0) {
                        bean.setPass(false);
                        bean.setStatusDesc("车门未锁定");
                    } else {
                        bean.setPass(true);
                        bean.setStatusDesc("车门已锁定");
                    }
                    break;
                case "light":
                    if (body.getLight() == 0) {
                        bean.setPass(false);
                        bean.setStatusDesc("车灯未关");
                    } else {
                        bean.setPass(true);
                        bean.setStatusDesc("车灯已关");
                    }
                    break;
                case "vehicleRetImgReport":
                    // The report item fails only when the header error code equals "6017". In that
                    // case its child description is also replaced so the row asks for a new photo.
                    if ("6017".equals(returnCarResponse.getHeader().getErrorcode())) {
                        bean.setPass(false);
                        bean.getChild().setDesc("照片已过期，请重新拍照");
                        bean.setStatusDesc("还车未报备");
                    } else {
                        bean.setPass(true);
                        bean.setStatusDesc("还车已报备");
                    }
                    break;
                default:
                    break;
            }
        }
        // The items are changed in place, so the adapter has to be notified for the rows to redraw
        // before the help visibility is recomputed.
        checkAdapter.notifyDataSetChanged();
        refreshHelpVisibility();
    }

    @Override
    public void showReturnCondition(CheckReturnCarConditionRespose checkReturnCarConditionRespose) {
        // The response body is dereferenced without a null check, so callers must pass a response
        // that has a body.
        passPhoneBt = checkReturnCarConditionRespose.getBody().isPassPhoneBT();
        passPhonePt = checkReturnCarConditionRespose.getBody().isPassPhonePT();
        List<CheckReturnCarConditionRespose.BodyBean.ItemsBean> items = checkReturnCarConditionRespose.getBody().getItems();
        // The adapter and its listener are installed only on the first call. Later calls just swap
        // the items, so the listener is never set twice.
        if (checkAdapter == null) {
            checkAdapter = new CheckAdapter(items);
            checkAdapter.setListener(new CheckAdapter.CheckListener() {

                @Override
                public void onStationClick(int station) {
                    Intent intent = new Intent(getActivity(), WebsActivity.class);
                    Bundle bundle = new Bundle();
                    // The station id is appended to the activity base URL as a query parameter,
                    // with type=station.
                    bundle.putString("help_url", ServerConfig.getActivityBaseUrl()
                            + "redPacket/stationDetail.html?stationId=" + station + "&type=station");
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }

                @Override
                public void onStationLoaded(int station) {
                    selectedStationId = String.valueOf(station);
                }

                @Override
                public void onCheckFinished() {
                    // The check-finished path opens the report screen with isExisted true, while a
                    // photo click opens it with false.
                    openCarReport(true);
                }

                @Override
                public void onPhotoClick() {
                    openCarReport(false);
                }

                @Override
                public void onPhotoTimeout() {
                    if (mTvBluebooth != null) {
                        hideReturnTips();
                    }
                }

                @Override
                public void onLocationInvalid() {

                }

                @Override
                public void onLockDoorClick() {
                    d.lockDoor();
                }
            });
            mRvContent.setAdapter(checkAdapter);
        } else {
            checkAdapter.setItems(items);
            checkAdapter.notifyDataSetChanged();
        }
        refreshHelpVisibility();
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {

    }

    @Override
    public void setReturnEnabled(boolean enabled) {
        // Posted to the UI thread because the timer task in showReturnTips calls this from the
        // timer's own thread. The null check covers the view having been unbound by then.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != mTvShowReturn) mTvShowReturn.setEnabled(enabled);
            }
        });
    }

    @Override
    public void hideReturnDialog() {
        ToastUtils.showToast("关门成功");
        checkAdapter.lockDoor();
        refreshHelpVisibility();
    }

    @Override
    public void c() {

    }

    public void onEmptyActionTwo() {

    }

    public void onEmptyActionThree() {

    }

    @Override
    public void onDestroy() {
        // Car control is torn down before the base class finishes destroying the fragment.
        CarControlManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a pending task from showReturnTips from running after the views
        // are gone.
        cancelTimers();
        super.onDestroyView();
    }

    /**
     * Receives plain string events. A successful photo report also starts a normal return
     * automatically, but only when every checklist item now passes.
     */
    @Subscriber
    public void onEvenMsg(final String str) {
        switch (str) {
            case "return_car_report_success":
                checkAdapter.markPhotoTakenFromReport();
                refreshHelpVisibility();
                if (checkAdapter.isAllPass()) {
                    ToastUtils.showToast("正在还车，请稍后");
                    d.returnCar2(false, null);
                }

                break;
            case "RETURN_CAR_OUT_TIME":
                ToastUtils.showToast("还车已超时，请重新还车");
                break;
            case "RETURN_CAR_BY_BLUE_TOOTH":
                d.returnCar2(true, null);
                break;
            case "RETURN_CAR_BY_NORMAL":
                d.returnCar2(false, null);
                break;
            case "RETURN_CAR_RECHECK_RETURN_CAR_CONDITION":
                d.returnCar2(true, null);
                break;

            default:

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only time while the user could see the page is measured. Hidden periods are handled by
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            reportVisibleDuration();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            recordResumeTime();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes count only while resumed. Becoming visible starts a new period, and
        // becoming hidden reports the one just ended.
        if (isResumed()) {
            if (isVisibleToUser) {
                recordResumeTime();
            } else {
                reportVisibleDuration();
            }
        }

    }

    @Subscriber
    public void onReturnCarByPhoto(ReturnCarByPhotoEvent event) {
        // A photo-based return passes the event's photo URL with the same false flag as a normal
        // return.
        d.returnCar2(false, event.getPhotoUrl());
    }

    public void openCarReport(boolean isExisted) {
        OrderBean value = BusinessUtils.getProceedingOrder();
        // Without a proceeding order that has an order number, nothing is tracked or opened.
        if (value == null || value.getOrderNo() == null) {
            return;
        }
        AnalyticsUtils.getInstance().trackOpenCarReport();
        String carNumber = value.getVehicle().getLicense();
        String orderNo = value.getOrderNo();
        String orderStatus = value.getOrderStatus();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getActivity(), CarReportActivity.class);
        bundle.putBoolean("isReturnCar", true);
        bundle.putString("carNumber", carNumber);
        bundle.putString("orderNo", orderNo);
        bundle.putString("orderStatus", orderStatus);
        // The countdown value is read from the host, which must be a MainActivity or the cast
        // fails.
        bundle.putInt("cuntdownTime", ((MainActivity) getActivity()).getRemainTime());
        bundle.putBoolean("isExisted", isExisted);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.tv_show_cancle, R.id.tv_show_return, R.id.tv_return_car_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return_car_help:
                AnalyticsUtils.getInstance().trackReturnHelp();
                openReturnHelp();
                break;
            case R.id.tv_show_cancle:
                AnalyticsUtils.getInstance().trackCancelReturn();
                // Cancelling marks the photo as reported before posting "retruntocontrol" to hand
                // control back.
                checkAdapter.markPhotoReported();
                EventBus.getDefault().post("retruntocontrol");
                break;
            case R.id.tv_show_return:
                // The order status is checked only after the photo report passes. Otherwise a
                // KnowDialog of type 1 is shown, and its confirm button opens the report screen
                // for a new photo.
                if (checkAdapter.isReportPass()) {
                    d.checkOrderStatus();
                } else {
                    KnowDialog knowDialog = new KnowDialog(getActivity(), 1);
                    knowDialog.setListener(new KnowDialog.KnowConfirmListener() {
                        @Override
                        public void onConfirm() {
                            openCarReport(false);
                        }
                    });
                    knowDialog.show();
                }
                break;
            default:
        }
    }

    /**
     * The return button is disabled for 1000 ms. The scheduled task then re-enables it and posts
     * MainStatus(6). Earlier timers are cancelled first, so repeated calls restart the delay.
     */
    @Override
    public void showReturnTips() {
        checkAdapter.refreshStatusDesc();

        setReturnEnabled(false);
        cancelTimers();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                setReturnEnabled(true);
                EventBus.getDefault().post(new MainStatus(6));
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 1000);
    }

    @Override
    public void recycle() {
        // May run before any condition has loaded, so the adapter is null-checked here, unlike in
        // most other methods.
        if (checkAdapter != null) {
            checkAdapter.markPhotoReported();
        }
    }

    @Override
    public void hideReturnTips() {
        // Marks the report expired and closes any open help before the link visibility is
        // recomputed.
        ToastUtils.showWarning("报备已过期, 请重新拍照");
        checkAdapter.markPhotoExpired();
        EventBus.getDefault().post("RETURN_CAR_HELP_CLOSE");
        refreshHelpVisibility();
    }

}
