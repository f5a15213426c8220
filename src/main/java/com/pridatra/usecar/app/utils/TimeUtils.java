package com.pridatra.usecar.app.utils;

import java.util.Date;

public class TimeUtils {

    /** Formats a time given as millisecond digits or date text; "" when it does not parse. */
    public static String formatTime(String time, String pattern) {
        Date date = DateUtils2.parseDate(time);
        return DateUtils2.formatDate(date, pattern);
    }
}
