/*
 * Zooms and rotates the shown image by editing one shared Matrix. onTouchEvent feeds three
 * detectors: the tap detector sees every event, the scale detector sees events only while zoom is
 * on, and the rotate detector sees them only while rotate is on and more than one finger is down.
 * Both gestures first call toMatrixMode, then post their change onto the matrix and push it back
 * with setImageMatrix.
 */
package com.pridatra.usecar.app.widget.zoomImage;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that can be pinched to zoom (between its fitted size and setMaxScale times it) and
 * turned with two fingers once enableZoom / enableRotate are called; stopZoom turns zooming off.
 * A tap still counts as a click.
 */
public class PhotoView extends AppCompatImageView implements OnRotateListener {

    private boolean zoomEnabled;
    private boolean rotateEnabled;
    private float maxScale = 3f;
    /**
     * Zoom relative to the fitted image, kept between 1 and maxScale; rotation does not change it.
     */
    private float currentScale = 1f;
    private final Matrix matrix = new Matrix();
    /**
     * Set once by toMatrixMode and never cleared, so the matrix is seeded from the image only
     * once.
     */
    private boolean matrixMode;
    private final ScaleGestureDetector scaleDetector;
    private final RotateGestureDetector rotateDetector;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the new total zoom, then turns it back into the step to apply: at
                // currentScale 2, factor 2 and maxScale 3, target is 3 and the step is 1.5.
                float target = Math.max(1f, Math.min(maxScale, currentScale * factor));
                factor = target / currentScale;
                currentScale = target;
                toMatrixMode();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        rotateDetector = new RotateGestureDetector(this);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public void enableZoom() {
        zoomEnabled = true;
    }

    public void stopZoom() {
        zoomEnabled = false;
    }

    public void enableRotate() {
        rotateEnabled = true;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /**
     * Copies the matrix the current scale type drew with, so the first gesture starts from the
     * fitted image, then switches to MATRIX so setImageMatrix takes effect.
     */
    private void toMatrixMode() {
        if (!matrixMode) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            matrixMode = true;
        }
    }

    @Override
    public void onRotate(float angle, float centerX, float centerY) {
        toMatrixMode();
        matrix.postRotate(angle, centerX, centerY);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapDetector.onTouchEvent(event);
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        // A single finger never reaches the rotate detector.
        if (rotateEnabled && event.getPointerCount() > 1) {
            rotateDetector.onTouchEvent(event);
        }
        // Consumes every event so the rest of each gesture keeps arriving here.
        return true;
    }
}
