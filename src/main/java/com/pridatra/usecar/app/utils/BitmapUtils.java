package com.pridatra.usecar.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

public class BitmapUtils {

    public static Bitmap bytesToBitmap(byte[] data) {
        if (data == null || data.length == 0) return null;
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Accepts plain Base64 or a "data:image/...;base64," URL. */
    public static Bitmap decodeBase64Bitmap(String base64) {
        if (base64 == null) return null;
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + 7) : base64;
        return bytesToBitmap(Base64.decode(data, Base64.DEFAULT));
    }
}
