package com.syroria.cloudapi.sdk;

/**
 * Carries request failures only, as a code plus a message.
 */
public interface ApiBaseCallback {
    /**
     * 请求错误的回调
     * @param errCode 错误码
     * @param errMsg 错误信息
     */
    void onError(int errCode, String errMsg);
}
