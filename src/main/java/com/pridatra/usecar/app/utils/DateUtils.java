/*
 * Static helpers that format and parse dates with SimpleDateFormat, measure differences between
 * times and turn durations into Chinese text such as "1小时2分钟5秒". Each method that formats or
 * parses creates its own SimpleDateFormat, so no formatter state is shared between calls. Parsing
 * methods differ on failure: some throw ParseException, while others print the error and return
 * "", 0, the current date-time string or today's weekday.
 */
package com.pridatra.usecar.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Patterns meant for the formatString parameters of parseDate, formatDate and reformatDate.
     */
    public static final String FORMAT_HM = "HH:mm";
    public static final String FORMAT_MD = "MM-dd";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_MD_HM = "MM-dd HH:mm";
    public static final String FORMAT_DATETIME_NO_SEC = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YMD_HM = "yyyy.MM.dd HH:mm";
    public static final String FORMAT_YMD_HMS_DOT = "yyyy.MM.dd HH:mm:ss";

    /**
     * 获取当前date
     *
     * @return
     */
    public static String getCurrentDate() {
        // Formats the current moment as yyyy-MM-dd with the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
        return format.format(new Date());
    }

    /**
     * 将毫秒数转换为分秒格式（mm:ss）
     */
    public static String formatMinSec(long time){
        // The cast applies to time before the division by 1000; e.g. 125,000 ms gives s = 125,
        // minutes 2 and seconds 5, so the result is "02:05". Minutes are not capped, so 3,725,000
        // ms gives "62:05".
        int s = (int)time/1000;
        int minutes = s/ 60;
        int second  =  s%60;
        String m,sec;
        if(minutes<10){
            m = "0"+minutes;
        }else{
            m = String.valueOf(minutes);
        }

        if(second<10){
            sec = "0"+second;
        }else{
            sec = String.valueOf(second);
        }

        return m+":"+sec;
    }

    public static String getCurrentDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(new Date());
    }

    /**
     * Returns the same full yyyy-MM-dd HH:mm:ss text as getCurrentDateTime.
     */
    public static String getCurrentTime() {
        return getCurrentDateTime();
    }

    public static String getCurrentDateTimeDot() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
        return format.format(new Date());
    }

    /**
     * Subtracts timeLeft from timeRight, both read as yyyy-MM-dd HH:mm:ss, and splits the
     * difference into days, hours, minutes and seconds; e.g. 90,061,000 ms gives "1天1小时1分钟1秒".
     * Leading zero units are dropped. A zero difference or a parse failure returns the current
     * date-time string.
     */
    public static String getTimeDifferenceText(String timeLeft,String timeRight){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateTime1;
        try {
            dateTime1 = simpleDateFormat.parse(timeLeft);
            Date dateTime2 = simpleDateFormat.parse(timeRight);
            long diff = dateTime2.getTime() - dateTime1.getTime();
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff / (1000 * 60 * 60) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long second = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

            if (day!=0) {
                return day + "天" + hour + "小时" + min + "分钟" + second + "秒";
            } else if (hour!=0) {
                return hour + "小时" + min + "分钟" + second + "秒";
            }else if(min!=0){
                return min + "分钟" + second + "秒";
            }else if(second!=0){
                return second+ "秒";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getCurrentDateTime();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Date now() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * 获取今天是星期几
     *
     * @return
     */
    public static int getWeekdayIndex() {
        // Maps Calendar's Sunday-first DAY_OF_WEEK to 1 for Monday through 7 for Sunday, leaving 0
        // only in the default case.
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int dayIndex = 0;
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                dayIndex = 1;
                break;
            case Calendar.TUESDAY:
                dayIndex = 2;
                break;
            case Calendar.WEDNESDAY:
                dayIndex = 3;
                break;
            case Calendar.THURSDAY:
                dayIndex = 4;
                break;
            case Calendar.FRIDAY:
                dayIndex = 5;
                break;
            case Calendar.SATURDAY:
                dayIndex = 6;
                break;
            case Calendar.SUNDAY:
                dayIndex = 7;
                break;
            default:
                break;
        }
        return dayIndex;
    }

    /**
     * 计算一段时间
     */
    public static String formatDurationMillis(long milliseconds) {
        // Uses the same breakdown as getTimeDifferenceText; e.g. 3,661,000 ms gives "1小时1分钟1秒".
        // When day, hour and min are all zero, as for anything under one minute in either
        // direction, the result is "1分钟".
        long day = milliseconds / (1000 * 60 * 60 * 24);
        long hour = (milliseconds / (1000 * 60 * 60) - day * 24);
        long min = ((milliseconds / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long second = (milliseconds / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        if (day!=0) {
            return day + "天" + hour + "小时" + min + "分钟" + second + "秒";
        } else if (hour!=0) {
            return hour + "小时" + min + "分钟" + second + "秒";
        }else if(min!=0){
            return min + "分钟" + second + "秒";
        }
        return "1分钟";
    }

    /**
     * 计算一段时间
     */
    public static String formatMinSecDifference(String recTime,String nowDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateTime1;
        try {
            dateTime1 = simpleDateFormat.parse(recTime);
            Date dateTime2 = simpleDateFormat.parse(nowDate);
            long diff = dateTime2.getTime() - dateTime1.getTime();
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff / (1000 * 60 * 60) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long second = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            // Days and hours are computed but left out of the text; e.g. 3,725,000 ms gives hour
            // 1, min 2 and sec 5 and returns "2分钟5秒".
            return min + "分钟" + second + "秒";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when either string fails to parse.
        return getCurrentDateTime();
    }

    /**
     * date转长格式时间字符串
     */
    public static String formatDateTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DATETIME, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * 把日期转为当天零点的毫秒数
     */
    public static long toDayMillis(Date date) throws ParseException {
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, which gives midnight in
        // the default time zone.
        String time = formatDate(date, FORMAT_DATE);
        Date mDate = parseDate(time, FORMAT_DATE);
        return mDate.getTime();
    }


    /**
     * 秒级时间戳转长格式时间字符串
     */
    public static String formatTimestampSeconds(long date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DATETIME, Locale.getDefault());
        // The argument is in seconds and is multiplied by 1000 for Date's milliseconds.
        return simpleDateFormat.format(new Date(date * 1000));
    }

    /**
     * 字符串转date
     */
    public static Date parseDate(String date, String formatString) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        // Throws ParseException for unparseable text; DateFormat.parse reads from the start and
        // can leave trailing text unread.
        return simpleDateFormat.parse(date);
    }

    /**
     * 判断两个date相差几秒
     */
    public static long secondsUntilDate(Date time1,Date time2){
        // Positive when time2 is later, and truncated toward zero, so 1,999 ms gives 1.
        return  (time2.getTime()-time1.getTime())/1000;
    }
    /**
     * 时间戳转指定格式的时间字符串
     */
    public static String formatMillis(long timestampMillis, String formatString) {
        Date date = new Date(timestampMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString);
        return simpleDateFormat.format(date);
    }

    /**
     * date字符串转时间格式
     *
     * @return
     */
    public static String formatTimestampString(String date,String formatString) {
        // Null or empty input returns "" before any parsing.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Parsed with this pattern, then reformatted through formatMillis; a parse failure also
        // returns "".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");
        try {
            Date date1 = simpleDateFormat.parse(date);
            return formatMillis(date1.getTime(), formatString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * date 自动加30分钟格式时间
     */
    public static String addThirtyMinutes(String time, String formatString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");

        try {
            Date date = simpleDateFormat.parse(time);
            Date beforDate = new Date();
            long millSecond = date.getTime();
            // 60 * 60 * 1000 / 2 is 1,800,000 ms, or thirty minutes; e.g. a parsed 10:45:00
            // becomes 11:15:00 in formatString.
            beforDate.setTime(millSecond + 60 * 60 * 1000/2);
            return formatMillis(beforDate.getTime(), formatString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将日期转成指定的格式的日期
     */
    public static String reformatDate(String timeString, String oldFormat, String resultFormat) throws ParseException {
        // A ParseException from parseDate passes through to the caller.
        Date date = parseDate(timeString, oldFormat);
        return formatDate(date, resultFormat);
    }

    /**
     * 将秒数转换为 x分钟x秒
     */
    public static String formatSecondsAsMinSec(int seconds) {
        // For example, 125 gives minute 2, second 5 and "2分钟5秒".
        int minute = seconds / 60;
        int second = seconds - minute * 60;
        return minute + "分钟" + second + "秒";
    }


    /**
     * 获取时间差单位(秒)
     *
     * @param left  左边时间
     * @param right 右边时间
     * @return diff
     */
    public static long secondsBetweenStrings(String left, String right) {
        // Returns right minus left in whole seconds, or 0 on a parse failure, which looks the same
        // as equal times.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateTime1;
        try {
            dateTime1 = simpleDateFormat.parse(left);
            Date dateTime2 = simpleDateFormat.parse(right);
            long diff = dateTime2.getTime() - dateTime1.getTime();

            return diff / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static long secondsBetweenMillis(long millis1, long millis2) {
        // The order is the first argument minus the second, the reverse of secondsUntilDate; e.g.
        // 5,000 and 2,000 give 3.
        return (millis1 - millis2) / (1000);
    }

    /**
     * 得到指定日期是星期几
     */
    public static String getWeekdayNameFromFormat(String timeString, String oldFormat) throws ParseException {
        // Converts to yyyy-MM-dd first because getWeekdayNameFromDate parses only that pattern.
        timeString = reformatDate(timeString, oldFormat, FORMAT_DATE);
        return getWeekdayNameFromDate(timeString);
    }

    /**
     * 得到指定时间戳是星期几
     */
    private static String getWeekdayNameFromMillis(long timeStampMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStampMillis));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SUNDAY) {
            return "周日";
        } else if (dayOfWeek == Calendar.MONDAY) {
            return "周一";
        } else if (dayOfWeek == Calendar.TUESDAY) {
            return "周二";
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            return "周三";
        } else if (dayOfWeek == Calendar.THURSDAY) {
            return "周四";
        } else if (dayOfWeek == Calendar.FRIDAY) {
            return "周五";
        } else if (dayOfWeek == Calendar.SATURDAY) {
            return "周六";
        }
        return null;
    }

    /**
     * 根据日期字符串得到星期几
     */
    public static String getWeekdayNameFromDate(String timeString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_DATE);
        Calendar calendar = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current time, so the result is today's
            // weekday.
            calendar.setTime(dateFormat.parse(timeString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // The name starts with 周 and gains one character for the day; e.g. Wednesday gives "周三".
        String week = "周";
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                week += "日";
                break;
            case Calendar.MONDAY:
                week += "一";
                break;
            case Calendar.TUESDAY:
                week += "二";
                break;
            case Calendar.WEDNESDAY:
                week += "三";
                break;
            case Calendar.THURSDAY:
                week += "四";
                break;
            case Calendar.FRIDAY:
                week += "五";
                break;
            case Calendar.SATURDAY:
                week += "六";
                break;
            default:
                break;
        }
        return week;
    }

    /**
     * 计算两个时间相隔秒数（当前时间-日期）
     */
    public static long secondsSinceDate(Date nowDate, Date pastDate) {
        // Positive when pastDate is before nowDate, and truncated to whole seconds.
        return (nowDate.getTime() - pastDate.getTime()) / 1_000;
    }

    /**
     * 判断一个时间是否在两个时间之间
     */
    public static boolean isBetween(Date nowTime, Date beforeTime, Date afterTime) {
        // Both gaps are whole seconds truncated toward zero and must be strictly positive, so a
        // nowTime less than one second after beforeTime, or less than one second before afterTime,
        // returns false.
        long before = secondsUntilDate(beforeTime, nowTime);
        long after = secondsUntilDate(nowTime, afterTime);
        return before > 0 && after > 0;

    }

    /**
     * date转换为指定的时间格式：
     */
    public static String formatDate(Date date, String formatString) {
        SimpleDateFormat simpleDateFormat;
        // A null or empty formatString falls back to yyyy-MM-dd HH:mm:ss.
        if (formatString == null || "".equals(formatString)) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        }
        return simpleDateFormat.format(date);
    }

    /**
     * 将毫秒数转换为天数
     */
    public static int toDays(long millis) {
        // Whole days, truncated; 1000 * 60 * 60 * 24 is 86,400,000, which fits in int, and the
        // division itself is done in long.
        return (int) (millis / (1000 * 60 * 60 * 24));
    }

    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    private static String padTwoDigits(int number) {
        StringBuilder padded = new StringBuilder();
        // Values above 9 are printed as they are, 1 to 9 get a leading zero, and 0 or negative
        // values become "00".
        if (number > 9) {
            padded.append(number);
        } else if (number > 0 && number < 10) {
            padded.append(0).append(number);
        } else {
            padded.append("00");
        }
        return padded.toString();
    }

    /**
     * 将时间格式化为 HH:mm:ss 或 00:mm:ss
     */
    public static String formatHms(long seconds) {
        // Zero or negative seconds give "" rather than "00:00:00".
        if (seconds <= 0) {
            return "";
        }
        StringBuilder formated = new StringBuilder();
        // For example, 3725 gives hours 1, leaves 125, then mins 2 and secs 5, so the result is
        // "01:02:05"; hours above 99 print all their digits.
        int time = (int) seconds;
        int hours = time / 3600;
        if (hours > 0) {
            formated.append(padTwoDigits(hours));
            formated.append(":");
        } else {
            formated.append("00:");
        }
        time %= 3600;
        int mins = time / 60;
        if (mins > 0) {
            formated.append(padTwoDigits(mins));
            formated.append(":");
        } else {
            formated.append("00:");
        }
        int secs = time % 60;
        if (secs >= 0) {
            formated.append(padTwoDigits(secs));
        }
        return formated.toString();
    }

    public static String removeCitySuffix(String cityName) {
        // replace removes every 市 in the string, wherever it appears, not just a trailing one.
        String city = cityName.replace("市", "");
        return city;
    }
}
