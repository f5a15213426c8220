/*
 * Calls trackOrderSubmit and checks that it stores the submit time under ORDER_POST_TIME in the
 * form yyyy-MM-dd HH:mm:ss. It then calls trackTakeCar and checks that the stored value has become
 * an empty string.
 */
package com.pridatra.usecar.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Order events measure take-car time from the stored submit time, then clear it. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUtilsTest {

    @Test
    public void submitStoresOrderTimeAndTakeCarClearsIt() {
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
        AnalyticsUtils.getInstance().trackOrderSubmit();
        assertTrue(sp.getString(AnalyticsUtils.ORDER_POST_TIME, "")
                .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        AnalyticsUtils.getInstance().trackTakeCar();
        // The default "x" tells a stored empty string from a missing key: reading "" means the key
        // is still there but holds an empty string.
        assertEquals("", sp.getString(AnalyticsUtils.ORDER_POST_TIME, "x"));
    }
}
