// Stand-in for the Baidu Map SDK (host map SDK, not served): keeps the application context and
// the chosen coordinate type; loads no native engine.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        BMapManager.setContext(context == null ? null : context.getApplicationContext());
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
