/*
 * Turns OkHttp callbacks into two abstract outcomes: onData for a successful reply, and onError
 * with a code and message for everything else. Network failures map to
 * LOCAL_CLOUDAPI_NETWORK_ERROR, while HTTP 200 replies are parsed as JSON and judged by their own
 * code field.
 */
package com.syroria.cloudapi.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.syroria.cloudapi.IovLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class ApiResponseHandler implements Callback {

    private static final String TAG = "ApiResponseHandler";

    @Override
    public void onFailure(Call call, IOException e) {
        onError(ApiErrorCode.LOCAL_CLOUDAPI_NETWORK_ERROR, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        IovLog.d(TAG, "request: " + response.request().toString() + " response = " + response.code());
        IovLog.d(TAG, "response:" + response);
        // A 200 reply still fails unless the JSON body has an integer code of 200. A missing code,
        // a null parse result or invalid JSON all report LOCAL_CLOUDAPI_RESPONSE_ERROR, and any
        // other code is passed through with the body's message.
        if (response.code() == 200) {
            try {
                JSONObject body = JSON.parseObject(response.body().string());
                IovLog.d(TAG, "body: " + body);
                if (body == null || body.getInteger("code") == null) {
                    onError(ApiErrorCode.LOCAL_CLOUDAPI_RESPONSE_ERROR, "Server's response has no code!");
                } else if (body.getInteger("code") == 200) {
                    IovLog.d(TAG, "server return right ,requestId : " + body.getString("requestId"));
                    if (body.containsKey("data")) {
                        onData(body.get("data"));
                    } else {
                        // A successful reply without a data field still reaches onData, with null.
                        onData(null);
                    }
                } else {
                    IovLog.e(TAG, "server return error , requestId : " + body.getString("requestId"));
                    onError(body.getInteger("code"), body.getString("message"));
                }
            } catch (JSONException e) {
                onError(ApiErrorCode.LOCAL_CLOUDAPI_RESPONSE_ERROR,"Server's response is invalid JSON! More Info: " + e);
            }
        } else {
            // For a non-200 status the HTTP status itself becomes the error code, and the message
            // comes from this header, which may be null.
            String errorMessage = response.header("X-Ca-Error-Message");
            response.close();
            onError(response.code(), errorMessage);
        }
    }

    public abstract void onData(Object data);

    public abstract void onError(int errCode, String errMsg);

}
