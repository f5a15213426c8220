/*
 * Offers fallback ways to return a car, built from two boolean intent extras: Bluetooth return,
 * photo return, and always a retry entry. Picking an entry does one of three things: it opens a
 * booth dialog that asks for location permission and then calls CarControlManager's lockDevice; it
 * checks camera permission and launches the plate-photo screen; or it posts a retry event and
 * closes. Results come back through EventBus: String events decide whether the page closes or
 * stays open, and ImgEntity events carry a taken photo. The options list is both the adapter's
 * data and the lookup that maps a clicked position to an action.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.QiniuTokenContract;
import com.pridatra.usecar.presenter.PhotoUploadPresenter;
import com.pridatra.usecar.di.ReturnCarHelpComponent;
import com.pridatra.usecar.di.module.ReturnCarHelpModule;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.pridatra.usecar.mvp.ui.adapter.ReturnCarHelpAdapter;
import com.pridatra.usecar.mvp.ui.camera.TakeCarNumberPhotoActivity;
import com.pridatra.usecar.mvp.ui.dialog.BluetoothDialog;
import com.pridatra.usecar.mvp.ui.dialog.BoothReturnCarDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Des 还车自助帮助页
 */
public class ReturnCarHelpActivity extends BaseActivity<PhotoUploadPresenter> implements QiniuTokenContract.View2 {
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created lazily by showLoading and reused, so repeated calls show the same dialog; it stays
     * null until first shown, which hideLoading checks.
     */
    private BluetoothDialog bluetoothHelper;

    /**
     * Set from the "bt" and "pt" extras; a missing key reads as false and hides that option.
     */
    private boolean hasBluetooth;
    private boolean hasPhoto;
    /**
     * Kept from injection so showBoothDialog can pass its rxErrorHandler to the permission
     * request.
     */
    private a_2 appComponent;

    /**
     * Replaced by a new dialog on every Bluetooth pick; onBluetoothEvent dismisses only the one
     * created last.
     */
    private BoothReturnCarDialog boothReturnCarDialog;

    /**
     * showLoading() shows the Bluetooth dialog before lockDevice runs. Exceptions reach the caller in
     * showBoothDialog, which turns them into a toast.
     */
    private void connectBluetooth() {
        showLoading();
        CarControlManager.getInstance().lockDevice();
    }

    @Override
    public void a(a_2 appComponent) {
        this.appComponent = appComponent;
        ReturnCarHelpComponent.builder()
                .appComponent(appComponent)
                .returnCarHelpModule(new ReturnCarHelpModule(this))
                .build()
                .inject(this);
    }

    /**
     * With no extras at all it shows a parameter-error toast and finishes, and both flags keep
     * their false default.
     */
    private void readExtras() {
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            ToastUtils.showToast("参数异常");
            finish();
            return;
        }

        hasBluetooth = bundle.getBoolean("bt");
        hasPhoto = bundle.getBoolean("pt");
    }

    /**
     * 先查询拍照权限，再唤起拍照页
     */
    private void takePhotoWithPermission() {
        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionRequestListener() {
            @Override
            public void onGranted() {
                TakeCarNumberPhotoActivity.launch(ReturnCarHelpActivity.this, ReturnCarHelpActivity.class.getSimpleName());
            }

            @Override
            public void onDenied(boolean b) {
                ToastUtils.showToast("获取权限失败");
            }
        });
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Options are appended in a fixed order: Bluetooth, then photo, then retry, and retry is
        // added unconditionally. For example bt=true and pt=false gives ["蓝牙还车", "再试一次"], so
        // position 1 maps to retry in the click handler.
        readExtras();

        //按参数添加选项
        if (hasBluetooth) {
            options.add(btOptionText);
        }

        if (hasPhoto) {
            options.add(photoOptionText);
        }

        options.add(retryOptionText);

        helpAdapter.setList(options);
    }

    @Override
    public int c0() {
        return R.layout.activity_return_car_help;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("自助还车");
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(helpAdapter);

        // The clicked position indexes options, the same list handed to the adapter, so the two
        // must stay in step; the switch compares the entry's text.
        helpAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            String op = options.get(position);

            switch (op) {
                case btOptionText:
                    //蓝牙
                    showBoothDialog();
                    break;
                case photoOptionText:
                    //拍照
                    AnalyticsUtils.getInstance().trackPhotoOption();
                    takePhotoWithPermission();
                    break;
                case retryOptionText:
                    //再试一次
                    EventBus.getDefault().post("RETURN_CAR_BY_NORMAL");
                    finish();
                    break;
            }
        });
    }

    /**
     * Each call builds a new booth dialog. Confirming in it asks for coarse location permission
     * first, and connectBluetooth runs only once that is granted; cancelling does nothing extra.
     */
    private void showBoothDialog() {
        boothReturnCarDialog = new BoothReturnCarDialog(this);
        boothReturnCarDialog.setListener(new BoothReturnCarDialog.BoothReturnCarListener() {
            @Override
            public void onConnect() {
                PermissionHelper.requestCoarseLocationPermission(new PermissionHelper.PermissionResultListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess() {
                        try {
                            connectBluetooth();
                        } catch (Exception e) {
                            // Hides the loading dialog that connectBluetooth may already have
                            // shown before it threw.
                            ReturnCarHelpActivity.this.hideLoading();
                            ToastUtils.showToast("没有蓝牙权限，请在设置中配置该权限");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showToast("没有蓝牙权限");
                    }
                }, new RxPermissions(ReturnCarHelpActivity.this), appComponent.rxErrorHandler());
            }

            @Override
            public void onCancel() {

            }
        });
        boothReturnCarDialog.show();
    }

    /**
     * These must stay constant expressions because the click handler uses them as switch case
     * labels.
     */
    private final String btOptionText = "蓝牙还车";
    private final String photoOptionText = "拍照还车";
    private final String retryOptionText = "再试一次";

    private ReturnCarHelpAdapter helpAdapter = new ReturnCarHelpAdapter();
    private List<String> options = new ArrayList<>();

    /**
     * Receives every String posted on the default EventBus; any such event first dismisses the
     * latest booth dialog, even one that matches no case below.
     */
    @Subscriber
    public void onBluetoothEvent(String event) {
        if (boothReturnCarDialog != null) {
            boothReturnCarDialog.dismiss();
        }

        switch (event) {
            // Both connected events are forwarded as a Bluetooth return request; the page and
            // loading dialog stay up.
            case "conned":
            case "wzc_bluetooth": {
                EventBus.getDefault().post("RETURN_CAR_BY_BLUE_TOOTH");
                break;
            }

            // Unlike the connected cases, this one hides the loading dialog and closes the page
            // before posting the recheck event.
            case "WZC_BLUETOOTH_CAR_HAS_PROBLEM": {
                hideLoading();
                finish();
                EventBus.getDefault().post("RETURN_CAR_RECHECK_RETURN_CAR_CONDITION");
                break;
            }

            case "RETURN_CAR_HELP_SUCCESS":
            case "RETURN_CAR_HELP_CLOSE":
                hideLoading();
                finish();
                break;

            // Only hides the loading dialog, leaving the page open so another option can be
            // picked.
            case "RETURN_CAR_HELP_FIELD":
                hideLoading();
                break;

            // Disconnect, failure and unknown events change nothing beyond the dismissal above.
            case "disconn":
            case "wzc_bluetooth_fail":
            default:
                break;
        }
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void e() {

    }

    @Subscriber
    public void onImageTake(ImgEntity imgEntity) {
        // Handles only photos tagged with this class's simple name, the same tag passed to
        // TakeCarNumberPhotoActivity.launch, so photos taken for other screens are ignored.
        if (ReturnCarHelpActivity.class.getSimpleName().equals(imgEntity.getActName())) {
            d.uploadLicensePhoto(imgEntity.getImgPath());
        }
    }

    @Override
    public void showLoading() {
        if (null == bluetoothHelper) {
            bluetoothHelper = new BluetoothDialog(this);
        }
        bluetoothHelper.show();
    }

    /**
     * Does nothing if showLoading() has never created the dialog.
     */
    @Override
    public void hideLoading() {
        if (null != bluetoothHelper) {
            bluetoothHelper.dismiss();
        }
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }
}
