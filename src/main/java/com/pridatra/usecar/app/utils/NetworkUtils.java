/*
 * Inverts AppVersionUtils.isNetworkAvailable; isDisconnected is the same check under a second
 * name.
 */
package com.pridatra.usecar.app.utils;

import android.content.Context;

public class NetworkUtils {

    public static boolean isNotConnected(Context context) {
        return !AppVersionUtils.isNetworkAvailable(context);
    }

    public static boolean isDisconnected(Context context) {
        return isNotConnected(context);
    }
}
