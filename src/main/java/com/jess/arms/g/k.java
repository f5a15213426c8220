package com.jess.arms.g;

import android.content.Context;
import android.content.Intent;

/**
 * UiUtils: sizes and screen facts in px.
 */
public class k {
    private k() {
    }

    /** dip2px */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** startActivity */
    public static void a(Intent intent) {
        i.a(intent);
    }

    /** getScreenWidth */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** getScreenHeight */
    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** dip2px of a whole number of dp */
    public static int g(Context context, int dp) {
        return a(context, (float) dp);
    }
}
