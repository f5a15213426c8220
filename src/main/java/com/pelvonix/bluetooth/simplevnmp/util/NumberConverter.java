/*
 * Converts a Number or a numeric String to the requested wrapper type through one Number view,
 * narrowing with the standard xxxValue calls; null and other types give null.
 */
package com.pelvonix.bluetooth.simplevnmp.util;

/**
 * Converts a Number (or a numeric String) to the wanted wrapper; null stays null.
 */
public class NumberConverter {

    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            // Strings are trimmed and parsed as a double; a non-numeric string throws
            // NumberFormatException.
            return Double.valueOf(((String) value).trim());
        }
        return null;
    }

    public static Long toLong(Object value) {
        // Long parsing comes first so integers above 2^53 keep every digit, which a double would
        // round. Strings like "3.7" fail here and come out as 3 through the double path.
        if (value instanceof String) {
            try {
                return Long.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                // not a plain integer; parse as a double below
            }
        }
        Number number = toNumber(value);
        return number == null ? null : number.longValue();
    }

    public static Integer toInteger(Object value) {
        Number number = toNumber(value);
        return number == null ? null : number.intValue();
    }

    public static Short toShort(Object value) {
        Number number = toNumber(value);
        return number == null ? null : number.shortValue();
    }

    public static Byte toByte(Object value) {
        Number number = toNumber(value);
        return number == null ? null : number.byteValue();
    }

    public static Float toFloat(Object value) {
        Number number = toNumber(value);
        return number == null ? null : number.floatValue();
    }

    public static Double toDouble(Object value) {
        Number number = toNumber(value);
        return number == null ? null : number.doubleValue();
    }
}
