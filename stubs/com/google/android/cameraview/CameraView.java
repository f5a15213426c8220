// Stand-in for Google's CameraView sample library (camera device, not served): there is no
// camera here. The view keeps the flash mode and whether it was started; start()/stop() report
// onCameraOpened/onCameraClosed to the callbacks; takePicture() takes nothing, so no picture
// is delivered.
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_TORCH = 2;
    public static final int FLASH_AUTO = 3;

    private final List<Callback> callbacks = new ArrayList<>();
    private int flash = FLASH_OFF;
    private boolean opened;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    public void addCallback(Callback callback) {
        if (callback != null) callbacks.add(callback);
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public void start() {
        if (opened) return;
        opened = true;
        for (Callback c : new ArrayList<>(callbacks)) c.onCameraOpened(this);
    }

    public void stop() {
        if (!opened) return;
        opened = false;
        for (Callback c : new ArrayList<>(callbacks)) c.onCameraClosed(this);
    }

    public void takePicture() {
    }
}
