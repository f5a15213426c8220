/*
 * Forwards debug messages to LogUtils.debug, under the usecar tag.
 */
package com.pridatra.usecar.app.utils;

public class Logger {

    public static void debug(String msg) {
        LogUtils.debug(msg);
    }
}
