package com.pridatra.usecar.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.pridatra.usecar.app.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The step sensors feed the stored step total and the detector count. */
@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {

    @Test
    public void stepEventsAreCountedAndStored() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sm);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        shadow.addSensor(counter);
        shadow.addSensor(detector);
        StepCounter.getInstance(app).stop();
        StepCounter stepCounter = StepCounter.getInstance(app);
        stepCounter.start();

        shadow.sendSensorEventToListeners(event(counter, 1234f));
        shadow.sendSensorEventToListeners(event(detector, 1f));
        shadow.sendSensorEventToListeners(event(detector, 1f));
        shadow.sendSensorEventToListeners(event(detector, 0f));

        assertEquals("1234.0", SharedPreferencesUtils.getInstance().getString(StepCounter.STEP_COUNT_KEY, ""));
        assertEquals(1234f, stepCounter.getSavedSteps(), 0f);
        assertEquals(2f, stepCounter.getStepDetections(), 0f);
        stepCounter.stop();
    }

    private static SensorEvent event(Sensor sensor, float value) {
        return SensorEventBuilder.newBuilder(sensor, new float[]{value}).build();
    }
}
