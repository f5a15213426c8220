// Stand-in for the Baidu Location SDK (host location SDK, not served): there is no positioning
// service here, so the client reports a location taken from a setting. start() and restart()
// deliver a fix at once and then, while started, one every scan span (when the option's span is
// 1000 ms or more); requestLocation() (while started) delivers one more. Fixes are posted to the
// main looper and go to every registered listener. A fix is a network fix (type 161) at the
// system properties usecar.lat / usecar.lon (default 29.5580 / 106.5760), city usecar.city
// (default "重庆市"), address usecar.address (default: the city).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void restart() {
        stop();
        start();
    }

    public int requestLocation() {
        if (!started) return 1;
        handler.post(this::deliver);
        return 0;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (started && option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    private void deliver() {
        if (!started) return;
        BDLocation location = currentLocation();
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
    }

    private static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(System.getProperty("usecar.lat", "29.5580")));
        location.setLongitude(Double.parseDouble(System.getProperty("usecar.lon", "106.5760")));
        location.setLocType(BDLocation.TypeNetWorkLocation);
        String city = System.getProperty("usecar.city", "重庆市");
        location.setCity(city);
        location.setAddrStr(System.getProperty("usecar.address", city));
        return location;
    }
}
