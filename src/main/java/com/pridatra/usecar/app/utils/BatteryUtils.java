package com.pridatra.usecar.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Battery icons take the charge as the drawable level (0..100), so a level-list or clip drawable
 * set on the ImageView shows the matching state.
 */
public class BatteryUtils {

    public static void setBatteryIcon(ImageView imageView, int percent) {
        imageView.setImageLevel(Math.max(0, Math.min(100, percent)));
    }

    public static void showBattery(ImageView imageView, int percent) {
        setBatteryIcon(imageView, percent);
    }

    public static void setBatteryLevel(ImageView imageView, int percent) {
        setBatteryIcon(imageView, percent);
    }

    public static Bitmap drawTextOnBitmap(Context context, Bitmap bitmap, String text, int textSizeDp,
                                          int color, int paddingLeftDp, int paddingBottomDp) {
        return WatermarkUtils.drawText(context, bitmap, text, textSizeDp, color, paddingLeftDp, paddingBottomDp);
    }
}
