/*
 * Month-day wheel of the long-rent picker, listing the bookable days of one year. populateDays
 * walks day by day from the start time shifted by the getTimeSlot offset and keeps only the days
 * in the requested year. Each kept day gets a Chinese label of month, day and weekday, plus an
 * "MM-dd" value. A wheel change caches the value and notifies the listener. getSelectedMonthAndDay
 * returns the cached value, or else the item at the current position, or else today's date.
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
 * @program: 月日选择器
 */
public class LongRentCarMonthAndDayPicker extends WheelPicker<PickerItem> implements WheelPickerDataFormat<PickerItem> {

    /**
     * Holds an "MM-dd" value, not a label; the parent splits it on the dash.
     */
    private String selectedMonthAndDay;
    private OnMonthAndDaySelectedListener listener;
    private List<PickerItem> items;

    public LongRentCarMonthAndDayPicker(Context context) {
        this(context, null);
    }

    public LongRentCarMonthAndDayPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongRentCarMonthAndDayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setCustomDataFormat(this);

        setOnWheelChangeListener(new OnWheelChangeListener<PickerItem>() {
            @Override
            public void onWheelChanged(PickerItem data, int position) {
                selectedMonthAndDay = data.getValue();
                if (listener != null) {
                    listener.onMonthAndDaySelected(data.getValue());
                }
            }
        });
    }

    public void populateDays(long time, int year) {

        items = new ArrayList<>();

        Calendar initCalendar = Calendar.getInstance();
        initCalendar.setTimeInMillis(time);
        int addDay = LongRentCarTimePickerUtils.getTimeSlot(time);
        initCalendar.add(Calendar.DATE, addDay);

        // The walk covers 30 - addDay days, so the last candidate is 29 days after the start date.
        // For example, an offset of 1 from a start 11 days before the last day of its year visits
        // 11 days of that year and 18 of the next. Asking for the earlier year keeps 11 items, and
        // asking for the later year keeps 18.
        for (int i = 0; i < (30 - addDay); i ++) {
            int initYear = initCalendar.get(Calendar.YEAR);
            int initMonth = initCalendar.get(Calendar.MONTH);
            int initDay = initCalendar.get(Calendar.DAY_OF_MONTH);

            if (initYear == year) {
                // Calendar months count from 0, so one is added for both the label and the value.
                int monthTmp = initMonth + 1;
                String label = monthTmp + "月" + initDay + "日 " + getWeekdayName(initCalendar.get(Calendar.DAY_OF_WEEK));
                String value = formatMonthDay(monthTmp,initDay);
                PickerItem item = new PickerItem(label, value);
                items.add(item);

            }
            initCalendar.add(Calendar.DATE, 1);
        }
        setDataList(items);
    }

    @Override
    public String getItemText(PickerItem data) {
        return data.getLabel();
    }

    /**
     * Zero-pads month and day to two digits; for example, 3 and 5 give "03-05".
     */
    private String formatMonthDay(int month, int day) {
        StringBuilder sb = new StringBuilder();
        if (month < 10) {
            sb.append("0");
            sb.append(month);
        } else {
            sb.append(month);
        }

        sb.append("-");

        if (day < 10) {
            sb.append("0");
            sb.append(day);
        } else {
            sb.append(day);
        }
        return sb.toString();
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to short Chinese weekday
     * names; any other number gives an empty string.
     */
    private String getWeekdayName(int week) {
        if (week == 1) {
            return "周日";
        } else if (week == 2) {
            return "周一";
        } else if (week == 3) {
            return "周二";
        } else if (week == 4) {
            return "周三";
        } else if (week == 5) {
            return "周四";
        } else if (week == 6) {
            return "周五";
        } else if (week == 7) {
            return "周六";
        } else {
            return "";
        }
    }

    @Override
    public String getLongestDisplayContent() {
        // Sample text for the widest label.
        return "12月28日 周六";
    }

    public String getSelectedMonthAndDay() {
        if (TextUtils.isEmpty(selectedMonthAndDay)) {
            int position = getCurrentPosition();
            // Falls back to today's date when the list is empty or shorter than the position; that
            // date does not include the day offset.
            if (items != null && items.size() > position) {
                return items.get(position).getValue();
            } else {
                Calendar calendar = Calendar.getInstance();
                return formatMonthDay(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            }
        } else {
            return selectedMonthAndDay;
        }
    }

    public void setOnMonthAndDaySelectedListener(OnMonthAndDaySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnMonthAndDaySelectedListener {
        void onMonthAndDaySelected(String monthAndDay);
    }
}
