/*
 * Year wheel of the long-rent picker, offering at most two years: the start's year, and the
 * following year when the booking window reaches into it. populateYears decides both from the
 * start time, a getTimeSlot day offset and a 30-day horizon. A wheel change caches the value and
 * notifies the listener. getSelectedYear returns the cached value, or else the item at the current
 * position, or else the current year.
 */
package com.pridatra.usecar.mvp.ui.activity.longrentcarsubscribe.datepicker.picker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pridatra.usecar.app.widget.datepicker.WheelPicker;
import com.pridatra.usecar.app.widget.datepicker.WheelPickerDataFormat;
import com.pridatra.usecar.app.widget.datepicker.util.LongRentCarTimePickerUtils;
import com.pridatra.usecar.mvp.ui.activity.longrentcarsubscribe.datepicker.picker.model.PickerItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @program: 年选择器
 */
public class LongRentCarYearPicker extends WheelPicker<PickerItem> implements WheelPickerDataFormat<PickerItem> {

    /**
     * Last year value from a wheel change, as text; the parent parses it with Integer.parseInt.
     */
    private String selectedYear;
    private OnYearSelectedListener listener;
    private List<PickerItem> items;

    public LongRentCarYearPicker(Context context) {
        this(context, null);
    }

    public LongRentCarYearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongRentCarYearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setCustomDataFormat(this);

        setOnWheelChangeListener(new OnWheelChangeListener<PickerItem>() {
            @Override
            public void onWheelChanged(PickerItem data, int position) {
                selectedYear = data.getValue();
                if (listener != null) {
                    listener.onYearSelected(data.getValue());
                }
            }
        });
    }

    public void populateYears(long time) {

        items = new ArrayList<>();

        Calendar initCalendar = Calendar.getInstance();
        initCalendar.setTimeInMillis(time);
        int initMonth = initCalendar.get(Calendar.MONTH);
        int initYear = initCalendar.get(Calendar.YEAR);
        int initDay = initCalendar.get(Calendar.DAY_OF_MONTH);
        int initHour = initCalendar.get(Calendar.HOUR_OF_DAY);
        int initMinute = initCalendar.get(Calendar.MINUTE);
        // The start year is offered only if the start, shifted by this offset, still falls in it.
        int addDay = LongRentCarTimePickerUtils.getTimeSlot(time);
        initCalendar.add(Calendar.DATE, addDay);

        if (initCalendar.get(Calendar.YEAR) == initYear) {
            String label = String.valueOf(initYear);
            String value = String.valueOf(initYear);
            PickerItem item = new PickerItem(label, value);
            items.add(item);
        }
        // Resets to the unshifted start before adding 30 days, so the horizon is counted from the
        // start and not from the shifted day.
        initCalendar.setTimeInMillis(time);
        initCalendar.add(Calendar.DATE, 30);

        int initYear2 = initCalendar.get(Calendar.YEAR);
        // For example, a start 10 days before the year's last day reaches the next year within 30
        // days, so both years are listed. If the offset alone crosses into the next year, only the
        // later year appears.
        if (initYear2 > initYear) {
            String label = String.valueOf(initYear2);
            String value = String.valueOf(initYear2);
            PickerItem item = new PickerItem(label, value);
            items.add(item);
        }

        setDataList(items);
    }

    @Override
    public String getItemText(PickerItem data) {
        return data.getLabel();
    }

    @Override
    public String getLongestDisplayContent() {
        return "0000";
    }

    public String getSelectedYear() {
        if (TextUtils.isEmpty(selectedYear)) {
            int position = getCurrentPosition();
            // Falls back to the clock year when the list is empty or shorter than the position.
            if (items != null && items.size() > position) {
                return items.get(position).getValue();
            } else {
                Calendar calendar = Calendar.getInstance();
                return String.valueOf(calendar.get(Calendar.YEAR));
            }
        } else {
            return selectedYear;
        }
    }

    public void setOnYearSelectedListener(OnYearSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnYearSelectedListener {
        void onYearSelected(String year);
    }
}
