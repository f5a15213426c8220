/*
 * Returns a mutable copy with the text drawn on it, converting dp sizes and paddings to pixels by
 * the display density. The bitmap passed in is not drawn on.
 */
package com.pridatra.usecar.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws one line of text near the bottom-left corner of a copy of the bitmap. */
public class WatermarkUtils {

    public static Bitmap drawText(Context context, Bitmap bitmap, String text, int textSizeDp,
                                  int color, int paddingLeftDp, int paddingBottomDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // getConfig can be null, and copy needs a config, so ARGB_8888 is used in that case.
        Bitmap.Config config = bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
        Bitmap result = bitmap.copy(config, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSizeDp * density);
        // The y value is the text baseline. On a 1000 px tall image at density 2 with
        // paddingBottomDp 10, letters sit on y = 980 and descenders reach below it.
        canvas.drawText(text == null ? "" : text, paddingLeftDp * density,
                result.getHeight() - paddingBottomDp * density, paint);
        return result;
    }
}
