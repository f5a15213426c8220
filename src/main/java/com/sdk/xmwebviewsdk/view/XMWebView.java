/*
 * Connects a hosted web page to device features: location, audio recording with upload, file and
 * camera pickers, and an interface-address lookup. The constructors call initWebView, which
 * requests permissions, creates the location manager and recorder, applies settings, and installs
 * the chrome client, the view client and a JavaScript bridge named "AndroidXM". The page calls
 * bridge methods, and results go back to it by loading "javascript:" URLs that call global page
 * functions. Work from HTTP, location and recorder callbacks is moved onto the UI thread with post
 * or handler before it touches the view. File pickers park their pending ValueCallback in one of
 * two fields for whoever receives the activity result, and release() tears all of this down.
 */
package com.sdk.xmwebviewsdk.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.sdk.xmwebviewsdk.AudioRecorder;
import com.sdk.xmwebviewsdk.util.HttpRequestManager;
import com.sdk.xmwebviewsdk.util.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XMWebView extends WebView {
    /**
     * Only one progress dialog exists at a time; showProgressDialog reuses the showing one instead
     * of stacking another.
     */
    private ProgressDialog progressDialog;
    /**
     * Set to null by release(); stopLocationUpdates checks for null so it stays callable
     * afterwards.
     */
    private LocationManager locationManager;
    /**
     * Created once in initAudioRecorder and shared by the bridge's record methods and
     * uploadRecording.
     */
    private AudioRecorder audioRecorder;

    /**
     * Pending callback for the older openFileChooser path. It is stored just before a picker or
     * camera activity starts and is cleared again when that start throws.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback for the onShowFileChooser path, which delivers an array of Uris instead of
     * a single Uri.
     */
    private ValueCallback<Uri[]> uploadMessageForAndroid5;

    /**
     * 设置获取图片/文件
     */
    public static final int REQUEST_FILE_CHOOSER = 0xffff;
    /**
     * Each request code has a plain and an ANDROID5 variant. The plain codes go with uploadMessage
     * and the ANDROID5 codes go with uploadMessageForAndroid5, so the result handler can tell
     * which callback to fill.
     */
    public static final int REQUEST_FILE_CHOOSER_ANDROID5 = 0xfffe;

    /**
     * 相机拍照
     */
    public static final int REQUEST_CAMERA_IMAGE = 0xfffd;
    public static final int REQUEST_CAMERA_IMAGE_ANDROID5 = 0xfffc;

    /**
     * 相机录像
     */
    public static final int REQUEST_CAMERA_VIDEO = 0xfffb;
    public static final int REQUEST_CAMERA_VIDEO_ANDROID5 = 0xfffa;

    /**
     * Created in initWebView, so it runs posted work on the looper of the thread that constructs
     * the view.
     */
    private Handler handler;
    /**
     * One listener instance is kept so that removeUpdates unregisters the same object that
     * requestLocationUpdates registered.
     */
    private LocationCallback locationListener;
    /**
     * The constructor context is cast to Activity, so a non-Activity context makes construction
     * throw ClassCastException.
     */
    private Activity activity;
    /**
     * Optional; when null, load errors only reach the superclass handler.
     */
    private OnHtmlErrorListener htmlStateCallBack;
    /**
     * Non-null only while a recording is running and its 60-second timeout is pending. recordStop
     * and recordCancel use it as the flag that a recording is active.
     */
    private RecordTimeoutTask recordTimeoutTask;

    /**
     * Both constructors run initWebView, so the permission request and recorder setup happen as
     * soon as the view is created.
     */
    public XMWebView(Context context) {
        super(context);
        initWebView(context);
    }

    public XMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    /**
     * Invoked on the UI thread by loadInterfaceUrl when the request fails, the JSON is invalid,
     * "success" is false, or "interface" is empty.
     */
    public interface LoadFailureCallback {
        void onFailure();
    }

    public void setHtmlStateCallBack(OnHtmlErrorListener htmlStateCallBack) {
        this.htmlStateCallBack = htmlStateCallBack;
    }

    /**
     * Receives the errorCode that the WebView passes to onReceivedError.
     */
    public interface OnHtmlErrorListener {
        void onError(int errorCode);
    }

    /**
     * 启用或禁用定时器的所有平台。这应该在按钮下调用 webview 的活动被暂停或打开以及恢复时被称为。
     */
    @Override
    public void onPause() {
        // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
        // one, so they stay stalled until onResume calls resumeTimers.
        super.onPause();
        pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimers();
    }

    /**
     * These accessors let the code that receives the activity result deliver the chosen Uri to the
     * parked callback and then clear it.
     */
    public ValueCallback<Uri> getmUploadMessage() {
        return uploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadMessageForAndroid5() {
        return uploadMessageForAndroid5;
    }

    public void setmUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public void setmUploadMessageForAndroid5(ValueCallback<Uri[]> uploadMessageForAndroid5) {
        this.uploadMessageForAndroid5 = uploadMessageForAndroid5;
    }

    /**
     * Needs the activity field, so initWebView calls it only after that field is assigned.
     */
    private void initLocationManager() {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationCallback();
    }

    private void initAudioRecorder() {
        // The recording directory is the external storage root, then the app's package name, then
        // "audio".
        String path = Environment.getExternalStorageDirectory() + "/" + activity.getPackageName() + "/audio";
        audioRecorder = AudioRecorder.create(path);
        // The listener fires once the recorder has actually started; only then is the page told
        // and the timeout armed.
        audioRecorder.setOnRecordReadyListener(new AudioRecorder.OnRecordReadyListener() {
            @Override
            public void onRecordReady() {
                // Posted so that loadUrl and the handler call run on the UI thread whichever
                // thread the recorder calls back on.
                post(new Runnable() {
                    @Override
                    public void run() {
                        loadUrl("javascript:hollyRecordStart()");
                        recordTimeoutTask = new RecordTimeoutTask();
                        // A recording not stopped within 60000 ms is stopped and uploaded by
                        // RecordTimeoutTask.
                        handler.postDelayed(recordTimeoutTask, 60000);
                    }
                });
            }
        });
    }

    /**
     * Clears recordTimeoutTask before uploading, so a later recordStop or recordCancel sees no
     * active recording and does not upload or release a second time.
     */
    private class RecordTimeoutTask implements Runnable {
        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    recordTimeoutTask = null;
                    loadUrl("javascript:hollyRecordStop()");
                    uploadRecording();
                }
            });
        }
    }

    /**
     * On API 23 and later the request is asynchronous and its result is not awaited here. Each
     * bridge and picker method re-checks its own permission before use, and below API 23
     * permissions come from the manifest.
     */
    private void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION }, 1);
        }
    }

    /**
     * Removes the bridge and destroys the WebView first, then stops location updates and frees the
     * recorder. Both fields are nulled so a second call skips them.
     */
    public void release() {
        this.removeAllViews();
        removeJavascriptInterface("AndroidXM");
        destroy();

        if (locationManager != null) {
            stopLocationUpdates();
            locationManager = null;
        }
        if (audioRecorder != null) {
            audioRecorder.release();
            audioRecorder = null;
        }
    }

    public void loadInterfaceUrl(String accountId, String chatId,
                                 final Map<String, String> params, final LoadFailureCallback callback) {
        // The dialog cannot be dismissed by the user, so it stays up until one of the two
        // callbacks below hides it.
        showProgressDialog("请稍后...", false);
        // -Dusecar.baseUrl (the server stand-in) also answers the chat's interface address
        String standIn = System.getProperty("usecar.baseUrl");
        // The base is concatenated directly, so it must end with "/". With accountId "a1" and
        // chatId "c2", the query ends "&flag=401&accountId=a1&chatId=c2"; the values are appended
        // as-is.
        String interfaceUrl = (standIn != null && !standIn.isEmpty() ? standIn : "http://a1.service.example/") + "commonInte?md5=YOUR_MD5_KEY&flag=401&accountId=" + accountId + "&chatId=" + chatId;
        HttpRequestManager.getInstance().get(interfaceUrl, new HttpRequestManager.ResponseCallback<String>() {
            @Override
            public void onSuccess(final String response) {
                // Handled on the handler's thread after 100 ms, which puts the dialog and loadUrl
                // calls back on the UI thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        try {
                            JSONObject object = new JSONObject(response);
                            // A missing "success" or "interface" key makes getBoolean or getString
                            // throw JSONException, which lands in the catch below and reports
                            // failure.
                            if (object.getBoolean("success")) {
                                if (!TextUtils.isEmpty(object.getString("interface"))) {
                                    String url = object.getString("interface");
                                    // The first parameter gets "?" unless the address already has
                                    // one, and each later one gets "&". For example, "p" with a=1
                                    // and b=2 gives "p?a=1&b=2", in the map's iteration order. A
                                    // null params map loads the address unchanged.
                                    if (params != null) for (Map.Entry<String, String> entry : params.entrySet()) {
                                        if (url.contains("?")) {
                                            url += "&" + entry.getKey() + "=" + entry.getValue();
                                        } else {
                                            url += "?" + entry.getKey() + "=" + entry.getValue();
                                        }
                                    }
                                    loadUrl(url);
                                } else {
                                    callback.onFailure();
                                }
                            } else {
                                callback.onFailure();
                            }
                        } catch (JSONException e) {
                            callback.onFailure();
                        }
                    }
                }, 100);
            }
            @Override
            public void onFailure() {
                // Posted so that hiding the dialog and the caller's callback both run on the UI
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        callback.onFailure();
                    }
                });
            }
        });
    }

    private void initWebView(Context context) {
        activity = (Activity) context;
        handler = new Handler();

        // Order matters: activity and handler must be set first, because the location manager and
        // the recorder both read the activity.
        requestStoragePermissions();
        initLocationManager();
        initAudioRecorder();

        WebSettings settings = getSettings();
        // JavaScript is required for the bridge and for the "javascript:" URLs this class loads.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultFontSize(18);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // Wide viewport together with overview mode scales pages to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        setWebChromeClient(new FileChooserChromeClient());
        setWebViewClient(new UrlLoadingWebViewClient());
        // The name "AndroidXM" must match the one removed in release().
        addJavascriptInterface(new JsBridge(), "AndroidXM");

        // 版本号不低于 4.4
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebContentsDebuggingEnabled(true);
        }

        //监听下载功能，当用户点击下载链接的时候，直接调用系统的浏览器来下载
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download URL is handed to whichever app handles ACTION_VIEW for it, and
                // nothing is downloaded inside this view.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Acts as a one-shot fix: the first location is sent to the page, then updates are removed.
     */
    private class LocationCallback implements LocationListener {
        @Override
        public void onLocationChanged(final Location location) {
            XMWebView.this.post(new Runnable() {
                @Override
                public void run() {
                    // Longitude comes first, then latitude, both quoted as strings, for example
                    // hollyGetLocation('116.4','39.9').
                    loadUrl("javascript:hollyGetLocation('" + location.getLongitude() + "','" + location.getLatitude() + "')");
                    stopLocationUpdates();
                }
            });
        }

        /**
         * Provider and status changes are not reported to the page.
         */
        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    private class UrlLoadingWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Forwards only the numeric code; the description and failing URL are dropped.
            if (htmlStateCallBack != null) {
                htmlStateCallBack.onError(errorCode);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel:, sms: and mailto: links go to an external app, and a failure to start one is
            // ignored so the page stays as it is. All other URLs load inside this view.
            if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
                // 调用系统程序处理
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Exception ignore) {
                }
            } else {
                // 内部加载页面
                view.loadUrl(url);
            }
            // Returning true tells the WebView the URL was handled here, either externally or
            // through the view.loadUrl call above.
            return true;
        }
    }

    private class FileChooserChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            new AlertDialog.Builder(activity)
                    .setMessage(origin + " 请求获取您的位置")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setCancelable(false)
                    .show();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
            openFileChooserWithParams(callback, fileChooserParams);
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // An empty accept type matches neither prefix, so it goes to the generic picker
            // branch.
            showChooserDialog(uploadMsg, "");
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            showChooserDialog(uploadMsg, acceptType);
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String acceptTypes) {
            // The third argument is ignored; only the first accept type decides the branch.
            showChooserDialog(uploadMsg, acceptType);
        }

        /**
         * The accept-type prefix picks the flow: "image/png" shows the picture or camera dialog,
         * "video/mp4" shows the video file or recording dialog, and anything else opens a generic
         * picker at once. A dialog cancel delivers null so the page's input is released.
         */
        private void showChooserDialog(final ValueCallback<Uri> callback, String acceptType) {
            if (acceptType.startsWith("image")) {
                List<String> items = new ArrayList<>();
                items.add("图片");
                items.add("拍照");
                new ChooserDialog.Builder(activity)
                        .setTitle("请选择以下操作")
                        .setItems(items)
                        .setOnItemClickListener(new ChooserDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int pos) {
                                if (pos == 0) {
                                    // Stored before launching so the result handler has a callback
                                    // to fill.
                                    uploadMessage = callback;
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("image/*");
                                    activity.startActivityForResult(Intent.createChooser(intent, "File Browser"), REQUEST_FILE_CHOOSER);
                                } else if (pos == 1) {
                                    // Storage is checked before camera. When either is missing, a
                                    // toast is shown and null is delivered without storing the
                                    // callback.
                                    if (PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        if (PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA)) {
                                            try {
                                                uploadMessage = callback;
                                                // Creating the capture Uri or starting the activity
                                                // can throw. The catch then delivers null, clears
                                                // the field and shows the exception message.
                                                activity.startActivityForResult(createImageCaptureIntent(PermissionHelper.getCapturePath(activity)), REQUEST_CAMERA_IMAGE);
                                            } catch (Exception e) {
                                                callback.onReceiveValue(null);
                                                uploadMessage = null;
                                                PermissionHelper.showToast(activity, e.getMessage());
                                            }
                                        } else {
                                            PermissionHelper.showToast(activity, "没有相机权限");
                                            callback.onReceiveValue(null);
                                        }
                                    } else {
                                        PermissionHelper.showToast(activity, "没有写入存储权限");
                                        callback.onReceiveValue(null);
                                    }
                                }
                            }
                        })
                        .setOnCancelListener(new ChooserDialog.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                callback.onReceiveValue(null);
                            }
                        })
                        .create()
                        .show();
            } else if (acceptType.startsWith("video")) {
                List<String> items = new ArrayList<>();
                items.add("视频文件");
                items.add("录像");
                new ChooserDialog.Builder(activity)
                        .setTitle("请选择以下操作")
                        .setItems(items)
                        .setOnItemClickListener(new ChooserDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int pos) {
                                if (pos == 0) {
                                    uploadMessage = callback;
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("video/*");
                                    activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_CHOOSER);
                                } else if (pos == 1) {
                                    if (PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        if (PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA)) {
                                            try {
                                                uploadMessage = callback;
                                                activity.startActivityForResult(getVideoIntent(), REQUEST_CAMERA_VIDEO);
                                            } catch (Exception e) {
                                                callback.onReceiveValue(null);
                                                uploadMessage = null;
                                                PermissionHelper.showToast(activity, e.getMessage());
                                            }
                                        } else {
                                            PermissionHelper.showToast(activity, "没有相机权限");
                                            callback.onReceiveValue(null);
                                        }
                                    } else {
                                        PermissionHelper.showToast(activity, "没有写入存储权限");
                                        callback.onReceiveValue(null);
                                    }
                                }
                            }
                        })
                        .setOnCancelListener(new ChooserDialog.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                callback.onReceiveValue(null);
                            }
                        })
                        .create()
                        .show();
            } else {
                // Without a dialog, the callback is parked and the system picker opens for any
                // MIME type.
                uploadMessage = callback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_CHOOSER);
            }
        }

        private void openFileChooserWithParams(final ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
            // FileChooserParams and its accept types exist only from Lollipop on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                // An empty array opens the generic picker. An array holding one empty string also
                // ends there, because "" matches neither prefix.
                if (acceptTypes.length == 0) {
                    uploadMessageForAndroid5 = callback;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    activity.startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER_ANDROID5);
                } else {
                    String acceptType = acceptTypes[0];
                    if (acceptType.startsWith("image")) {
                        List<String> items = new ArrayList<>();
                        items.add("图片");
                        items.add("拍照");
                        new ChooserDialog.Builder(activity)
                                .setTitle("请选择以下操作")
                                .setItems(items)
                                .setOnItemClickListener(new ChooserDialog.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int pos) {
                                        if (pos == 0) {
                                            uploadMessageForAndroid5 = callback;
                                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                                            intent.setType("image/*");
                                            activity.startActivityForResult(Intent.createChooser(intent, "File Browser"), REQUEST_FILE_CHOOSER_ANDROID5);
                                        } else if (pos == 1) {
                                            if (PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                if (PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA)) {
                                                    try {
                                                        uploadMessageForAndroid5 = callback;
                                                        activity.startActivityForResult(createImageCaptureIntent(PermissionHelper.getCapturePath(activity)), REQUEST_CAMERA_IMAGE_ANDROID5);
                                                    } catch (Exception e) {
                                                        callback.onReceiveValue(null);
                                                        uploadMessageForAndroid5 = null;
                                                        PermissionHelper.showToast(activity, e.getMessage());
                                                    }
                                                } else {
                                                    PermissionHelper.showToast(activity, "没有相机权限");
                                                    callback.onReceiveValue(null);
                                                }
                                            } else {
                                                PermissionHelper.showToast(activity, "没有写入存储权限");
                                                callback.onReceiveValue(null);
                                            }
                                        }
                                    }
                                })
                                .setOnCancelListener(new ChooserDialog.OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        callback.onReceiveValue(null);
                                    }
                                })
                                .create()
                                .show();
                    } else if (acceptType.startsWith("video")) {
                        List<String> items = new ArrayList<>();
                        items.add("视频文件");
                        items.add("录像");
                        new ChooserDialog.Builder(activity)
                                .setTitle("请选择以下操作")
                                .setItems(items)
                                .setOnItemClickListener(new ChooserDialog.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int pos) {
                                        if (pos == 0) {
                                            uploadMessageForAndroid5 = callback;
                                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                                            intent.setType("video/*");
                                            activity.startActivityForResult(Intent.createChooser(intent, "File Browser"), REQUEST_FILE_CHOOSER_ANDROID5);
                                        } else if (pos == 1) {
                                            if (PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                if (PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA)) {
                                                    try {
                                                        uploadMessageForAndroid5 = callback;
                                                        activity.startActivityForResult(getVideoIntent(), REQUEST_CAMERA_VIDEO_ANDROID5);
                                                    } catch (Exception e) {
                                                        callback.onReceiveValue(null);
                                                        uploadMessageForAndroid5 = null;
                                                        PermissionHelper.showToast(activity, e.getMessage());
                                                    }
                                                } else {
                                                    PermissionHelper.showToast(activity, "没有相机权限");
                                                    callback.onReceiveValue(null);
                                                }
                                            } else {
                                                PermissionHelper.showToast(activity, "没有写入存储权限");
                                                callback.onReceiveValue(null);
                                            }
                                        }
                                    }
                                })
                                .setOnCancelListener(new ChooserDialog.OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        callback.onReceiveValue(null);
                                    }
                                })
                                .create()
                                .show();
                    } else {
                        uploadMessageForAndroid5 = callback;
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("*/*");
                        activity.startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER_ANDROID5);
                    }
                }
            }
        }
    }

    /**
     * The WebView calls these methods on a background bridge thread, so any view work goes through
     * callJs or post.
     */
    private class JsBridge {
        @JavascriptInterface
        public void getLocation() {
            String provider;
            // Only enabled providers are listed. Network is preferred over GPS, and with neither
            // the page is told at once.
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) { //使用网络定位
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) { //使用gps定位
                provider = LocationManager.GPS_PROVIDER;
            } else {
                callJs("javascript:hollyGetLocationFailed('没有可用的位置提供器')");
                return;
            }
            if (PermissionHelper.hasPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION})) {
                try {
                    // Zero time and zero distance ask for the first available fix, and
                    // LocationCallback removes itself after that fix. Any exception thrown here,
                    // such as a SecurityException, is reported to the page.
                    locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                } catch (Exception e) {
                    callJs("javascript:hollyGetLocationFailed('定位失败,可能没有定位权限')");
                }
            } else {
                callJs("javascript:hollyGetLocationFailed('没有定位权限')");
            }
        }

        @JavascriptInterface
        public void recordStart() {
            // Each failed check sends a message to hollyRecordFailed and returns before the
            // recorder is touched.
            if (!PermissionHelper.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                callJs("javascript:hollyRecordFailed('没有录音权限')");
                return;
            }
            if (!PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                callJs("javascript:hollyRecordFailed('没有写入权限')");
                return;
            }
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                try {
                    // Starting the recorder does not arm the timeout itself; that happens in
                    // onRecordReady once the recorder reports it is ready.
                    audioRecorder.startRecording();
                } catch (Exception e) {
                    // Stops the recorder after a failed start so it does not stay half-started.
                    audioRecorder.stopRecording();
                    callJs("javascript:hollyRecordFailed('没有录音权限')");
                }
            } else {
                callJs("javascript:hollyRecordFailed('当前暂无内存卡')");
            }
        }

        @JavascriptInterface
        public void recordStop() {
            // The page is always told the recording stopped. The upload happens only while the
            // timeout is still pending; if the timeout already fired, it did the upload, so
            // nothing is sent twice.
            XMWebView.this.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl("javascript:hollyRecordStop()");
                    if (recordTimeoutTask != null) {
                        handler.removeCallbacks(recordTimeoutTask);
                        recordTimeoutTask = null;
                        uploadRecording();
                    }
                }
            });
        }

        @JavascriptInterface
        public void recordCancel() {
            // Same guard as recordStop, except the recorder is released and nothing is uploaded.
            XMWebView.this.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl("javascript:hollyRecordCancel()");
                    if (recordTimeoutTask != null) {
                        handler.removeCallbacks(recordTimeoutTask);
                        recordTimeoutTask = null;
                        audioRecorder.release();
                    }
                }
            });
        }
    }

    /**
     * Moves loadUrl onto the UI thread for callers on the bridge thread.
     */
    private void callJs(final String script) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(script);
            }
        });
    }

    private void uploadRecording() {
        // The file path is read before stopRecording and then handed to the upload.
        String path = audioRecorder.getFilePath();
        audioRecorder.stopRecording();
        HttpRequestManager.getInstance().uploadFile("http://im.service.example/open_platform/uploadVoiceFile", path,
                new HttpRequestManager.UploadCallback() {
                    @Override
                    public void onProgress(long uploadedBytes, long totalBytes) {
                    }

                    @Override
                    public void onSuccess(final String response) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    // A missing "Succeed", "VoiceUrl" or "VoiceTimelength" key
                                    // throws JSONException and is reported as an upload failure.
                                    // Empty values are stored as "".
                                    if (object.getBoolean("Succeed")) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("VoiceUrl", TextUtils.isEmpty(object.getString("VoiceUrl")) ? "" : object.getString("VoiceUrl"));
                                        map.put("VoiceTimelength", TextUtils.isEmpty(object.getString("VoiceTimelength")) ? "" : object.getString("VoiceTimelength"));
                                        String resultJson = new JSONObject(map).toString();
                                        // The serialized map is passed as one single-quoted
                                        // string, for example
                                        // hollyRecordUpload('{"VoiceUrl":"...","VoiceTimelength":"3"}').
                                        loadUrl("javascript:hollyRecordUpload('" + new JSONObject(map) + "')");
                                    } else {
                                        loadUrl("javascript:hollyRecordFailed('上传失败')");
                                    }
                                } catch (JSONException e) {
                                    loadUrl("javascript:hollyRecordFailed('上传失败')");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadUrl("javascript:hollyRecordFailed('上传失败')");
                            }
                        });
                    }
                });
    }

    private void stopLocationUpdates() {
        // Returns early without the location permissions checked by hasPermissions, so
        // removeUpdates is called only with them.
        if (!PermissionHelper.hasPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION})) {
            return;
        }
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * 显示进度条
     */
    protected void showProgressDialog(String msg, boolean cancelable) {
        // A second call while a dialog is showing is ignored, so its message and cancelable flag
        // do not replace the current ones.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * 隐藏进度条
     */
    protected void hideProgressDialog() {
        // Does nothing when no dialog exists or it is already hidden, so it is safe to call from
        // both branches of loadInterfaceUrl.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private Intent getVideoIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(PermissionHelper.getCaptureDir(activity), "video.mp4");
            Uri uri = FileProvider.getUriForFile(getContext(),
                    activity.getPackageName() + ".xmwebviewsdk.fileprovider", file);
            Intent videoByCameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Quality 1 requests high quality and the duration limit is 15 seconds. Every
            // recording uses the fixed name "video.mp4", so each capture replaces the previous
            // file.
            videoByCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            videoByCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            videoByCameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
            videoByCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return videoByCameraIntent;
        } else {
            File file = new File(PermissionHelper.getCaptureDir(activity), "video.mp4");
            Uri uri = Uri.fromFile(file);
            Intent videoByCameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            videoByCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            videoByCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            videoByCameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
            return videoByCameraIntent;
        }
    }

    /**
     * Follows the same Nougat split as getVideoIntent, but the output file is the path the caller
     * passes in.
     */
    private Intent createImageCaptureIntent(String path) {
        Intent imageIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(getContext(),
                    activity.getPackageName() + ".xmwebviewsdk.fileprovider", new File(path));
            imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
        }
        return imageIntent;
    }
}
