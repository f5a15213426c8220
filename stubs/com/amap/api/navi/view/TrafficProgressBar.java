// Stand-in for the AMap navigation SDK (not served): the route traffic bar; it keeps its colours
// and the travelled share and draws nothing.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.navi.model.AMapTrafficStatus;

import java.util.List;

public class TrafficProgressBar extends View {
    private int unknownColor, smoothColor, slowColor, jamColor, veryJamColor;
    private int totalLength, retainLength;

    public TrafficProgressBar(Context context) {
        super(context);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnknownTrafficColor(int color) {
        unknownColor = color;
    }

    public void setSmoothTrafficColor(int color) {
        smoothColor = color;
    }

    public void setSlowTrafficColor(int color) {
        slowColor = color;
    }

    public void setJamTrafficColor(int color) {
        jamColor = color;
    }

    public void setVeryJamTrafficColor(int color) {
        veryJamColor = color;
    }

    /**
     * Keeps the two lengths only; the statuses are ignored and nothing is drawn, unlike the SDK
     * bar, which colours its segments from them.
     */
    public void update(int totalLength, int retainLength, List<AMapTrafficStatus> statuses) {
        this.totalLength = totalLength;
        this.retainLength = retainLength;
    }
}
