/*
 * Builds request signatures and current-time strings for the payment integration. buildSign reads
 * the declared fields of an object by reflection and sorts the names case-insensitively. It joins
 * the fields as name=value& pairs, appends the secret key from YwtConstants, and returns the
 * SHA-256 digest as uppercase hex through toHexString. The date helpers format the current time in
 * the default time zone.
 */
package com.pridatra.usecar.app.ywt;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUtils {
    /**
     * 构造签名：按字段名排序拼接参数并追加秘钥，计算SHA-256
     *
     * @param object 参数对象
     * @return 大写十六进制签名
     */
    public static String buildSign(Object object) {
        // getDeclaredFields returns only the fields of the object's own class, static ones
        // included, and no inherited fields. Any field whose get throws IllegalAccessException is
        // skipped after a stack trace.
        Field[] fields = object.getClass().getDeclaredFields();
        List paramsName = new ArrayList();
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < fields.length; i++) {
            try {
                System.out.println("name:" + fields[i].getName() + " value:" + fields[i].get(object));
                paramsName.add(fields[i].getName());
                // A null value becomes an empty string, so the field still contributes name=& to
                // the signed string.
                String value = fields[i].get(object) == null ? "" : fields[i].get(object) + "";
                map.put(fields[i].getName(), value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        System.out.println("参数个数：" + paramsName.size());

        // Sorting ignores case, so fields amount, Body and code stay in that order, whereas a
        // plain sort would put Body first.
        Collections.sort(paramsName, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });

        StringBuilder signedBuilder = new StringBuilder();
        for (int i = 0; i < paramsName.size(); i++) {
            String key = (String) paramsName.get(i);
            String value = map.get(key);
            // Every pair ends with &, so the key follows the last pair directly: fields a=1 and
            // b=2 give a=1&b=2& followed by the secret key.
            signedBuilder.append(key + "=" + value + "&");
        }
        signedBuilder.append(YwtConstants.secretKey);
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            // UTF-8 fixes the bytes hashed for any non-ASCII values.
            md.update(signedBuilder.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // SHA-256 yields 32 bytes, which become 64 hex characters.
        byte[] b = md.digest();
        String signature = toHexString(b);
        System.out.println(signature.toString());
        return signature;
    }


    /**
     * 获取日期字符串
     *
     * @return yyyyMMdd格式的当前日期
     */
    public static String getDateString() {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        String systemDate = dateFormat.format(date);
        return systemDate;
    }

    /**
     * 获取时间戳
     *
     * @return yyyyMMddHHmmss格式的当前时间
     */
    public static String getTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        Date date = new Date();
        String systemDate = dateFormat.format(date);
        return systemDate;
    }

    /**
     * 把字节数组转换成16进制字符串
     *
     * @param byteArray 字节数组
     * @return 大写十六进制字符串，参数为null时返回空串
     */
    public static String toHexString(byte[] byteArray) {
        if (byteArray == null) {
            return "";
        }
        final int len = byteArray.length;

        StringBuilder buf = new StringBuilder(len * 2);

        for (int j = 0; j < len; j++) {
            // Masking before the shift keeps each nibble in 0 to 15 despite byte sign extension,
            // so byte 0xAF gives high 10, written 'A', and low 15, written 'F'.
            int high = (byte) ((byteArray[j] & 0xf0) >> 4);
            int toHigh = 0;
            if (high < 10) {
                toHigh = high + '0';
            } else {
                toHigh = (high - 10) + 'A';
            }
            buf.append((char) toHigh);
            int low = (byte) (byteArray[j] & 0x0f);
            int toLow = 0;
            if (low < 10) {
                toLow = low + '0';
            } else {
                toLow = (low - 10) + 'A';
            }
            buf.append((char) toLow);
        }
        return buf.toString();
    }


}
