/*
 * Builds OkHttp requests for the gateway and sends them asynchronously. buildRequest puts together
 * the URL from schema, host, version and api, adds the query in sorted key order and sets the
 * headers. Once CloudAPIConfig reports security ready, it also adds the X-Ca headers and a
 * signature computed by sign. sendRequest is the GET shortcut with JSON types and the default
 * host. enqueue picks one of two clients that share configuration but have separate dispatchers.
 */
package com.syroria.cloudapi.sdk;

import android.util.Base64;

import com.syroria.cloudapi.CloudAPIConfig;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds gateway requests signed with the security key and token of CloudAPIConfig and queues
 * them on OkHttp. The signature is Base64(HmacSHA256(token, stringToSign)) where stringToSign is
 * METHOD, Accept, Content-Type, the signed X-Ca headers ("name:value") and the path with its
 * sorted query, each on its own line.
 */
public abstract class BaseApiClient {

    /**
     * Both the HMAC key and the string to sign are encoded in UTF-8, so the server must encode
     * them the same way for signatures to match.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Lists the three headers covered by the signature. They appear in the same order as the x-ca
     * lines in stringToSign.
     */
    private static final String SIGNED_HEADERS = "x-ca-key,x-ca-nonce,x-ca-timestamp";

    /**
     * Both clients are built from the same builder and share its settings and connection pool. The
     * secondary one gets its own Dispatcher, so its calls are queued and limited separately from
     * the main client.
     */
    private final OkHttpClient client;
    private final OkHttpClient secondaryClient;

    protected BaseApiClient(RequestConfig config) {
        // The pool keeps up to 5 idle connections, each for config.keyAliveMs milliseconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(5, config.keyAliveMs, TimeUnit.MILLISECONDS));
        // The custom SSL setup is applied only when both the factory and the trust manager are
        // present; if either one is missing, OkHttp's defaults stay in place.
        if (config.sslSocketFactory != null && config.trustManager != null) {
            builder.sslSocketFactory(config.sslSocketFactory, config.trustManager);
        }
        if (config.hostnameVerifier != null) {
            builder.hostnameVerifier(config.hostnameVerifier);
        }
        client = builder.build();
        secondaryClient = client.newBuilder().dispatcher(new Dispatcher()).build();
    }

    /**
     * @param host        gateway host; null takes the SoN host of the current env
     * @param queryParams sent in the query string and signed
     * @param body        request body, null for none (an empty one for POST)
     * @param headers     extra headers, may be null
     */
    protected Request buildRequest(String schema, String method, String api, String version,
                                   String host, Map<String, String> queryParams, byte[] body,
                                   String contentType, String accept, Map<String, String> headers) {
        // Builds the path from version and api with exactly one slash between them. For example,
        // version "1.0" with api "user/info" or "/user/info" both give "/1.0/user/info".
        String path = "/" + version + (api.startsWith("/") ? api : "/" + api);
        HttpUrl.Builder url = HttpUrl.get(schema + (host != null ? host : HostUtil.getSoNHost()) + path).newBuilder();
        // A TreeMap orders the parameters by key, so the query sent and the resource that is
        // signed list them in the same order.
        TreeMap<String, String> sorted = new TreeMap<>();
        if (queryParams != null) {
            sorted.putAll(queryParams);
        }
        StringBuilder resource = new StringBuilder(path);
        String sep = "?";
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
            // A parameter with an empty or null value is signed as its key alone. For example, a=1
            // and b="" give "/1.0/x?a=1&b".
            resource.append(sep).append(e.getKey());
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                resource.append('=').append(e.getValue());
            }
            sep = "&";
        }

        // header() replaces earlier values, so an extra header named Accept overrides the
        // argument. The signature headers set later override any caller header of the same name.
        Request.Builder builder = new Request.Builder().url(url.build()).header("Accept", accept);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        // Until the security info is applied requests go out unsigned.
        if (CloudAPIConfig.isSecurityReady()) {
            String key = CloudAPIConfig.getSecurityKey();
            // A fresh nonce and the current millisecond timestamp are used for each request, so
            // two identical calls never share a signature.
            String nonce = UUID.randomUUID().toString();
            String timestamp = String.valueOf(System.currentTimeMillis());
            // The lines are METHOD, Accept, Content-Type, then the three x-ca lines, then the path
            // with its query. The Accept and Content-Type values signed are the arguments, even
            // for a GET that has no body.
            String stringToSign = method + "\n" + accept + "\n" + contentType + "\n"
                    + "x-ca-key:" + key + "\n" + "x-ca-nonce:" + nonce + "\n" + "x-ca-timestamp:" + timestamp + "\n"
                    + resource;
            builder.header("X-Ca-Key", key)
                    .header("X-Ca-Nonce", nonce)
                    .header("X-Ca-Timestamp", timestamp)
                    .header("X-Ca-Signature-Method", "HmacSHA256")
                    .header("X-Ca-Signature-Headers", SIGNED_HEADERS)
                    .header("X-Ca-Signature", sign(CloudAPIConfig.getSecurityToken(), stringToSign));
        }

        // POST always gets a body, an empty one if none was given, because OkHttp rejects POST
        // without a body. A GET with a null body gets none.
        RequestBody requestBody = null;
        if (body != null || "POST".equals(method)) {
            requestBody = RequestBody.create(MediaType.parse(contentType), body != null ? body : new byte[0]);
        }
        return builder.method(method, requestBody).build();
    }

    protected void enqueue(Request request, Callback callback, int requestMode) {
        // Any mode other than RequestMode.SECONDARY goes to the main client.
        OkHttpClient c = requestMode == RequestMode.SECONDARY ? secondaryClient : client;
        c.newCall(request).enqueue(callback);
    }

    protected void sendRequest(String schema, String api, String version, Map<String, String> queryParams,
                               Callback callback, int requestMode) {
        // Always a GET to the default host: no body, no extra headers, and JSON for both Accept
        // and Content-Type.
        Request request = buildRequest(schema, "GET", api, version, null, queryParams, null,
                "application/json; charset=UTF-8", "application/json; charset=UTF-8", null);
        enqueue(request, callback, requestMode);
    }

    /**
     * The HMAC key is the security token. NO_WRAP keeps the Base64 output on one line so it is
     * valid as a header value.
     */
    static String sign(String secret, String stringToSign) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(UTF8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(stringToSign.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
