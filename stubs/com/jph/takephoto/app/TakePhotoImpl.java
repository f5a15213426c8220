// Stand-in for the TakePhoto library (camera/gallery host SDK, not served): there is no camera or gallery app here,
// so every pick ends as cancelled: takeCancel() is reported on the main looper.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TakePhotoImpl implements TakePhoto {

    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        cancel();
    }

    @Override
    public void onPickFromGallery() {
        cancel();
    }

    private void cancel() {
        new Handler(Looper.getMainLooper()).post(listener::takeCancel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
