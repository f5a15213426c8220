/*
 * Fixes, at class initialization, the external-storage folder "apks" used as the storage path.
 */
package com.pridatra.usecar.app.constants;

import android.os.Environment;

import java.io.File;

public class ApkPaths {
    /*储存路径*/
    public static final String apkDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "apks";
}
