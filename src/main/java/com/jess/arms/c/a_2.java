package com.jess.arms.c;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GlobalHttpHandler: sees every request before it is sent and every result before it is parsed.
 */
public interface a_2 {

    /** onHttpResultResponse: httpResult is the body text of the response */
    Response a(String httpResult, Interceptor.Chain chain, Response response);

    /** onHttpRequestBefore */
    Request a(Interceptor.Chain chain, Request request);
}
