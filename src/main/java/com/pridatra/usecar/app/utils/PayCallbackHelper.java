/*
 * Holds one static method that accepts a PayUtils.PayCallback and does nothing with it.
 */
package com.pridatra.usecar.app.utils;

public final class PayCallbackHelper {
    public static void handlePayCallback(final PayUtils.PayCallback callback) {
    }
}
