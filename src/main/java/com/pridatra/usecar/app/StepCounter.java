/*
 * Process-wide step tracker that registers the step counter and step detector sensors at the
 * fastest rate. Counter readings are saved to shared preferences as strings and kept in memory,
 * and detector events are counted separately.
 */
package com.pridatra.usecar.app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.pridatra.usecar.app.utils.SharedPreferencesUtils;

public class StepCounter implements SensorEventListener {
    private static final int STEP_COUNTER_TYPE = Sensor.TYPE_STEP_COUNTER;
    private static final int STEP_DETECTOR_TYPE = Sensor.TYPE_STEP_DETECTOR;
    /**
     * Cleared by stop, so the next getInstance builds a new object with zeroed counts.
     */
    private static StepCounter instance;

    public static final String STEP_COUNT_KEY = "_step_count";
    /**
     * Latest counter reading. Android's step counter reports the total since boot, not since
     * start.
     */
    private float savedSteps;

    private SensorManager sensorManager;
    private Sensor stepDetectorSensor;
    private Sensor stepCounterSensor;
    /**
     * In-memory detector count, lost when stop drops the instance.
     */
    private float stepDetections;

    private StepCounter(Context context){
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        stepCounterSensor = sensorManager.getDefaultSensor(STEP_COUNTER_TYPE);
        stepDetectorSensor = sensorManager.getDefaultSensor(STEP_DETECTOR_TYPE);
    }

    /**
     * The context is used only when an instance is created, and later calls ignore it.
     */
    public static StepCounter getInstance(Context context){
        if(instance == null){
            synchronized(StepCounter.class.getSimpleName()){
                instance = new StepCounter(context);
            }
        }

        return instance;
    }

    public float getStepDetections() {
        return stepDetections;
    }

    public void start() {
        registerSensor(stepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST);
        registerSensor(stepDetectorSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
        // Dropping the instance makes later getInstance calls create and re-register a fresh
        // tracker.
        instance = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == STEP_COUNTER_TYPE) {
            float savedSteps = event.values[0];
            // Each reading overwrites the stored "_step_count" value, so only the latest total is
            // kept.
            saveSteps(savedSteps);
        }
        if (event.sensor.getType() == STEP_DETECTOR_TYPE) {
            // The detector reports 1.0 for each detected step.
            if (event.values[0] == 1.0f) {
                stepDetections++;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void registerSensor(Sensor sensor, int delay) {
        sensorManager.registerListener(this, sensor, delay);
    }

    public float getSavedSteps() {
        return savedSteps;
    }

    private void saveSteps(float steps) {
        SharedPreferencesUtils.getInstance().putString(STEP_COUNT_KEY, String.valueOf(steps));
        savedSteps = steps;
    }
}
