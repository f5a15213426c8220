/*
 * Writes a Retrofit response body to a file and reports progress and completion to an abstract
 * subclass. The constructor subscribes to DownloadProgress events on RxBus and forwards them to
 * onProgress on the Android main thread. onResponse saves the body under saveDir as fileName and
 * calls onFinished; any exception goes to onFailure, which subclasses supply from Retrofit's
 * Callback. The shared CompositeSubscription is released after a successful save, on a write
 * error, and whenever the subclass calls unsubscribe.
 */
package com.pridatra.usecar.app.updateApp.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class DownloadCallback implements Callback<ResponseBody> {

    /**
     * Holds the progress subscription; once a CompositeSubscription is unsubscribed, it also
     * unsubscribes anything added to it later.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private String saveDir;
    private String fileName;

    public DownloadCallback(String saveDir, String fileName) {
        this.saveDir = saveDir;
        this.fileName = fileName;
        //注册监听下载进度事件
        subscribeToProgress();
    }

    protected void unsubscribe() {
        // The check makes a repeated call, as happens when onResponse's catch and a subclass's
        // onFailure both call it, do nothing further.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    //把响应内容写入文件
    public File saveResponseToFile(Response<ResponseBody> response) throws Exception {
        InputStream is = null;
        byte[] buf = new byte[20480];
        int len = 0;
        FileOutputStream fos = null;

        try {
            // saveDir and any missing parent directories are created first.
            File file = new File(saveDir);

            if (!file.exists()) {
                file.mkdirs();
            }

            is = response.body().byteStream();
            File file1=new File(file, fileName);
            // Opened without append, so an earlier file of the same name is replaced.
            fos=new FileOutputStream(file1);

            // Copies in 20,480-byte chunks until read returns -1 at the end of the stream.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            // onFinished runs inside the try, so an exception it throws also ends up in
            // onResponse's catch and onFailure; both streams are closed only after it returns.
            onFinished(file1);
            //取消订阅
            unsubscribe();
            return file1;

        } finally {
            if (is != null)
                is.close();
            if (fos!=null)
                fos.close();
        }
    }

    /**
     * 收到响应的回调
     */
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Errors while writing are printed, the subscription is released and onFailure is
            // called with them.
            saveResponseToFile(response);
        } catch (Exception e) {
            e.printStackTrace();
            unsubscribe();
            onFailure(call, e);
        }
    }

    /**
     * 订阅下载进度的监听
     */
    private void subscribeToProgress() {
        // onBackpressureBuffer keeps events when the main thread falls behind; because RxBus is
        // process-wide, this callback receives progress from every ProgressResponseBody read while
        // it is subscribed.
        subscriptions.add(RxBus.getInstance().toObservable(DownloadProgress.class)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DownloadProgress>() {
                    @Override
                    public void call(DownloadProgress progress) {
                        onProgress(progress.getBytesRead(), progress.getTotalBytes());
                    }
                }));
    }

    public abstract void onProgress(long progress, long total);

    public abstract void onFinished(File file);
}
