// Stand-in for the Baidu Map SDK (host map SDK, not served): the context handed to SDKInitializer.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    private static Context context;

    static void setContext(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }
}
