/*
 * Holds one option of a scrolling picker: the text shown to the user and the separate value it
 * yields once chosen. Both are plain mutable strings with no checks, so either may be null.
 */
package com.pridatra.usecar.mvp.ui.activity.longrentcarsubscribe.datepicker.picker.model;

public class PickerItem {
    /**
     * label: 显示在可滑动选择 UI 上的标签。
     */
    private String label;

    /**
     * value : item 的真实值，即当选择完毕后该 item 所携带的值。
     */
    private String value;

    public PickerItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
