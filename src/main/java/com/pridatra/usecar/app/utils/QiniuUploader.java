/*
 * Uploads a local file to Qiniu cloud storage through one shared UploadManager and reports
 * progress, success or failure to an UploadCallback. The manager is built on the first call and
 * cached in a static field. Its configuration, including the HTTPS flag and the zone chosen from
 * the usecar.baseUrl system property, is therefore fixed by that first call, and later changes to
 * the property have no effect.
 */
package com.pridatra.usecar.app.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <pre>
 *      desc   : QiniuUploader
 * </pre>
 */
public class QiniuUploader {
    private static UploadManager uploadManager;

    public static void uploadFile(String localPath, String key, String token, UploadCallback callback) {
        if (uploadManager == null) {
            // Files above the 1 MiB threshold are sent in 512 KiB chunks, so a 3 MiB file goes up
            // in 6 chunks.
            // -Dusecar.baseUrl (the server stand-in) also takes the uploads, over plain http
            String standIn = System.getProperty("usecar.baseUrl");
            // With the property set, the zone's only host is the host-and-port part of that URL
            // and HTTPS is off; without it, the SDK's predefined zone2 is used over HTTPS.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                    .connectTimeout(20)           // 链接超时
                    .useHttps(standIn == null)    // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时
                    .zone(standIn == null ? FixedZone.zone2   // 设置区域
                            : new FixedZone(new String[]{android.net.Uri.parse(standIn).getEncodedAuthority()}))
                    .build();

            // 重用uploadManager。一般地，只需要创建一个uploadManager对象
            uploadManager = new UploadManager(config);
        }
        Map<String, String> map = new HashMap<>();
        uploadManager.put(localPath, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // Exactly one of onSuccess or onFailure runs per completion, chosen by
                        // ResponseInfo.isOK; the full response is logged after the callback
                        // returns, so a callback that throws skips that log.
                        if (info.isOK()) {
                            LogUtils.log("qiniu", "Upload Success");
                            callback.onSuccess(info);
                        } else {
                            LogUtils.log("qiniu", "Upload Fail");
                            callback.onFailure(info);
                        }
                        LogUtils.log("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                LogUtils.log("qiniu", key + ": " + percent);
                                // Each progress value is logged and forwarded unchanged; apart
                                // from this handler, the UploadOptions slots are null or false.
                                callback.onProgress(percent);
                            }
                        }, null));
    }

    /**
     * 七牛上传回调
     */
    public interface UploadCallback {
        void onProgress(double percent);

        void onSuccess(ResponseInfo info);

        void onFailure(ResponseInfo info);
    }
}
