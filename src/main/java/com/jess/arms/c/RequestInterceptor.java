package com.jess.arms.c;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Lets the GlobalHttpHandler change each request before it is sent and see the result text of
 * each response (text, json, xml and html bodies) before the app parses it.
 */
public class RequestInterceptor implements Interceptor {
    private final a_2 mHandler;

    public RequestInterceptor(a_2 handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.a(chain, request);
        }
        Response originalResponse = chain.proceed(request);
        if (mHandler == null) {
            return originalResponse;
        }
        String bodyString = null;
        ResponseBody body = originalResponse.body();
        if (body != null && isParseable(body.contentType())) {
            bodyString = originalResponse.peekBody(Long.MAX_VALUE).string();
        }
        return mHandler.a(bodyString, chain, originalResponse);
    }

    private static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("plain") || subtype.contains("html");
    }
}
