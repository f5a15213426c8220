/*
 * Money and percentages are delegated to BusinessUtils; only mileage is formatted here.
 */
package com.pridatra.usecar.app.utils;

import java.text.DecimalFormat;

public class NumberFormatUtils {

    public static String formatMoney(double money) {
        return BusinessUtils.formatMoney(money);
    }

    public static String formatPercent(double fraction) {
        return BusinessUtils.formatPercent(fraction);
    }

    /** Kilometres with at most one decimal: 120.0 → "120", 85.46 → "85.5". */
    public static String formatMileage(double km) {
        // DecimalFormat rounds half-even by default, so 85.25 gives "85.2" and 85.35 gives "85.4".
        return new DecimalFormat("0.#").format(km);
    }
}
