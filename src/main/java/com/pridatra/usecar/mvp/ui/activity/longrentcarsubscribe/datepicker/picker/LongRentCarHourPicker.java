/*
 * Hour wheel of the long-rent picker, listing two-digit hours between the start and end hours.
 * populateHours rebuilds the list for a chosen day. On the first bookable day it starts at the
 * first hour still bookable; on any other day it starts at the start hour. A wheel change caches
 * the value and notifies the listener. getSelectedHour returns the cached value, or else the item
 * at the current position, or else the clock hour as a last fallback.
 */
package com.pridatra.usecar.mvp.ui.activity.longrentcarsubscribe.datepicker.picker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pridatra.usecar.app.widget.datepicker.WheelPicker;
import com.pridatra.usecar.app.widget.datepicker.WheelPickerDataFormat;
import com.pridatra.usecar.app.widget.datepicker.util.LongRentCarTimePickerUtils;
import com.pridatra.usecar.mvp.ui.activity.longrentcarsubscribe.datepicker.picker.model.PickerItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @program: 小时选择器
 */
public class LongRentCarHourPicker extends WheelPicker<PickerItem> implements WheelPickerDataFormat<PickerItem> {

    /**
     * Pads to at least two digits, so 9 becomes "09".
     */
    private NumberFormat numberFormat;
    /**
     * Last value from a wheel change; while it is empty, getSelectedHour falls back to the list.
     */
    private String selectedHour;
    private OnHourSelectedListener hourListener;
    private List<PickerItem> items;

    public LongRentCarHourPicker(Context context) {
        this(context, null);
    }

    public LongRentCarHourPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongRentCarHourPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setCustomDataFormat(this);

        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(2);

        setOnWheelChangeListener(new OnWheelChangeListener<PickerItem>() {
            @Override
            public void onWheelChanged(PickerItem data, int position) {
                selectedHour = data.getValue();
                if (hourListener != null) {
                    hourListener.onHourSelected(data.getValue());
                }
            }
        });
    }

    public void populateHours(long time, int year, int month, int day) {

        items = new ArrayList<>();

        Calendar initCalendar = Calendar.getInstance();
        initCalendar.setTimeInMillis(time);
        // Taken from the start time before the day offset is added; the shifted date below decides
        // whether this day is the first bookable one.
        int hour = initCalendar.get(Calendar.HOUR_OF_DAY);
        initCalendar.add(Calendar.DATE, LongRentCarTimePickerUtils.getTimeSlot(time));
        int initYear = initCalendar.get(Calendar.YEAR);
        int initMonth = initCalendar.get(Calendar.MONTH);
        int initDay = initCalendar.get(Calendar.DAY_OF_MONTH);

        // Any other day, or a start hour outside 9 to 18, opens the list at START_HOUR; for
        // example, a start at 20:10 gives 09 to 18, ten items.
        if (year != initYear || month != initMonth || day != initDay || hour < LongRentCarDateTimePicker.START_HOUR || hour >= LongRentCarDateTimePicker.END_HOUR) {
            hour = LongRentCarDateTimePicker.START_HOUR;
        } else {
            int initMinute = initCalendar.get(Calendar.MINUTE);
            int remain = initMinute % LongRentCarDateTimePicker.MINUTE_INTERVAL;
            int quotient = initMinute / LongRentCarDateTimePicker.MINUTE_INTERVAL;

            // past the last quarter of the hour: move on to the next hour, or wrap to the start hour after 18:45
            if (hour == 18 && quotient == 3 && remain > 0) {
                hour = LongRentCarDateTimePicker.START_HOUR;
            } else if (quotient == 3 && remain > 0) {
                hour ++;
            }
        }
        // END_HOUR is excluded, so a list opening at 17 holds 17 and 18.
        for (int i = hour; i < LongRentCarDateTimePicker.END_HOUR; i ++) {
            String hourStr = numberFormat.format(i);
            PickerItem item = new PickerItem(hourStr, hourStr);
            items.add(item);
        }
        setDataList(items);
    }

    @Override
    public String getLongestDisplayContent() {
        return "00";
    }

    @Override
    public String getItemText(PickerItem data) {
        return data.getLabel();
    }

    public String getSelectedHour() {
        if (TextUtils.isEmpty(selectedHour)) {
            int position = getCurrentPosition();
            // Falls back to the clock hour when the list is empty or shorter than the position;
            // that value is not zero-padded.
            if (items != null && items.size() > position) {
                return items.get(position).getValue();
            } else {
                Calendar calendar = Calendar.getInstance();
                return String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            }
        } else {
            return selectedHour;
        }
    }

    public void setOnHourSelectedListener(OnHourSelectedListener listener) {
        this.hourListener = listener;
    }

    public interface OnHourSelectedListener {
        void onHourSelected(String hour);
    }

}
