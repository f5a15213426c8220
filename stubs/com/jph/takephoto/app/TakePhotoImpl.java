// Stand-in for the TakePhoto library (camera/gallery host SDK, not served): a small working replacement.
// A gallery pick starts ACTION_PICK and a capture ACTION_IMAGE_CAPTURE (into the given file) for a result;
// the host forwards onActivityResult, and a picked or captured image is reported as takeSuccess with its
// file path (a content Uri is first copied to a cache file). No result, or no image app, ends as takeCancel
// (posted on the main looper). No compression: the compressed path is the picked file itself.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    static final int PICK_FROM_GALLERY = 1005;
    static final int PICK_FROM_CAPTURE = 1006;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri captureUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        captureUri = outPutUri;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), PICK_FROM_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        start(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_FROM_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            cancel();
        }
    }

    private void cancel() {
        new Handler(Looper.getMainLooper()).post(listener::takeCancel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) captureUri = savedInstanceState.getParcelable("takephoto_capture");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_capture", captureUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) return;
        Uri uri = requestCode == PICK_FROM_CAPTURE ? captureUri : data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            listener.takeCancel();
            return;
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : copy(uri);
        if (path == null || !new File(path).exists()) {
            listener.takeFail(new TResult(new TImage(path, path)), "no image");
        } else {
            listener.takeSuccess(new TResult(new TImage(path, path)));
        }
    }

    private String copy(Uri uri) {
        File out = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream o = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
