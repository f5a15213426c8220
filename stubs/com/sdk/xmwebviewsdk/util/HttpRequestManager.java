// Stand-in for the XM WebView SDK's HTTP helper (SDK not served): a plain GET and a multipart file
// upload over OkHttp; callbacks come on OkHttp's threads.
package com.sdk.xmwebviewsdk.util;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequestManager {

    public interface ResponseCallback<T> {
        void onSuccess(T response);

        void onFailure();
    }

    public interface UploadCallback {
        void onProgress(long uploadedBytes, long totalBytes);

        void onSuccess(String response);

        void onFailure();
    }

    private static final HttpRequestManager INSTANCE = new HttpRequestManager();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    public void get(String url, final ResponseCallback<String> callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body().string());
                } else {
                    callback.onFailure();
                }
            }
        });
    }

    public void uploadFile(String url, String path, final UploadCallback callback) {
        final File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            callback.onFailure();
            return;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    callback.onProgress(file.length(), file.length());
                    callback.onSuccess(response.body().string());
                } else {
                    callback.onFailure();
                }
            }
        });
    }
}
