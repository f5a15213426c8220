package com.pridatra.usecar.app.widget.datepicker;

/**
 * How a WheelPicker shows its items.
 */
public interface WheelPickerDataFormat<T> {

    /** The widest text, used to size the wheel. */
    String getLongestDisplayContent();

    String getItemText(T data);
}
