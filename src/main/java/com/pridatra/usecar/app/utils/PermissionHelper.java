/*
 * Wraps runtime permission requests and related settings prompts for Android screens. The request
 * methods that take a PermissionResultListener go through requestPermissions, which asks
 * RxPermissions only for permissions not yet granted and reports one onSuccess or onFailure. The
 * overlay permission on Android M and above goes through PermissionUtils.requestDrawOverlays
 * instead. requestCameraPermission and requestEnableGps first show a PromptDialog explaining the
 * need, and only its right-hand button starts the request or opens a system settings page. When a
 * permission is refused permanently, a second dialog offers this app's details settings page.
 */
package com.pridatra.usecar.app.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.pridatra.usecar.app.dialog.PromptDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     @desc   : 权限帮助类
 * </pre>
 */

public class PermissionHelper {

    /**
     * Used both as the Timber log tag and as the fragment tag of every PromptDialog shown here.
     */
    public static final String TAG = "Permission";

    /**
     * A request code callers can pass to requestEnableGps; the return from the settings screen
     * reaches that activity's onActivityResult with it.
     */
    public static final int REQUEST_CODE_GPS = 123;


    private PermissionHelper() {
        //cannot be instantiated
    }


    /**
     * 权限请求结果监听器类
     */
    public interface PermissionResultListener {
        /**
         * 请求成功
         */
        void onSuccess();

        /**
         * 请求失败
         */
        void onFailure();
    }


    /**
     * A null or empty permission list returns without calling the listener at all, so a caller
     * waiting on a result gets none. When every permission is already granted, onSuccess runs
     * synchronously before this method returns and no system dialog appears.
     */
    public static void requestPermissions(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        if (permissions == null || permissions.length == 0) return;

        // 只请求未授予的权限，已经授予权限的权限项将不进行申请；当检测出全部授权时，立即返回
        List<String> unGrantedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                unGrantedPermissions.add(permission);
            }
        }
        if (unGrantedPermissions.size() == 0) {
            listener.onSuccess();
        } else {
            // RxPermissions emits a single Boolean that is true only when every permission in the
            // request was granted, so one refusal among several yields onFailure. Errors in the
            // stream go to errorHandler through ErrorHandleSubscriber, not to the listener.
            rxPermissions
                    .request(unGrantedPermissions.toArray(new String[unGrantedPermissions.size()]))
                    .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Boolean>(errorHandler) {
                        @Override
                        public void onNext(Boolean success) {
                            if (success) {
                                timber.log.Timber.tag(TAG).d("Request permissons success");
                                listener.onSuccess();
                            } else {
                                timber.log.Timber.tag(TAG).d("Request permissons failure");
                                listener.onFailure();
                            }
                        }
                    });
        }
    }


    /**
     * 权限请求：请求系统级弹窗权限
     */
    public static void requestSystemAlertWindowPermission(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // Below Android M, RxPermissions treats permissions as granted, so this path reports
        // onSuccess straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.SYSTEM_ALERT_WINDOW); // 系统级弹窗权限
            return;
        }
        // 系统级弹窗权限只能通过系统设置页授予
        PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                listener.onSuccess();
            }

            @Override
            public void onDenied() {
                listener.onFailure();
            }
        });
    }

    /**
     * 权限请求：请求粗略定位权限
     */
    public static void requestCoarseLocationPermission(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.ACCESS_COARSE_LOCATION); // 粗略定位权限
    }

    /**
     * 权限请求：请求打电话权限
     */
    public static void requestCallPhonePermission(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE); // 打电话权限
    }


    /**
     * 权限请求：请求存储卡读写权限
     */
    public static void requestStoragePermission(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE); // 外存写入权限
    }


    /**
     * 权限请求：请求存储卡读写权限和相机权限
     */
    public static void requestStorageAndCameraPermissions(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // Both permissions go out in one request, so onSuccess means both storage write and camera
        // were granted, and refusing either reports onFailure.
        requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA); // 外存写入权限 相机权限
    }

    /**
     * 权限请求：请求身体传感器权限
     */
    public static void requestBodySensorsPermission(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.BODY_SENSORS); // 身体传感器权限
    }

    /**
     * 权限请求：请求读取联系人权限
     */
    public static void requestContactsPermission(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.READ_CONTACTS); // 读取联系人权限
    }


    /**
     * 权限请求：请求读取手机状态权限
     */
    public static void requestPhoneStatePermission(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 权限请求：请求发送短信权限
     */
    public static void requestSmsPermission(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.SEND_SMS);
    }


    /**
     * 权限请求：请求精准和大概位置权限
     */
    public static void requestLocationPermissions(PermissionHelper.PermissionResultListener listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // Fine and coarse location are requested together; onSuccess needs both, and any already
        // granted one is left out of the system dialog.
        requestPermissions(listener, rxPermissions, errorHandler, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION); // 精准定位权限 粗略定位权限
    }

    public static void checkGpsProvider(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Calls onGranted immediately when the camera permission is already held. Otherwise the
     * rationale dialog decides whether the system request is made, and cancelling that dialog
     * produces no callback.
     */
    public static void requestCameraPermission(@NonNull FragmentActivity activity, PermissionRequestListener listener) {
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            listener.onGranted();
        } else {
            String tips = "请求相机权限";
            String content = "[示例出行]需要使用相机完成拍照功能，请给予APP使用相机的权限以便您能顺利完成拍照";
            showPermissionRationale(activity, tips, content, listener, "CAMERA");
        }
    }

    /**
     * Shows the explanation first and requests the permissions only when the right-hand button is
     * chosen. If the activity is already finishing, no dialog is shown and the listener is never
     * called.
     */
    private static void showPermissionRationale(@NonNull FragmentActivity activity, String tips, String content, PermissionRequestListener listener, String... permissions) {
        PromptDialog dialog = new PromptDialog()
                .setTitle(tips)
                .setContent(content)
                .setUserCancelable(true)
                .setButtonTexts("取消", "去授权")
                .setOnPromptClickListener(which -> {
                    if (which == PromptDialog.MODE_RIGHT_ONLY) {
                        PermissionUtils.permission(permissions)
                                .callback((isAllGranted, granted, deniedForever, denied) -> {
                                    // Outcomes are checked in order. All granted wins first. Next,
                                    // any permanently denied permission reports onDenied(true) and
                                    // opens the settings dialog. Otherwise a plain refusal reports
                                    // onDenied(false).
                                    if (isAllGranted) {
                                        listener.onGranted();
                                    } else if (deniedForever.size() > 0) {
                                        listener.onDenied(true);
                                        showPermissionSettingsDialog(activity, "");
                                    } else {
                                        listener.onDenied(false);
                                    }
                                }).request();
                    }
                });
        if (!activity.isFinishing()) dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * Builds a message naming the disabled permissions and offers a button that opens this app's
     * details page in system settings.
     */
    private static void showPermissionSettingsDialog(@NonNull FragmentActivity activity, String... permissions) {
        StringBuilder builder = new StringBuilder();
        for (String permission : permissions) {
            builder.append(permission).append("、");
        }
        // Removes the one-character trailing separator, so 相机 and 存储 become 相机、存储.
        String disabledPermissions = builder.length() > 0 ? builder.toString().substring(0, builder.length() - 1) : "";
        String content = "检测到您的" + disabledPermissions + "权限被永久禁用，请您前往系统设置开启权限";

        PromptDialog dialog = new PromptDialog()
                .setTitle("权限设置")
                .setContent(content)
                .setUserCancelable(true)
                .setButtonTexts("取消", "去设置")
                .setOnPromptClickListener(which -> {
                    if (which == PromptDialog.MODE_RIGHT_ONLY) {
                        // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens the
                        // details page of the named app, here this one, where permissions can be
                        // switched on.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                    }
                });
        if (!activity.isFinishing()) dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * Callback for the camera flow; onDenied receives true when at least one permission was
     * permanently denied, in which case the settings dialog is also shown.
     */
    public interface PermissionRequestListener {
        void onGranted();

        void onDenied(boolean loggable);
    }


    /**
     * 请求开启Gps
     *
     * @param activity    宿主
     * @param requestCode 请求标识
     */
    public static void requestEnableGps(FragmentActivity activity, int requestCode) {
        // Does nothing when GPS is already enabled: no dialog and no callback. Otherwise,
        // returning from the settings page reaches the activity's onActivityResult with
        // requestCode, where the GPS state can be checked again.
        final LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS是否正常启动
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            PromptDialog dialog = new PromptDialog()
                    .setTitle("开启定位功能")
                    .setContent("[示例出行]需要获取您的位置信息，请开启GPS定位功能")
                    .setUserCancelable(true)
                    .setButtonTexts("取消", "去开启")
                    .setOnPromptClickListener(which -> {
                        if (which == PromptDialog.MODE_RIGHT_ONLY) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            try {
                                // startActivityForResult throws ActivityNotFoundException when no
                                // activity handles the location settings action; if the fallback
                                // launch also fails, the exception is only printed.
                                activity.startActivityForResult(intent, requestCode);
                            } catch (ActivityNotFoundException ex) {
                                // 找不到定位设置页时改为打开系统设置
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    activity.startActivityForResult(intent, requestCode);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
            if (!activity.isFinishing()) dialog.show(activity.getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Sets the dialog window to 90% of the screen width, e.g. 972 px on a 1080 px wide screen;
     * while the dialog has no window, nothing changes.
     */
    private static void setDialogWidth(androidx.appcompat.app.AlertDialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 窗口的大小:窗口允许占据屏幕宽度的90%
            params.width = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * .9f);
            window.setAttributes(params);
        }
    }


}
