/*
 * Registry of result codes, each a numeric code with a message. Every public static ErrorCode
 * constant is created during class initialization, then the static block at the end uses
 * reflection to put each one into map keyed by its code. If two different constants share a code,
 * class initialization fails with IllegalStateException. After loading, code values can be looked
 * up through map.
 */
package com.syroria.son.utilssupport;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ErrorCode {

    /**
     * Declared before the constants and the static block so it already exists when the block fills
     * it; being public and mutable, other code can add or replace entries after loading.
     */
    public static HashMap<Integer, ErrorCode> map = new HashMap<Integer, ErrorCode>();

    /**
     * 成功
     */
    public static final ErrorCode SUCCESS = new ErrorCode(0, "");

    /**
     * 未知错误
     */
    public static final ErrorCode UNKNOWN_ERROR = new ErrorCode(-1, "未知错误");

    /**
     * 网络错误
     */
    public static final ErrorCode NETWORK_ERROR = new ErrorCode(-401, "网络错误");

    /**
     * 返回参数错误
     */
    public static final ErrorCode RESPONSE_ERROR = new ErrorCode(-402, "返回参数错误");

    /**
     * JSON格式错误
     */
    public static final ErrorCode JSON_ERROR = new ErrorCode(-403, "JSON格式错误");

    /**
     * 参数错误
     */
    public static final ErrorCode INVALID_PARAM = new ErrorCode(-5000, "参数错误");

    /**
     * 不支持
     */
    public static final ErrorCode UNSUPPORT = new ErrorCode(-10000, "不支持");

    /**
     * 车身定位失败
     */
    public static final ErrorCode LOCAL_CARPOS_FAIL_ERROR = new ErrorCode(-20001, "车身定位失败");

    /**
     * 车牌定位失败
     */
    public static final ErrorCode LOCAL_PLATE_LOCATE_FAIL_ERROR = new ErrorCode(-20002, "车牌定位失败");
    /**
     * 车牌号码格式错误
     */
    public static final ErrorCode LOCAL_PLATE_FORMAT_ERROR = new ErrorCode(-20003, "车牌号码格式错误");

    /**
     * 上传OSS失败
     */
    public static final ErrorCode CLOUD_UPLOAD_OSS_ERROR = new ErrorCode(-20004, "上传OSS失败");
    /**
     * 获取OSS url失败
     */
    public static final ErrorCode CLOUD_GET_OSSURL_FAIL_ERROR = new ErrorCode(-20005, "获取OSS url失败");
    /**
     * 获取object url失败
     */
    public static final ErrorCode CLOUD_GET_OBJECTURL_FAIL_ERROR = new ErrorCode(-20006, "获取object url失败");
    /**
     * 获取车牌比较失败
     */
    public static final ErrorCode CLOUD_PLATE_COMPARE_FAIL_ERROR = new ErrorCode(-20007, "获取车牌比较失败");

    private int code;
    private String message;

    /**
     * Instances created through this constructor elsewhere are not added to map; only static
     * fields of this class are registered.
     */
    public ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    static {
        try {
            // getDeclaredFields also returns map, code and message; the type check skips them, so
            // field.get(null) is only called on the ErrorCode constants, which are all static.
            Field[] fields = ErrorCode.class.getDeclaredFields();
            for (Field field : fields) {
                if (field.getType() == ErrorCode.class) {
                    // This works because the constant initializers come before this block in the
                    // source and have already run; a constant declared after the block would still
                    // be null here, making errorCode.code throw.
                    ErrorCode errorCode = (ErrorCode) field.get(null);
                    ErrorCode old = map.put(errorCode.code, errorCode);
                    // The identity check lets the same instance pass twice; two distinct constants
                    // both built with -401 would throw "duplicate result code entry -401".
                    if (old != null && old != errorCode) {
                        throw new IllegalStateException("duplicate result code entry " + errorCode.code);
                    }

                }
            }
        } catch (IllegalStateException e) {
            // Rethrown unchanged so the duplicate message is not wrapped again below; any other
            // failure, such as IllegalAccessException, is wrapped in IllegalStateException, and
            // either way class initialization fails.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
