// Stand-in for the AMap navigation SDK (not served): a crossing picture; the stand-in sends none.
package com.amap.api.navi.model;

import android.graphics.Bitmap;

public class AMapNaviCross {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }
}
