package com.pridatra.usecar.app.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class HighlightUtils {

    /** Colours every occurrence of keyword in text (case-insensitive). */
    public static CharSequence highlight(int color, String text, String keyword) {
        if (text == null) return "";
        SpannableString span = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) return span;
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        int from = 0;
        int index;
        while ((index = lowerText.indexOf(lowerKey, from)) >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + lowerKey.length();
        }
        return span;
    }
}
