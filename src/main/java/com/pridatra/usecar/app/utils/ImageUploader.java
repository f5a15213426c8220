package com.pridatra.usecar.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridatra.usecar.app.ServerConfig;
import com.pridatra.usecar.app.constants.UserKeys;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.UploadResultBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The user's head image: save() downloads it to the cache and records its path under
 * head_img_path (read back by UserManager.getHeadBitmap); upload() posts a local picture to the
 * server's upload servlet and answers its URL. Both call back on the main thread.
 */
public class ImageUploader {
    private static final ImageUploader INSTANCE = new ImageUploader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface SaveResultCallback {
        void onResult(boolean success);
    }

    public interface UploadCallback {
        void onUploaded(String fileUrl);
    }

    public static ImageUploader getInstance() {
        return INSTANCE;
    }

    public void save(String url, SaveResultCallback callback) {
        new Thread(() -> {
            boolean ok = false;
            if (!TextUtils.isEmpty(url)) {
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        File file = new File(ImageCompressor.getCacheDir(), "head_portrait.jpg");
                        try (InputStream in = response.body().byteStream();
                             FileOutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                        }
                        SharedPreferencesUtils.getInstance().putString(UserKeys.headImgPath, file.getAbsolutePath());
                        ok = true;
                    }
                } catch (Exception e) {
                    LogUtils.debug("ImageUploader", "save failed: " + e);
                }
            }
            final boolean success = ok;
            main.post(() -> callback.onResult(success));
        }).start();
    }

    public void upload(String path, UploadCallback callback) {
        new Thread(() -> {
            String fileUrl = null;
            try {
                File file = new File(path);
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("image", file.getName(),
                                RequestBody.create(MediaType.parse("image/jpeg"), file))
                        .build();
                Request request = new Request.Builder()
                        .url(ServerConfig.getBaseUrl() + "appClientUploadServlet")
                        .header("uploadFileName", file.getName())
                        .header("SessionKey", BusinessUtils.getSessionKey())
                        .post(body)
                        .build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        BaseData<UploadResultBean> data = new Gson().fromJson(response.body().string(),
                                new TypeToken<BaseData<UploadResultBean>>() {}.getType());
                        if (data != null && data.getBody() != null) fileUrl = data.getBody().getResult();
                    }
                }
            } catch (Exception e) {
                LogUtils.debug("ImageUploader", "upload failed: " + e);
            }
            final String result = fileUrl;
            main.post(() -> callback.onUploaded(result));
        }).start();
    }
}
