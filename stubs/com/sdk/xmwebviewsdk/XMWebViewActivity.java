// Stand-in for the XM WebView SDK's host activity (SDK not served): hands picked files and
// captures back to the web view's upload callbacks and releases the web view at the end.
// a(XMWebView) keeps the name the app calls it by.
package com.sdk.xmwebviewsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.sdk.xmwebviewsdk.util.PermissionHelper;
import com.sdk.xmwebviewsdk.view.XMWebView;

import java.io.File;

public class XMWebViewActivity extends Activity {

    private XMWebView webView;

    protected void a(XMWebView webView) {
        this.webView = webView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView == null) {
            return;
        }
        Uri result = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == XMWebView.REQUEST_CAMERA_IMAGE || requestCode == XMWebView.REQUEST_CAMERA_IMAGE_ANDROID5) {
                result = Uri.fromFile(new File(PermissionHelper.getCapturePath(this)));
            } else if (requestCode == XMWebView.REQUEST_CAMERA_VIDEO || requestCode == XMWebView.REQUEST_CAMERA_VIDEO_ANDROID5) {
                result = Uri.fromFile(new File(PermissionHelper.getCaptureDir(this), "video.mp4"));
            } else if (data != null) {
                result = data.getData();
            }
        }
        ValueCallback<Uri> single = webView.getmUploadMessage();
        ValueCallback<Uri[]> multi = webView.getmUploadMessageForAndroid5();
        if (single != null) {
            single.onReceiveValue(result);
            webView.setmUploadMessage(null);
        }
        if (multi != null) {
            multi.onReceiveValue(result == null ? null : new Uri[]{result});
            webView.setmUploadMessageForAndroid5(null);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.release();
            webView = null;
        }
        super.onDestroy();
    }
}
