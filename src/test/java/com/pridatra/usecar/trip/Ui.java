package com.pridatra.usecar.trip;

import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Test helper for the trip and invoice screens: lets the main looper and the network run. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper until the condition holds (or 20 s pass); answers the condition. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end; ) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Clicks the view as a user does: the looper runs before and after. ButterKnife lets one click
     * through per loop, with a static flag that a test ending right after a click leaves off (its
     * re-enabling post is dropped with the looper), so it is turned back on first.
     */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Measures and lays a view out at phone size, so lists bind their rows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2400);
    }
}
