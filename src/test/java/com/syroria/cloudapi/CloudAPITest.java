/*
 * Runs CloudAPI against a loopback gateway. Before each test the API is switched to plain http
 * with a fixed key and secret. Each test then opens a gateway with a fixed answer, makes one
 * request through call and compares the single string the handler produced. The four outcomes
 * checked are data handed over, the gateway refusing, an empty body, and an error code inside the
 * body.
 */
package com.syroria.cloudapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.syroria.cloudapi.sdk.ApiResponseHandler;

import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudAPITest {

    /**
     * Runs before each test. The proxy properties that LoopbackGateway sets apply only to http, so
     * an https request would not reach the loopback server.
     */
    @Before
    public void plainHttpWithSecurityInfo() throws Exception {
        LoopbackGateway.plainHttp("app-key", "app-secret");
    }

    /**
     * Turns the callback into a future holding "data:<content>" or "error:<code>:<message>", so a
     * test can wait with a timeout and compare one string. Every call uses path /voice/chat,
     * version 1.0 and query=hi; only the action varies.
     */
    private static CompletableFuture<String> call(String action) {
        CompletableFuture<String> result = new CompletableFuture<>();
        CloudAPI.build().openAPIRequestAsyn("/voice/chat", "1.0", Collections.singletonMap("query", "hi"), action,
                new ApiResponseHandler() {
                    @Override
                    public void onData(Object data) {
                        result.complete("data:" + ((JSONObject) data).getString("content"));
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        result.complete("error:" + errCode + ":" + errMsg);
                    }
                });
        return result;
    }

    @Test
    public void signedRequestReachesGatewayAndDataIsHandedOver() throws Exception {
        try (LoopbackGateway gw = new LoopbackGateway(200, null, null,
                "{\"code\":200,\"requestId\":\"r1\",\"data\":{\"content\":\"hello\"}}")) {
            assertEquals("data:hello", call("Chat").get(10, TimeUnit.SECONDS));
            String uri = gw.uris.get(0);
            // The proxy receives the absolute URI: the host, then the version before the path,
            // then the query.
            assertTrue(uri, uri.startsWith("http://son.api.example/1.0/voice/chat?"));
            assertTrue(uri, uri.contains("Action=Chat") && uri.contains("query=hi"));
            assertEquals("app-key", gw.headers.get(0).getFirst("X-Ca-Key"));
            // The signed-header list is lower-case, comma-separated and sorted.
            assertEquals("x-ca-key,x-ca-nonce,x-ca-timestamp", gw.headers.get(0).getFirst("X-Ca-Signature-Headers"));
            // The gateway's check: HmacSHA256 over method, accept, content type, signed headers, path?sorted query.
            com.sun.net.httpserver.Headers h = gw.headers.get(0);
            String json = "application/json; charset=UTF-8";
            // The nonce and timestamp change with every request, so they are read back from the
            // recorded headers. The host is not part of the signed path. Action sorts before query
            // because upper-case letters come before lower-case ones.
            String toSign = "GET\n" + json + "\n" + json + "\nx-ca-key:app-key\nx-ca-nonce:" + h.getFirst("X-Ca-Nonce")
                    + "\nx-ca-timestamp:" + h.getFirst("X-Ca-Timestamp") + "\n/1.0/voice/chat?Action=Chat&query=hi";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("app-secret".getBytes("UTF-8"), "HmacSHA256"));
            // The Base64 of the HMAC must match the X-Ca-Signature header exactly, or a real
            // gateway would refuse the request.
            assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes("UTF-8"))),
                    h.getFirst("X-Ca-Signature"));
        }
    }

    @Test
    public void gatewayRefusalReportsStatusAndErrorMessage() throws Exception {
        // The gateway answers 403 with an empty body. The handler receives the HTTP status as the
        // code and the X-Ca-Error-Message header as the message.
        try (LoopbackGateway gw = new LoopbackGateway(403, "X-Ca-Error-Message", "Invalid Signature", "")) {
            assertEquals("error:403:Invalid Signature", call("Chat").get(10, TimeUnit.SECONDS));
        }
    }

    @Test
    public void emptyAnswerIsReportedAsAnError() throws Exception {
        try (LoopbackGateway gw = new LoopbackGateway(200, null, null, "")) {
            // A 200 status with an empty body has no code to read, so the handler reports -402
            // with this text.
            assertEquals("error:-402:Server's response has no code!", call("Chat").get(10, TimeUnit.SECONDS));
        }
    }

    @Test
    public void serverErrorCodeInBodyIsReported() throws Exception {
        try (LoopbackGateway gw = new LoopbackGateway(200, null, null,
                "{\"code\":500,\"requestId\":\"r2\",\"message\":\"busy\"}")) {
            // The HTTP status is 200 here, but the code and message from the body reach onError
            // unchanged.
            assertEquals("error:500:busy", call("Chat").get(10, TimeUnit.SECONDS));
        }
    }
}
