/*
 * Shows a prompt saying a named permission was refused and, when the 去设置 button is tapped, opens
 * this app's system details settings page. The dialog is shown only while the activity is not
 * finishing, and settings are started for result with request code 2, so the activity can
 * recognise the return in onActivityResult.
 */
package com.pridatra.usecar.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.pridatra.usecar.app.dialog.PromptDialog;

public class PermissionManager2 {

    private static final String TAG = "PermissionManagers";

    // 设置页请求码
    private static final int REQUEST_SETTINGS = 2;

    /**
     * 显示权限未授予的提示弹画框
     */
    public static void showPermissionDialog(FragmentActivity activity,String title) {
        PromptDialog dialog = new PromptDialog()
                .setTitle("请求权限提示")
                .setContent(String.format("您未同意程序申请的%s权限，此权限为正常使用本应用的必须权限，若不开启，将影响正常使用，请在设置中同意授权！",title))
                .setUserCancelable(true)
                .setButtonTexts("取消", "去设置")
                .setOnPromptClickListener(i -> {
                    // Any click mode other than MODE_RIGHT_ONLY leaves settings unopened.
                    if (i == PromptDialog.MODE_RIGHT_ONLY) { // "去设置"点击
                        openAppSettings(activity);
                    }
                });
        if (!activity.isFinishing()) {
            dialog.show(activity.getSupportFragmentManager(), TAG);
        }
    }

    /**
     * 打开应用设置页面
     */
    private static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        activity.startActivityForResult(intent, REQUEST_SETTINGS);
    }


}
