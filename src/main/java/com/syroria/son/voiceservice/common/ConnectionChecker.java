package com.syroria.son.voiceservice.common;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network. The Application comes from
 * android.app.AppGlobals, as in CloudAPI; without one the network counts as connected.
 */
public class ConnectionChecker {

    private ConnectionChecker() {
    }

    public boolean isConnected() {
        try {
            Application app = (Application) Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication").invoke(null);
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return true;
        }
    }

    public static final class Holder {
        private static final ConnectionChecker INSTANCE = new ConnectionChecker();

        public static ConnectionChecker getInstance() {
            return INSTANCE;
        }
    }
}
