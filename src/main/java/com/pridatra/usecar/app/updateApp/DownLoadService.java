/*
 * Downloads an update APK from a started service, shows its progress in a notification, checks its
 * signature and hands it to the system installer. onStartCommand reads the URL and version code
 * from the intent extras and calls startDownload. startDownload builds a Retrofit call whose
 * OkHttp client wraps each response body in ProgressResponseBody. Progress reaches the anonymous
 * DownloadCallback through RxBus and is turned into a percentage for an EventBus VersionProcess
 * post and for updateProgress. onFinished and onFailure both cancel the notification and stop the
 * service. context must be set by onStartCommand before showNotification, isSignedLikeThisApp or
 * installApk run.
 */
package com.pridatra.usecar.app.updateApp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.constants.ApkPaths;
import com.pridatra.usecar.app.updateApp.download.DownloadCallback;
import com.pridatra.usecar.app.updateApp.download.ProgressResponseBody;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.mvp.model.entity.evenbus.VersionProcess;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class DownLoadService extends Service {

    /**
     * Set to this service in onStartCommand, and every notification, package and install call goes
     * through it.
     */
    private Context context;
    private String downloadUrl;
    private Retrofit.Builder retrofitBuilder;
    private String downloadDir = ApkPaths.apkDirectory;//apk存放目录
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private static final int NOTIFICATION_ID = 1000;
    private int versionCode;
    /**
     * Last percentage seen, and updateProgress posts a new notification only when a value exceeds
     * it.
     */
    private int lastProgress = 0;
    /**
     * Built in onStartCommand from versionCode; it is both the file name under downloadDir and the
     * value saved after a successful check.
     */
    private String apkFileName="";

    public interface UpdateApi {

        @GET()
        Call<ResponseBody> downloadFile(@Url String fileUrl);
    }

    private OkHttpClient createHttpClient() {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(100000, TimeUnit.SECONDS);
        // It is registered as a network interceptor, so the body handed back to Retrofit is the
        // ProgressResponseBody wrapper, whose reads post DownloadProgress events to RxBus.
        httpClientBuilder.networkInterceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse)).build();
            }
        });
        return httpClientBuilder.build();
    }


    private void startDownload() {
        // Shown first so that updateProgress and cancelNotification find notificationManager and
        // notificationBuilder already set.
        showNotification();

        if (retrofitBuilder == null)
            retrofitBuilder = new Retrofit.Builder();

        // Each call builds a new Retrofit from the reused builder with a new OkHttpClient, and the
        // DownloadCallback constructor subscribes to RxBus progress before enqueue runs.
        retrofitBuilder.baseUrl("http://downloads.example/")
                .client(createHttpClient())
                .build().create(UpdateApi.class)
                .downloadFile(downloadUrl)
                .enqueue(new DownloadCallback(downloadDir, apkFileName) {
                    @Override
                    public void onProgress(long progress, long total) {
                        // The whole percentage comes from long division, e.g. 5,000,000 read of
                        // 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25.
                        long progress2 = progress * 100 / total;
                        EventBus.getDefault().post(new VersionProcess((int)progress2));
                        updateProgress(progress2);
                    }

                    @Override
                    public void onFinished(File file) {
                        EventBus.getDefault().post("update_vuerson");
                        // The notification is cancelled before the check, so it is gone on both
                        // the rejected path and the install path.
                        cancelNotification();
                        // A rejected archive is deleted and is never installed or recorded in
                        // preferences.
                        if (!isSignedLikeThisApp(file)) {
                            file.delete();
                            ToastUtils.showToast("安装包校验失败");
                            stopSelf();
                            return;
                        }
                        // The file name is saved only after the signature check has passed.
                        SharedPreferencesUtils.getInstance().putString("_had_load_apk_name",apkFileName);
                        installApk(file);
                        stopSelf();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // Releases the RxBus progress subscription so that later progress events
                        // no longer reach this callback.
                        unsubscribe();
                        cancelNotification();
                        ToastUtils.showToast("下载失败");
                        stopSelf();
                    }
                });
    }


    public void showNotification() {

        notificationManager = (NotificationManager) context.getSystemService
                (NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O, and below it NotificationCompat ignores
        // the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel("chat", "聊天消息", NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            notificationManager.createNotificationChannel(channel);
        }

        notificationBuilder = new NotificationCompat.Builder
                (context, "chat")
                .setSmallIcon(R.drawable.icon_logo)
                .setContentText("0%")
                .setContentTitle("示例出行")
                .setVibrate(new long[]{0})
                .setPriority(2)
                .setProgress(100, 0, false);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // This is a start-only service, and binding returns no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        // A null intent, or one without extras, starts no download and leaves downloadUrl and
        // versionCode as they were.
        Bundle bundle = intent != null ? intent.getExtras() : null;

        if (bundle != null) {
            if (bundle.containsKey("update_url")) {
                downloadUrl = bundle.getString("update_url");
            }

            if (bundle.containsKey("update_version_code")) {
                versionCode = bundle.getInt("update_version_code");
            }
            // For example, version code 12 gives "12_panda.apk", the name written under downloadDir
            // and the one the home's update dialog looks for.
            apkFileName = versionCode+"_panda.apk";
            startDownload();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Returns true only when the archive's package name equals this app's and its set of
     * signatures equals the installed app's set. The sets are compared so that order doesn't
     * matter. An unreadable archive, null or empty signatures, or a lookup failure give false.
     */
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void installApk(File file) {
        Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
        installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, ViewUtils.getFileProviderAuthority(this), file);
            installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            uri = Uri.fromFile(file);
        }
        installApkIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Caught so that a device with no handler for the APK type shows a toast and keeps
        // running.
        try {
            context.startActivity(installApkIntent);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast("没有找到打开此类文件的程序");
        }
    }

    //update the progress notification when progress increased
    public void updateProgress(long progress) {
        // For example, calls with 25, 25 and 26 notify at 25 and 26 only; lastProgress is
        // overwritten on each call, so a lower value lowers the bar again.
        int p = (int) progress;
        if (lastProgress < p) {
            notificationBuilder.setContentText(progress + "%");
            notificationBuilder.setProgress(100, p, false);
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
        lastProgress = p;
    }

    public void cancelNotification() {
        // Removes the progress notification by the same id that showNotification used.
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
