/*
 * Feeds accelerometer readings through DBMService while it monitors, and checks which driving
 * behaviours its listener receives and in what order. It also checks that a repeated jolt is
 * reported once and that nothing is reported after monitoring stops.
 */
package com.syroria.son.dbmservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.syroria.son.utilssupport.dbm.DBMBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class DBMServiceTest {

    /**
     * Delivers one reading at ms milliseconds; the timestamp is in nanoseconds, so 100 ms becomes
     * 100000000. z is fixed near gravity, and only x and y change.
     */
    private static void push(ShadowSensorManager sensors, Sensor s, long ms, float x, float y) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s)
                .setTimestamp(ms * 1000000L).setValues(new float[]{x, y, 9.8f}).build());
    }

    @Test
    public void sharpAccelerationsAreReportedWhileMonitoring() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor must be registered before initializer and startMonitor, or the service finds
        // no accelerometer to listen to.
        sensors.addSensor(accel);

        DBMService dbm = DBMService.getInstance();
        dbm.initializer(app, null);
        List<DBMBehavior> seen = new ArrayList<>();
        dbm.setDBMListener(seen::add);
        dbm.startMonitor();

        push(sensors, accel, 0, 0.2f, 0.5f);     // calm
        push(sensors, accel, 100, 0.1f, 4.0f);   // pushed forward
        push(sensors, accel, 200, 0.1f, 4.5f);   // same jolt within a second: once only
        push(sensors, accel, 300, -4.0f, 1.0f);  // pushed left
        push(sensors, accel, 400, 0f, -5.0f);    // braking
        // The x,y part alone is √(15²+15²) ≈ 21.2 m/s², above 2 × 9.8 = 19.6. Although y is -15,
        // the expected list shows this reading only as a collision, not also as a stop.
        push(sensors, accel, 500, 15f, -15f);    // over 2 g
        dbm.stopMonitor();
        push(sensors, accel, 3000, 0f, -5.0f);   // not monitoring any more

        // Four readings of six produce events. The repeated forward jolt at 200 ms and the braking
        // reading after stopMonitor add nothing.
        assertEquals(Arrays.asList(DBMBehavior.DBM_QUICK_START, DBMBehavior.DBM_QUICK_TURN_LEFT,
                DBMBehavior.DBM_QUICK_STOP, DBMBehavior.DBM_COLLIDE), seen);
    }
}
