/*
 * Decides from the installed version code whether to prompt for an update, and starts
 * DownLoadService when the user confirms. checkUpdate compares the code with a fixed threshold and
 * passes fixed release notes to showUpdateDialog; declining only dismisses the dialog.
 */
package com.pridatra.usecar.app.updateApp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pridatra.usecar.app.utils.ToastUtils;

/**
 * 检测是否有更新，如果有则调用提示对话框
 */
public class UpdateDialog2 {
    private Context context;

    public UpdateDialog2(Context context) {
        this.context = context;
    }

    /**
     * 检测是否需要升级
     *
     * @param toastIfLatest true if you want toast if it's already the latest version
     *                      false if not.
     */

    public void checkUpdate(boolean toastIfLatest) {
        // Fixed release notes that become the dialog's message.
        String content = "更新内容\n    1. 车位分享异常处理\n    2. 发布车位折扣格式统一\n    ";
        int versionCode = VersionUtil.getVersionCode(context);

        // Only installed version codes below 2 get the dialog; otherwise a toast appears when
        // toastIfLatest is true, and nothing happens when it is false.
        if (versionCode < 2) {
            showUpdateDialog(content);
        } else if (toastIfLatest) {
            ToastUtils.showToast("已经是最新版本");
        }
    }


    private void showUpdateDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("更新提示");
        builder.setMessage(content);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the service is started.
                dialog.dismiss();
                context.startService(new Intent(context, DownLoadService.class));
            }
        });
        builder.setNegativeButton("以后更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
