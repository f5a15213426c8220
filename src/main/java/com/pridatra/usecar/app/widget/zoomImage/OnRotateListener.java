package com.pridatra.usecar.app.widget.zoomImage;

/**
 * angle is in degrees and never beyond ±120. The centre is the midpoint of the first two pointers.
 */
interface OnRotateListener {
    /**
     * @param angle   夹角
     * @param centerX x方向的中心点
     * @param centerY y方向的中心点
     */
    void onRotate(float angle, float centerX, float centerY);
}
