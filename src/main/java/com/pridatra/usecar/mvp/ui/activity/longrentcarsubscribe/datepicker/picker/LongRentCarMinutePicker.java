/*
 * Minute wheel of the long-rent picker, listing quarter-hour values from a lower bound up to 45.
 * populateMinutes takes that bound from the start time only when the chosen day and hour match the
 * shifted start. Otherwise the list is the full 00, 15, 30, 45. A wheel change caches the value
 * and notifies the listener. getSelectedMinute returns the cached value, or else the item at the
 * current position, or else the clock minute.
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
 * @program: 分钟选择器
 */
public class LongRentCarMinutePicker extends WheelPicker<PickerItem> implements WheelPickerDataFormat<PickerItem> {

    private NumberFormat numberFormat;
    /**
     * Last value from a wheel change; while it is empty, the current list position is used.
     */
    private String selectedMinute;
    private OnMinuteSelectedListener minuteListener;
    private List<PickerItem> items;

    public LongRentCarMinutePicker(Context context) {
        this(context, null);
    }

    public LongRentCarMinutePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongRentCarMinutePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setCustomDataFormat(this);

        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(2);

        setOnWheelChangeListener(new OnWheelChangeListener<PickerItem>() {
            @Override
            public void onWheelChanged(PickerItem data, int position) {
                selectedMinute = data.getValue();
                if (minuteListener != null) {
                    minuteListener.onMinuteSelected(data.getValue());
                }
            }
        });
    }

    public void populateMinutes(long time, int year, int month, int day, int hour) {

        items = new ArrayList<>();

        Calendar initCalendar = Calendar.getInstance();
        initCalendar.setTimeInMillis(time);
        initCalendar.add(Calendar.DATE, LongRentCarTimePickerUtils.getTimeSlot(time));
        int initYear = initCalendar.get(Calendar.YEAR);
        int initMonth = initCalendar.get(Calendar.MONTH);
        int initDay = initCalendar.get(Calendar.DAY_OF_MONTH);
        // Unlike the hour wheel, this hour is read after the day offset is added, then compared
        // with the hour chosen on the hour wheel.
        int initHour = initCalendar.get(Calendar.HOUR_OF_DAY);

        int initMinute;
        // Any day or hour other than the start's gets all four quarters.
        if (year != initYear || month != initMonth || day != initDay || initHour != hour) {
            initMinute = 0;
        } else {
            int minute = initCalendar.get(Calendar.MINUTE);
            int remain = minute % LongRentCarDateTimePicker.MINUTE_INTERVAL;
            int quotient = minute / LongRentCarDateTimePicker.MINUTE_INTERVAL;

            // round up to the next quarter of the hour, starting over at 0 after the last quarter
            if (remain > 0 && quotient < 3) {
                quotient ++;
                initMinute = quotient * LongRentCarDateTimePicker.MINUTE_INTERVAL;
            } else if (remain == 0){
                initMinute = quotient * LongRentCarDateTimePicker.MINUTE_INTERVAL;
            } else {
                initMinute = 0;
            }
        }

        // Steps by MINUTE_INTERVAL up to 60 minus one interval, so a bound of 30 gives 30 and 45,
        // and a bound of 0 gives four items.
        for (int i = initMinute; i <= (60 - LongRentCarDateTimePicker.MINUTE_INTERVAL); i = i + LongRentCarDateTimePicker.MINUTE_INTERVAL) {
            String minuteStr = numberFormat.format(i);
            PickerItem item = new PickerItem(minuteStr, minuteStr);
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

    public String getSelectedMinute() {
        if (TextUtils.isEmpty(selectedMinute)) {
            int position = getCurrentPosition();
            // The clock fallback is padded to two digits but not rounded to a quarter, giving for
            // example 07.
            if (items != null && items.size() > position) {
                return items.get(position).getValue();
            } else {
                Calendar calendar = Calendar.getInstance();
                return numberFormat.format(calendar.get(Calendar.MINUTE));
            }
        } else {
            return selectedMinute;
        }
    }

    public void setOnMinuteSelectedListener(OnMinuteSelectedListener listener) {
        this.minuteListener = listener;
    }

    public interface OnMinuteSelectedListener {
        void onMinuteSelected(String minute);
    }
}
