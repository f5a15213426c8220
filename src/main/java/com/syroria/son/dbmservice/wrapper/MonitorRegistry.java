package com.syroria.son.dbmservice.wrapper;

import com.syroria.son.dbmservice.monitor.SensorMonitor;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide state of the DBM service: whether it was initialized and its sensor monitor.
 */
public class MonitorRegistry {

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile SensorMonitor sensorMonitor;

    private MonitorRegistry() {
    }

    public static final class Singleton {
        private static final MonitorRegistry INSTANCE = new MonitorRegistry();

        public static MonitorRegistry getInstance() {
            return INSTANCE;
        }
    }
}
