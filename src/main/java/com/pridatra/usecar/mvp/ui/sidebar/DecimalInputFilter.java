/*
 * Limits an edit field to a decimal number with bounded integer and fraction digits. It works by
 * building the text that each edit would produce and checking that text against a regular
 * expression.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

class DecimalInputFilter implements InputFilter {
    /**
     * 整数最大10位
     */
    private final static int MAX_INTEGER_DIGITS = 10;
    /**
     * 小数最大2位
     */
    private final static int MAX_DECIMAL_DIGITS = 2;
    /**
     * 正则
     */
    private String pattern;

    public DecimalInputFilter() {
        this(MAX_INTEGER_DIGITS);
    }

    public DecimalInputFilter(int maxIntegerDigits) {
        this(maxIntegerDigits, MAX_DECIMAL_DIGITS);
    }

    public DecimalInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        // With the defaults this gives (\d{0,10}(\.\d{0,2})?), so "12.34" and the empty string
        // pass, while "12.345" fails.
        pattern = String.format("(\\d{0,%d}(\\.\\d{0,%d})?)", maxIntegerDigits, maxDecimalDigits);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder(dest);
        //删除
        boolean deleted = false;
        // An empty source means the characters of dest between dstart and dend are being removed.
        if (TextUtils.isEmpty(source)) {
            deleted = true;
            builder.delete(dstart, dend);
        } else {
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
        }
        // An accepted edit returns null, and a rejected insertion returns "" so nothing is
        // inserted. A rejected deletion returns "." in place of the removed range. For example,
        // with three integer digits, deleting the point from "123.45" would give "12345", which
        // fails, so the point stays.
        return builder.toString().matches(pattern) ? null : deleted ? "." : "";
    }
}
