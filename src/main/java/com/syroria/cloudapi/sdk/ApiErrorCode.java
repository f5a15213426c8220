/*
 * Negative local error codes passed to onError for network failures and unusable responses.
 */
package com.syroria.cloudapi.sdk;

public class ApiErrorCode {

    /**
     * 网络异常
     */
    public static final int LOCAL_CLOUDAPI_NETWORK_ERROR = -401;
    /**
     * 响应数据异常
     */
    public static final int LOCAL_CLOUDAPI_RESPONSE_ERROR = -402;
}
