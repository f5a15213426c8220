/*
 * Composes year, month-day, hour and minute wheels into one picker whose choices are bounded by a
 * start time. setTime fills the wheels top-down, each one from the current selection of the wheel
 * above it. After that, a change on one wheel refills the wheel below it and resets that wheel to
 * its first item. The time field is shared by every refill, and getSelectedTime joins the four
 * selections into yyyy-MM-dd HH:mm text.
 */
package com.pridatra.usecar.mvp.ui.activity.longrentcarsubscribe.datepicker.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pridatra.usecar.R;

/**
 * @program: 长租车租车时间选择器
 */
public class LongRentCarDateTimePicker extends LinearLayout implements LongRentCarYearPicker.OnYearSelectedListener, LongRentCarMonthAndDayPicker.OnMonthAndDaySelectedListener, LongRentCarHourPicker.OnHourSelectedListener, LongRentCarMinutePicker.OnMinuteSelectedListener {

    /**
     * Bookable hours run from START_HOUR up to but not including END_HOUR, so the hour wheel shows
     * 09 to 18; minutes come in MINUTE_INTERVAL steps of 00, 15, 30 and 45.
     */
    public static final int START_HOUR = 9;
    public static final int END_HOUR = 19;
    public static final int MINUTE_INTERVAL = 15;

    private LongRentCarYearPicker yearPicker;
    private LongRentCarMonthAndDayPicker monthAndDayPicker;
    private LongRentCarHourPicker hourPicker;
    private LongRentCarMinutePicker minutePicker;

    /**
     * Start time in milliseconds from setTime; every refill measures its lower bounds from it.
     */
    private long time;

    public LongRentCarDateTimePicker(Context context) {
        this(context, null);
    }

    public LongRentCarDateTimePicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongRentCarDateTimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_long_rent_car_date_time_picker, this);

        initViews();
    }

    private void initViews() {
        yearPicker = (LongRentCarYearPicker) findViewById(R.id.year_picker_view);
        monthAndDayPicker = (LongRentCarMonthAndDayPicker) findViewById(R.id.month_and_day_picker_view);
        hourPicker = (LongRentCarHourPicker) findViewById(R.id.hour_picker_view);
        minutePicker = (LongRentCarMinutePicker) findViewById(R.id.minute_picker_view);

        yearPicker.setOnYearSelectedListener(this);
        monthAndDayPicker.setOnMonthAndDaySelectedListener(this);
        hourPicker.setOnHourSelectedListener(this);
        minutePicker.setOnMinuteSelectedListener(this);
    }

    @Override
    public void onYearSelected(String year) {
        int year_p = Integer.parseInt(year);
        // The day list depends on the year because only days inside that year are kept; position 0
        // is then its earliest day.
        monthAndDayPicker.populateDays(time, year_p);
        monthAndDayPicker.setCurrentPosition(0, false);
    }

    @Override
    public void onMonthAndDaySelected(String monthAndDay) {
        int year_p = Integer.parseInt(yearPicker.getSelectedYear());
        // Month-day values are "MM-dd"; one is subtracted because Calendar months count from 0, so
        // "03-05" gives month 2 and day 5.
        int month = Integer.parseInt(monthAndDay.split("-")[0]) - 1;
        int day = Integer.parseInt(monthAndDay.split("-")[1]);

        hourPicker.populateHours(time, year_p, month, day);
        hourPicker.setCurrentPosition(0, false);
    }

    @Override
    public void onHourSelected(String hour) {

        int year = Integer.parseInt(yearPicker.getSelectedYear());
        String monthAndDay = monthAndDayPicker.getSelectedMonthAndDay();
        int month = Integer.parseInt(monthAndDay.split("-")[0]) - 1;
        int day = Integer.parseInt(monthAndDay.split("-")[1]);
        int hour_p = Integer.parseInt(hour);

        // Minutes are limited only when this hour belongs to the first bookable day.
        minutePicker.populateMinutes(time, year, month, day, hour_p);
        minutePicker.setCurrentPosition(0);
    }

    @Override
    public void onMinuteSelected(String minute) {

    }

    /**
     * The year is four digits, month-day is "MM-dd", and the hour and minute list items are
     * zero-padded by their wheels.
     */
    public String getSelectedTime() {
        String year = yearPicker.getSelectedYear();
        String monthAndDay = monthAndDayPicker.getSelectedMonthAndDay();
        String hour = hourPicker.getSelectedHour();
        String minute = minutePicker.getSelectedMinute();

        StringBuilder sb = new StringBuilder()
                .append(year).append("-")
                .append(monthAndDay).append(" ")
                .append(hour).append(":")
                .append(minute);
        return sb.toString();
    }

    /**
     * Fills the wheels in dependency order; each populate call needs the selection of the wheel
     * filled before it.
     */
    public void setTime(long time) {
        this.time = time;

        yearPicker.populateYears(this.time);

        int year = Integer.parseInt(yearPicker.getSelectedYear());
        monthAndDayPicker.populateDays(this.time, year);

        String monthAndDay = monthAndDayPicker.getSelectedMonthAndDay();
        int month = Integer.parseInt(monthAndDay.split("-")[0]) - 1;
        int day = Integer.parseInt(monthAndDay.split("-")[1]);

        hourPicker.populateHours(this.time, year, month, day);
        int hour = Integer.parseInt(hourPicker.getSelectedHour());

        minutePicker.populateMinutes(this.time, year, month, day, hour);

    }

}
