package com.syroria.son.utils;

/**
 * A remaining time split into whole hours and the minutes left over.
 */
public class RetainTime {
    public int hours;
    public int minutes;

    public RetainTime(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }
}
