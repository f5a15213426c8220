package com.pridatra.usecar.app.utils;

/** The first watermark line on car photos: the capture time. */
public class DeviceConfig {

    public static String getWatermarkText() {
        return DateUtils.getCurrentDateTimeDot();
    }
}
