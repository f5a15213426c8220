package com.pridatra.usecar.app.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the splash advertisement image into the cache directory; on success records the file
 * under AD_SPLASH_FILE and sets AD_SPLASH_SUCCESS, which ADFragment and MainPresenter read.
 */
public class AdImageSaver {
    private final Context context;

    public AdImageSaver(Context context) {
        this.context = context;
    }

    public void downloadAdImage(String fileName, String url) {
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) return;
                File file = new File(context.getCacheDir(), fileName);
                try (InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                }
                SharedPreferencesUtils.getInstance().putString("AD_SPLASH_FILE", file.getAbsolutePath());
                SharedPreferencesUtils.getInstance().putBoolean("AD_SPLASH_SUCCESS", true);
            } catch (Exception e) {
                LogUtils.debug("AdImageSaver", "download failed: " + e);
            }
        }).start();
    }
}
