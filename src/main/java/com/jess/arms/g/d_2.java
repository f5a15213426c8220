/*
 * Static helpers that read device, screen, network and package facts from the given context's
 * system services and display metrics. One helper instead rewrites the display metrics of an
 * activity and the application in place to fit a fixed design size, so later layout through them
 * uses the new density.
 */
package com.jess.arms.g;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * DeviceUtils: facts about the phone, its screen and the installed app.
 */
public class d_2 {
    /** The screen width, in dp, that the layouts are designed for. */
    private static final float DESIGN_WIDTH_DP = 360f;
    private static final float DESIGN_HEIGHT_DP = 640f;

    private d_2() {
    }

    /** The phone brand. */
    public static String a() {
        return Build.BRAND;
    }

    /** The phone model. */
    public static String b() {
        return Build.MODEL;
    }

    /** dpToPixel */
    public static float a(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** hideSoftKeyboard */
    public static void a(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Scales the activity's (and the application's) density so that the screen is 360 dp wide
     * (byWidth) or 640 dp high, whatever the device's own density.
     */
    public static void a(Activity activity, Application application, boolean byWidth) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // Taken before density is overwritten, so the user's font scale survives: with density 3.0
        // and scaledDensity 3.3 the ratio is 1.1 and stays 1.1 after scaling.
        float scaledRatio = appMetrics.scaledDensity / appMetrics.density;
        // Example: a screen 1080 px wide, scaled by width, gives 1080 / 360 = 3.0 so that 360 dp
        // span it exactly; by height, 1920 px gives 1920 / 640 = 3.0.
        float targetDensity = byWidth
                ? appMetrics.widthPixels / DESIGN_WIDTH_DP
                : appMetrics.heightPixels / DESIGN_HEIGHT_DP;
        // Density is relative to the 160 dpi baseline, so 3.0 becomes 480.
        int targetDensityDpi = (int) (160 * targetDensity);
        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetDensity * scaledRatio;
        appMetrics.densityDpi = targetDensityDpi;
        // Both the application's and the activity's metrics are set, so views inflated from either
        // context see the same density.
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetDensity * scaledRatio;
        activityMetrics.densityDpi = targetDensityDpi;
    }

    /** getScreenHeight, in px */
    public static float i(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** getScreenWidth, in px */
    public static float j(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** getStatusBarHeight, in px */
    public static int k(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the platform has no such dimension, and the height is then
        // reported as 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** getVersionCode */
    public static int m(Context context) {
        PackageInfo info = packageInfo(context);
        // Version code 0 and an empty version name stand for a package that could not be looked
        // up.
        return info == null ? 0 : info.versionCode;
    }

    /** getVersionName */
    public static String n(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** netIsConnected */
    public static boolean r(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as offline.
        return info != null && info.isConnected();
    }

    /** Whether the screen is taller than 16:9 (a "big" screen that fits a full-screen image). */
    public static boolean s(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Compares long side to short side whatever the orientation: 1080 by 2340 gives about 2.17
        // and counts, while exactly 1080 by 1920 equals 16:9 and does not. A zero side returns
        // false before any division.
        return shortSide > 0 && (float) longSide / shortSide > 16f / 9f;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
