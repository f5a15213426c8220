package com.pridatra.usecar.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** JPEG compression into the app's image cache directory. */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public static File getCacheDir() {
        File dir = new File(SharedPreferencesUtils.getAppContext().getCacheDir(), "images");
        dir.mkdirs();
        return dir;
    }

    public static File getImageDir(Context context) {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                : context.getCacheDir(), "images");
        dir.mkdirs();
        return dir;
    }

    /** Scales the image down to at most 1280 px a side and writes it as JPEG into destDir. */
    public static String compress(String path, String destDir) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return null;
        File out = new File(destDir, new File(path).getName());
        return write(bitmap, out);
    }

    public static String saveBitmap(Bitmap bitmap) {
        return write(bitmap, new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
    }

    static String write(Bitmap bitmap, File out) {
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
