// Stand-in for the XM WebView SDK's permission helper (SDK not served): permission checks, a
// toast, and where camera captures go.
package com.sdk.xmwebviewsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;

public class PermissionHelper {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static File getCaptureDir(Context context) {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                : context.getCacheDir(), "capture");
        dir.mkdirs();
        return dir;
    }

    public static String getCapturePath(Context context) {
        return new File(getCaptureDir(context), "image.jpg").getPath();
    }
}
