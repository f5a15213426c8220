package com.syroria.son.utils;

/**
 * A distance ready for display: the number and its unit, kept apart so they can be styled apart.
 */
public class DistanceText {
    public String value;
    public String unit;

    public DistanceText(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
