/*
 * Exposes a singleton facade over one shared SensorMonitor held in MonitorRegistry. Callers must
 * run initializer before setDBMListener, because that method dereferences the monitor without a
 * null check. startMonitor and stopMonitor do nothing until a monitor exists, and the monitor's
 * monitoring flag makes repeated starts or stops no-ops.
 */
package com.syroria.son.dbmservice;

import android.app.Application;
import android.hardware.Sensor;

import com.syroria.son.dbmservice.wrapper.MonitorRegistry;
import com.syroria.son.dbmservice.monitor.SensorMonitor;
import com.syroria.son.dbmservice.listener.OnDBMListener;
import com.syroria.son.utilssupport.IovLog;

import java.util.Map;

public class DBMService {

    private DBMService() {
    }

    public static DBMService getInstance() {
        return ServiceHolder.INSTANCE;
    }

    /**
     * @return 获取DBMService版本号
     */
    public static String getClientVersion() {
        return "1.0.0";
    }

    /**
     * 用于DBM初始化操作
     *
     * @param application  上下问context，推荐使用
     * @param initConfigParam 初始化参数（预留）
     */
    public void initializer(Application application, Map<String, String> initConfigParam) {
        // compareAndSet lets only the first call create the monitor, even across threads; later
        // calls, even with another Application, are ignored.
        MonitorRegistry registry = MonitorRegistry.Singleton.getInstance();
        // 只初始化一次
        if (registry.initialized.compareAndSet(false, true)) {
            registry.sensorMonitor = new SensorMonitor(application);
        }
    }

    /**
     * 设置DBM的状态变化监听
     *
     * @param listener 对外提供的DBM事件类型回调
     */
    public void setDBMListener(OnDBMListener listener) {
        MonitorRegistry.Singleton.getInstance().sensorMonitor.listener = listener;
    }

    /**
     * 启动监控
     */
    public void startMonitor() {
        IovLog.d("DBMServiceWrapper", "startMonitor");
        MonitorRegistry registry = MonitorRegistry.Singleton.getInstance();
        SensorMonitor sensorMonitor = registry.sensorMonitor;
        if (sensorMonitor != null && !sensorMonitor.monitoring) {
            // The flag is set first so both refresh calls run with monitoring already true. The
            // listener is then registered with a 1000 microsecond sampling period, but only if the
            // monitor holds a sensor.
            sensorMonitor.monitoring = true;
            sensorMonitor.refreshState();
            sensorMonitor.refreshListeners();
            Sensor localSensor = sensorMonitor.sensor;
            if (localSensor != null) {
                sensorMonitor.sensorManager.registerListener(sensorMonitor.sensorListener, localSensor, 1000);
            }
        }
    }

    /**
     * 停止监控
     */
    public void stopMonitor() {
        MonitorRegistry registry = MonitorRegistry.Singleton.getInstance();
        SensorMonitor sensorMonitor = registry.sensorMonitor;
        if (sensorMonitor != null && sensorMonitor.monitoring) {
            // Mirrors startMonitor: the flag is cleared before the refresh calls run.
            sensorMonitor.monitoring = false;
            sensorMonitor.refreshState();
            sensorMonitor.refreshListeners();
        }
    }

    /**
     * The holder class defers creating the instance until getInstance first touches it, and class
     * initialization makes that creation happen once.
     */
    static final class ServiceHolder {
        private static final DBMService INSTANCE = new DBMService();
    }
}
