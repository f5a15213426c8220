package com.pridatra.usecar.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date helpers over millisecond timestamps and "yyyy-MM-dd HH:mm:ss" text. */
public class DateUtils2 {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /** Millis of a "yyyy-MM-dd HH:mm:ss" text, or 0 when it does not parse. */
    public static long parseMillis(String text) {
        Date date = parseDate(text);
        return date == null ? 0 : date.getTime();
    }

    public static int toSeconds(long millis) {
        return (int) (millis / 1000);
    }

    /** Time passed since start, counted in units of the given length in ms. */
    public static long getTimeInterval(long startMillis, long unitMillis) {
        return (System.currentTimeMillis() - startMillis) / unitMillis;
    }

    /** A millisecond timestamp as digits, or one of the date patterns; null when neither. */
    public static Date parseDate(String text) {
        if (text == null) return null;
        String value = text.trim();
        if (value.matches("\\d{10,}")) return new Date(Long.parseLong(value));
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDateRange(Date date, String pattern) {
        return formatDate(date, pattern);
    }
}
