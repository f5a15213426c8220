package com.pridatra.usecar.app.utils;

import android.graphics.Bitmap;

public class ImageSaver {

    public static String save(Bitmap bitmap) {
        return ImageFileCache.getInstance().saveBitmap(bitmap);
    }
}
