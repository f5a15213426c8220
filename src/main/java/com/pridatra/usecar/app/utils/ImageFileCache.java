package com.pridatra.usecar.app.utils;

import android.graphics.Bitmap;

import java.io.File;

/** Photos taken in the camera screens, stored as JPEG files in the image cache directory. */
public class ImageFileCache {
    private static final ImageFileCache INSTANCE = new ImageFileCache();

    public static ImageFileCache getInstance() {
        return INSTANCE;
    }

    public String newImagePath() {
        return new File(ImageCompressor.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public String saveBitmap(Bitmap bitmap) {
        return ImageCompressor.write(bitmap, new File(newImagePath()));
    }
}
