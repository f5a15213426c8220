/*
 * Photographs an identity document or licence, crops the picture to the on-screen frame given by
 * CoustomCamerIDBg, saves it, and opens ShowPicActivity with the file path. Intent extras set the
 * document kind (is_id), the side (is_front) and the hint text, read in a and b. Capture bytes are
 * handled on a background HandlerThread that is created on first use and stopped in onDestroy.
 * onResume and onPause time the visit for AnalyticsUtils.
 */
package com.pridatra.usecar.mvp.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.blankj.utilcode.util.ImageUtils;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.d_2;
import com.jess.arms.g.h;
import com.otaliastudios.cameraview.CameraException;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.camera.CameraControlFragment;
import com.pridatra.usecar.app.camera.CameraFragment;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.ImageFileCache;
import com.pridatra.usecar.app.utils.ImageUtils2;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.widget.CoustomCamerIDBg;
import com.pridatra.usecar.mvp.ui.sidebar.ShowPicActivity;

import java.io.File;

public class UserProveCameraActivity extends BaseActivity {
    private static String TAG = "UserProveCameraActivity";
    private boolean isId, isFront;
    CoustomCamerIDBg cameraBg;
    private long resumeTime = 0;

    private Handler backgroundHandler;

    /**
     * The thread is created only on the first call, so every capture is processed in order on one
     * looper.
     */
    private Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // A missing is_id gives false. onPause then uses the licence record, and ShowPicActivity
        // receives false.
        isId = getIntent().getBooleanExtra("is_id", false);
    }

    @Override
    public int c0() {
        d_2.a(this, getApplication(), true);
        return R.layout.take_driver_photo_layout;
    }

    @Override
    public void b(Bundle bundle) {
        cameraBg = findViewById(R.id.camera_bg);
        cameraBg.setHint(getIntent().getStringExtra("camera_hint"));
        // Defaults to true. onPause reports 1 for the front and 2 for the back.
        isFront = getIntent().getBooleanExtra("is_front", true);
        CameraFragment cameraFragment = CameraFragment.newInstance(2);
        CameraControlFragment controlFragment = new CameraControlFragment();
        controlFragment.bind(cameraFragment, () -> {
            cameraFragment.takePictureAsBytes();
        });
        cameraFragment.setPictureCallback(new CameraFragment.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes) {
                // cropAndShow therefore runs off the main thread.
                getBackgroundHandler().post(() -> {
                    cropAndShow(bytes);
                });
            }

            @Override
            public void onError(CameraException e) {
                ToastUtils.show("拍照失败");
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_camera, cameraFragment).replace(R.id.fl_camera_control, controlFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (backgroundHandler != null) {
            if (Build.VERSION.SDK_INT >= 18) {
                backgroundHandler.getLooper().quitSafely();
            } else {
                backgroundHandler.getLooper().quit();
            }
            backgroundHandler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        long stopTime = System.currentTimeMillis();
        // Both records take the time since the last onResume, and isId picks which record it goes
        // to.
        if (isId) {
            AnalyticsUtils.getInstance().recordIdPhotoDuration(stopTime - resumeTime, !isFront ? 2 : 1);
        } else {
            AnalyticsUtils.getInstance().recordLicensePhotoDuration(stopTime - resumeTime, !isFront ? 2 : 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    /**
     * Decodes the bytes, maps the background's frame rectangle onto bitmap pixels, crops, saves,
     * and hands the path on to ShowPicActivity.
     */
    protected void cropAndShow(byte[] bytes) {
        Bitmap bitmap = ImageUtils.getBitmap(bytes, 0, 1600, 900);
        // When the result is taller than it is wide, the first decode is thrown away.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            // Portrait capture: decode again with swapped bounds and rotate to landscape
            Bitmap portraitBitmap = ImageUtils.getBitmap(bytes, 0, 900, 1600);
            bitmap = ImageUtils.rotate(portraitBitmap, 270, portraitBitmap.getWidth() / 2.0f, portraitBitmap.getHeight() / 2.0f);
        }
        RectF startPoint = cameraBg.getStartPoint();
        // With no frame rectangle, the uncropped bitmap goes straight on to processing.
        if (startPoint == null) {
            // nothing
        } else {
            // Only left and width are scaled, by bitmap width over d_2.j(this). Top and height
            // follow from the frame's own ratios. Example with a 1600-wide bitmap, d_2.j 1080 and
            // a frame with left 108, top 54, width 864 and height 432: rp is 0.5 and ccc is 0.5, x
            // is 160, y is 80, cropW is 1280 and cropH is 640.
            float rp = startPoint.top / startPoint.left;
            float ccc = startPoint.height() / startPoint.width();
            int x = (int) (bitmap.getWidth() * startPoint.left / d_2.j(this));
            int y = (int) (x * rp);
            int cropW = (int) (bitmap.getWidth() * startPoint.width() / d_2.j(this));
            int cropH = (int) (cropW * ccc);

            h.a(new StringBuilder().append("yy cut:").append("x:").append(x).append("\t y:").append(y).append("\t cropW:")
                    .append(cropW).append("\t cropH:").append(cropH).append("\t b.getWidth:").append(bitmap.getWidth())
                    .append("\t b.getHeight:").append(bitmap.getHeight()).toString());
            // Crops only when the region ends strictly inside the bitmap and otherwise keeps the
            // whole image. In the example, 1440 < 1600 and, on a 900-high bitmap, 720 < 900, so
            // the crop happens.
            if (x + cropW < bitmap.getWidth() && y + cropH < bitmap.getHeight())
                bitmap = Bitmap.createBitmap(bitmap, x, y, cropW, cropH);
        }
        bitmap = ImageUtils2.processBitmap(bitmap, 0);
        String path = ImageFileCache.getInstance().saveBitmap(bitmap);
        String fileInfo = "yy id file " + new File(path).length();
        Intent intent = new Intent(this, ShowPicActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("path", path);
        intent.putExtra("is_id", isId);
        // The caller's key_last_activity_name is passed through unchanged.
        intent.putExtra("key_last_activity_name", getIntent().getStringExtra("key_last_activity_name"));
        startActivity(intent);
    }

    @Override
    public void a(a_2 appComponent) {
    }


}
