package com.pridatra.usecar.app.updateApp;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed version code, 0 when the package cannot be read. */
public class VersionUtil {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
