package com.pridatra.usecar.app.utils;

import android.content.Context;
import android.text.TextUtils;

/** Checks of the identity form: ID number format and the name given at real-name certification. */
public class FormValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** An 18-character resident ID with a valid check character, or a 15-digit old one. */
    public static boolean isValidIdNumber(String id, Context context) {
        if (id == null) return false;
        String value = id.trim().toUpperCase();
        if (value.matches("\\d{15}")) return true;
        if (!value.matches("\\d{17}[0-9X]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (value.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK[sum % 11] == value.charAt(17);
    }

    /** True when no certified name is stored ("id_name") or when it equals the given one. */
    public static boolean isRealNameMatch(String name) {
        String certified = SharedPreferencesUtils.getInstance().getStringValue("id_name");
        return TextUtils.isEmpty(certified) || certified.equals(name == null ? null : name.trim());
    }
}
