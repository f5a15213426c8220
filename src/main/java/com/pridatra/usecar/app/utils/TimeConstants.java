/*
 * Millisecond counts for common time units, each built by multiplying the one before it, plus a
 * source-only annotation type with no members.
 */
package com.pridatra.usecar.app.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc  : 时间常量
 * </pre>
 */
public final class TimeConstants {

    public static final int MILLIS_PER_SECOND = 1000;
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    public static final int MILLIS_PER_HOUR   = 60 * MILLIS_PER_MINUTE;
    /**
     * 24 * 3,600,000 is 86,400,000, well inside the int range.
     */
    public static final int MILLIS_PER_DAY    = 24 * MILLIS_PER_HOUR;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnitDef {
    }

    public static final int ONE = 1;
}
