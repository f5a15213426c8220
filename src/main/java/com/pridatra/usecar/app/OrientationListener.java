/*
 * Listens to the device orientation sensor and passes the azimuth to one callback, skipping
 * changes of 1 degree or less. start registers at UI rate, and stop unregisters.
 */
package com.pridatra.usecar.app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 功能：方向传感器的监听
 */

public class OrientationListener implements SensorEventListener {
    private Context context;
    private SensorManager sensorManager;
    private Sensor sensor;
    private OnAngleChangedListener listener;
    /**
     * Azimuth from the previous event, updated on every event and not only when reported.
     */
    private float lastAngle;

    public OrientationListener(Context context) {
        this.context = context;
    }

    public void start() {
        //获取传感器的管理者
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);//获取方向传感器 指南针
        }

        if (sensor != null) {
            //注册事件监听
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * Call only after start, since sensorManager is obtained there.
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //数据的变化
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            //当前方向
            float xAngle = event.values == null || event.values.length <= 0 ? 0.0f : event.values[0];
            //优化，减少刷新次数
            if (Math.abs(xAngle - lastAngle) > 1.0f) {
                // setListener must be called before start, because the callback is used without a
                // null check.
                listener.onAngleChanged(xAngle);
            }
            // Because this updates each time, small steps add up unseen. For example 10.0, 10.8
            // and 11.6 each differ by 0.8, so nothing is reported despite a total drift of 1.6.
            lastAngle = xAngle;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setListener(OnAngleChangedListener listener) {
        this.listener = listener;
    }

    public interface OnAngleChangedListener {
        void onAngleChanged(float angle);
    }
}
