package com.jess.arms.g;

/**
 * String checks.
 */
public class j {
    private j() {
    }

    /** Whether the text has anything but blanks in it. */
    public static boolean d(String text) {
        return text != null && text.trim().length() > 0;
    }
}
