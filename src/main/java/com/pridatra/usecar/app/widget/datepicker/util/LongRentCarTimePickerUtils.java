/*
 * Sorts a timestamp, in the default time zone, into slot 1 (up to and including 18:45) or slot 2
 * (later that day).
 */
package com.pridatra.usecar.app.widget.datepicker.util;

import java.util.Calendar;

public class LongRentCarTimePickerUtils {

    /**
     * 获取当前时间所在的时间段
     *
     * @param timeMillis 当前时间
     * @return 2 表示车辆不可选，1 表示车辆可选
     */
    public static int getTimeSlot(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        //获取当前时间点在一个小时的哪个区间
        int minStep = min % 15;
        int index = min / 15;
        //18:45以后（不含18:45整）车辆不可用
        if (hour >= 19 || (hour == 18 && index == 3 && minStep > 0)) {
            return 2;//车辆不可选
        }
        return 1;//车辆可以选择
    }
}
