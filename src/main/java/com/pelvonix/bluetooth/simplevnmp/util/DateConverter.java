package com.pelvonix.bluetooth.simplevnmp.util;

import java.util.Date;

/**
 * Dates on the wire are whole seconds since the epoch.
 */
public class DateConverter {

    public static int toSeconds(Date date) {
        return (int) (date.getTime() / 1000);
    }
}
