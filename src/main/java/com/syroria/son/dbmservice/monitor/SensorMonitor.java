package com.syroria.son.dbmservice.monitor;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.syroria.son.dbmservice.listener.OnDBMListener;
import com.syroria.son.utilssupport.IovLog;
import com.syroria.son.utilssupport.dbm.DBMBehavior;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the accelerometer of a device lying fixed in the car (y axis pointing forward, x to the
 * right) and reports sharp driving: a horizontal jolt of 2 g or more is a collision, otherwise a
 * forward or backward push of 3 m/s² or more a quick start or stop, and a sideways one a quick
 * turn (the car is pushed towards the side it turns to). One behaviour is reported at most once a
 * second.
 */
public class SensorMonitor {

    private static final String TAG = "SensorMonitor";
    static final float SHARP = 3.0f;
    static final float COLLIDE = 2 * SensorManager.GRAVITY_EARTH;
    static final long QUIET_NS = 1000000000L;

    public volatile boolean monitoring;
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public volatile OnDBMListener listener;

    private DBMBehavior lastBehavior;
    private long lastTimestamp;
    private final Map<DBMBehavior, Long> lastTimes = new HashMap<>();

    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (monitoring) {
                classify(event.values[0], event.values[1], event.timestamp);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public SensorMonitor(Application application) {
        sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /** Starts a fresh run: nothing reported yet. */
    public void refreshState() {
        lastBehavior = null;
        lastTimestamp = 0;
        lastTimes.clear();
    }

    /** Drops the sensor registration; startMonitor registers again after this. */
    public void refreshListeners() {
        sensorManager.unregisterListener(sensorListener);
    }

    private void classify(float lateral, float forward, long timestamp) {
        DBMBehavior behavior = null;
        if (Math.sqrt(lateral * lateral + forward * forward) >= COLLIDE) {
            behavior = DBMBehavior.DBM_COLLIDE;
        } else if (Math.abs(forward) >= Math.abs(lateral)) {
            if (forward >= SHARP) {
                behavior = DBMBehavior.DBM_QUICK_START;
            } else if (forward <= -SHARP) {
                behavior = DBMBehavior.DBM_QUICK_STOP;
            }
        } else if (lateral <= -SHARP) {
            behavior = DBMBehavior.DBM_QUICK_TURN_LEFT;
        } else if (lateral >= SHARP) {
            behavior = DBMBehavior.DBM_QUICK_TURN_RIGHT;
        }
        if (behavior == null
                || (lastTimes.containsKey(behavior)
                        && timestamp - lastTimes.get(behavior) < QUIET_NS)) {
            return;
        }
        lastBehavior = behavior;
        lastTimestamp = timestamp;
        lastTimes.put(behavior, timestamp);
        IovLog.d(TAG, "happen " + behavior);
        OnDBMListener l = listener;
        if (l != null) {
            l.onHappen(behavior);
        }
    }
}
