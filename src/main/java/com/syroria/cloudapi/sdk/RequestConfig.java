package com.syroria.cloudapi.sdk;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Connection settings of a client: TLS pieces (left null for plain http) and how long idle
 * connections are kept alive.
 */
public class RequestConfig {
    public X509TrustManager trustManager;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public long keyAliveMs = 5 * 60 * 1000L;
}
