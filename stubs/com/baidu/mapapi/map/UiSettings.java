// Stand-in for the Baidu Map SDK (host map SDK, not served): which gestures the map accepts.
package com.baidu.mapapi.map;

public final class UiSettings {

    private boolean rotateGestures = true;
    private boolean overlookingGestures = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }
}
