package com.pridatra.usecar.app.utils;

import java.util.regex.Pattern;

/** Input checks: mainland mobile numbers, 4..6 digit SMS codes, plate numbers. */
public class ValidateUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");
    private static final Pattern PLATE = Pattern.compile(
            "^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$");

    /** Checks the phone and toasts when it is not valid. */
    public static boolean isValidPhone(String phone) {
        boolean valid = isValidPhoneSilent(phone);
        if (!valid) ToastUtils.show("请输入正确的手机号");
        return valid;
    }

    public static boolean isValidPhoneSilent(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidCode(String code) {
        return code != null && CODE.matcher(code).matches();
    }

    public static boolean isValidPlate(String plate) {
        return plate != null && PLATE.matcher(plate.toUpperCase()).matches();
    }
}
