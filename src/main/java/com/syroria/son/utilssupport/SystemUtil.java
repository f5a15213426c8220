/*
 * Null and zero-length strings count as empty; blank ones do not.
 */
package com.syroria.son.utilssupport;

public class SystemUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
