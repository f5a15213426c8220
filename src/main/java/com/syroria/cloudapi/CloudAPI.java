/*
 * Builds a request client on top of BaseApiClient and offers asynchronous calls that copy the
 * caller's parameters into a fresh map before passing them on. Each factory call first runs
 * buildConfig. It reads the global schema from CloudAPIConfig to decide whether to attach the
 * platform's default TLS trust manager, socket factory and hostname verifier, then runs the
 * SdkManager initializer with the process's Application context. The request methods differ in
 * whether an Action parameter is added, which RequestMode they pass and whether the caller sees
 * the result.
 */
package com.syroria.cloudapi;

import android.app.Application;
import android.content.Context;

import com.syroria.cloudapi.sdk.BaseApiClient;
import com.syroria.cloudapi.sdk.RequestConfig;
import com.syroria.cloudapi.sdk.RequestMode;
import com.syroria.cloudapi.sdk.SdkManager;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class CloudAPI extends BaseApiClient {

    private CloudAPI(RequestConfig config) {
        super(config);
    }

    /**
     * Failures in either stage are printed and swallowed, so a config is always returned. If the
     * trust manager lookup throws, the socket factory and hostname verifier are still set. The SDK
     * initializer runs on every call, so each build repeats it.
     */
    private static RequestConfig buildConfig() {
        RequestConfig config = new RequestConfig();
        if ("https://".equals(CloudAPIConfig.getSchema())) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore)null);
                TrustManager[] trustManagers = factory.getTrustManagers();

                // Only a single X509 trust manager is accepted. Any other default setup throws
                // here and is caught below, leaving config.trustManager unset.
                if(trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers: " + Arrays.toString(trustManagers));
                } else {
                    X509TrustManager trustManager = (X509TrustManager)trustManagers[0];
                    config.trustManager = trustManager;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            config.sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
            config.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        }

        try {
            // 获取Application实例
            Application application = (Application) Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null, new Object[0]);

            // Reached only if the reflective lookup above succeeded; a failure there jumps to the
            // catch and skips SDK initialization.
            SdkManager sdkManager = SdkManager.getInstance();
            Context context = application.getApplicationContext();
            sdkManager.getInitializer().init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    public static CloudAPI build() {
        return new CloudAPI(buildConfig());
    }

    /**
     * Same as build() but overwrites keyAliveMs on the fresh config before the client is created.
     */
    public static CloudAPI build(long keyAliveMs) {
        RequestConfig config = buildConfig();
        config.keyAliveMs = keyAliveMs;
        return new CloudAPI(config);
    }

    public void openAPIPostRequestAsyn(String api, String version, Map<String, String> queryParams, Callback callback) {
        // new HashMap copies the entries, so later changes to the caller's map do not reach the
        // request; a null queryParams throws NullPointerException here.
        HashMap param = new HashMap<>(queryParams);
        int requestMode = RequestMode.DEFAULT;
        Request request = super.buildRequest(CloudAPIConfig.getSchema(), "POST", api, version,
                null, param, null,
                "application/json; charset=UTF-8", "application/json; charset=UTF-8", null);
        IovLog.d("BaseApiClient", "POST Request:" + request);
        super.enqueue(request, callback, requestMode);
    }

    public void openAPIRequestAsyn(String api, String version, Map<String, String> queryParams, Callback callback) {
        HashMap param = new HashMap<>(queryParams);
        sendRequest(CloudAPIConfig.getSchema(), api, version, param, callback, RequestMode.DEFAULT);
    }

    public void openAPIRequestAsyn(String api, String version, Map<String, String> queryParams, String action, Callback callback) {
        Map<String, String> mapQuery = new HashMap<>();
        // Action is put before the caller's map is merged, so an Action key inside queryParams
        // overrides it: action "A" with queryParams {Action: "B"} sends B. A null or empty action
        // adds nothing.
        if (action != null && !action.isEmpty()) {
            mapQuery.put("Action", action);
        }
        mapQuery.putAll(queryParams);
        sendRequest(CloudAPIConfig.getSchema(), api, version, mapQuery, callback, RequestMode.DEFAULT);
    }

    private void requestWithAction(String api, String version, Map<String, String> queryParams, String action, Callback callback) {
        Map<String, String> mapQuery = new HashMap<>();
        if (action != null && !action.isEmpty()) {
            mapQuery.put("Action", action);
        }
        mapQuery.putAll(queryParams);
        // Differs from the matching openAPIRequestAsyn only in passing RequestMode.SECONDARY.
        sendRequest(CloudAPIConfig.getSchema(), api, version, mapQuery, callback, RequestMode.SECONDARY);
    }

    private void requestAsync(String api, String version, Map<String, String> queryParams, Callback callback) {
        HashMap<String, String> mapQuery = new HashMap<>(queryParams);
        sendRequest(CloudAPIConfig.getSchema(), api, version, mapQuery, callback, RequestMode.DEFAULT);
    }

    private void requestSilently(String api, String version, Map<String, String> queryParams) {
        // Both callbacks are empty, so the response and any failure are discarded.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {

            }
        };
        HashMap<String, String> mapQuery = new HashMap<>(queryParams);
        sendRequest(CloudAPIConfig.getSchema(), api, version, mapQuery, callback, RequestMode.DEFAULT);
    }
}
