// Stand-in for the AMap navigation SDK (not served): an engine that keeps its listeners and the
// route asked for and gives no real guidance. On the main looper it reports init success when a
// listener is added, a straight walking route (see AMapNaviPath) for calculateWalkRoute, and the
// start of navigation for startNavi; no position or guidance updates follow.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    private static final double WALK_SPEED = 1.2;
    private static AMapNavi instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private AMapNaviPath naviPath;
    private boolean useInnerVoice;
    private int emulatorSpeed;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        listeners.add(listener);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean use) {
        useInnerVoice = use;
    }

    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        if (from == null || to == null) {
            return false;
        }
        naviPath = new AMapNaviPath(Arrays.asList(from, to), WALK_SPEED);
        main.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : listeners) {
                    l.onCalculateRouteSuccess(new AMapCalcRouteResult(0, 0));
                }
            }
        });
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    public boolean startNavi(final int naviType) {
        if (naviPath == null) {
            return false;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : listeners) {
                    l.onStartNavi(naviType);
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        // In this stub, stopping only removes pending posts from the handler, which also drops any
        // init, route or start callback not yet delivered. The real SDK's stopNavi ends the
        // running guidance instead.
        main.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopNavi();
        listeners.clear();
        naviPath = null;
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }
}
