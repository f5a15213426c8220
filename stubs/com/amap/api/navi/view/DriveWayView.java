// Stand-in for the AMap navigation SDK (not served): the lane hint view; it keeps the lanes and
// draws none.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.amap.api.navi.model.AMapLaneInfo;

public class DriveWayView extends ImageView {
    private AMapLaneInfo laneInfo;

    public DriveWayView(Context context) {
        super(context);
    }

    public DriveWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadDriveWayBitmap(AMapLaneInfo laneInfo) {
        this.laneInfo = laneInfo;
    }
}
