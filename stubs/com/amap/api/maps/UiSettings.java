// Stand-in for the AMap 3D map SDK (not served): map control settings, kept only.
package com.amap.api.maps;

public class UiSettings {
    private boolean scaleControlsEnabled;
    private int logoBottomMargin;

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
