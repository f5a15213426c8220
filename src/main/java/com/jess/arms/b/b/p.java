/*
 * Immutable holder for the global settings the ConfigModules collect: base URL, HTTP handler,
 * interceptors, error listener and the Gson, Retrofit and OkHttp configuration callbacks. The
 * nested builder gathers them through overloads of a(), each returning the builder for chaining,
 * and build() copies its fields into a new p. AppComponentImpl reads them through the provide
 * methods when it builds each object.
 */
package com.jess.arms.b.b;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * GlobalConfigModule: what the ConfigModules set in applyOptions.
 */
public class p {
    private final HttpUrl mApiUrl;
    private final com.jess.arms.c.a_2 mHandler;
    private final List<Interceptor> mInterceptors;
    private final me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener mErrorListener;
    private final com.jess.arms.b.b.b_2.a_2 mGsonConfiguration;
    private final g_2.b_2 mRetrofitConfiguration;
    private final List<g_2.a_2> mOkhttpConfigurations;

    /**
     * The two lists are taken by reference, so the getters expose exactly the lists the builder
     * filled.
     */
    private p(b_2 builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfigurations = builder.okhttpConfigurations;
    }

    public static b_2 builder() {
        return new b_2();
    }

    public HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    public com.jess.arms.c.a_2 provideGlobalHttpHandler() {
        return mHandler;
    }

    public List<Interceptor> provideInterceptors() {
        // Returns a read-only view; callers can iterate, but add or remove throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(mInterceptors);
    }

    public me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener provideResponseErrorListener() {
        // A null listener is replaced by the library's EMPTY listener, so this method never
        // returns null.
        return mErrorListener == null ? me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener.EMPTY : mErrorListener;
    }

    public com.jess.arms.b.b.b_2.a_2 provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    public g_2.b_2 provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public List<g_2.a_2> provideOkhttpConfigurations() {
        return Collections.unmodifiableList(mOkhttpConfigurations);
    }

    /**
     * GlobalConfigModule.Builder. Every OkhttpConfiguration given is kept and applied in order.
     */
    public static final class b_2 {
        private HttpUrl apiUrl;
        private com.jess.arms.c.a_2 handler;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener responseErrorListener;
        private com.jess.arms.b.b.b_2.a_2 gsonConfiguration;
        private g_2.b_2 retrofitConfiguration;
        private final List<g_2.a_2> okhttpConfigurations = new ArrayList<>();

        private b_2() {
        }

        /** baseurl */
        public b_2 a(String baseUrl) {
            // Null or empty text fails at once; otherwise HttpUrl.parse returns null for text that
            // is not a valid http or https URL, and that null is what gets stored.
            if (TextUtils.isEmpty(baseUrl)) {
                throw new IllegalArgumentException("baseurl can not be empty");
            }
            this.apiUrl = HttpUrl.parse(baseUrl);
            return this;
        }

        /** globalHttpHandler */
        public b_2 a(com.jess.arms.c.a_2 handler) {
            // Single-value setters replace any earlier value, so when several modules set one the
            // last call wins; interceptors and OkHttp configurations are appended instead.
            this.handler = handler;
            return this;
        }

        /** addInterceptor */
        public b_2 a(Interceptor interceptor) {
            // Appends, so the same interceptor given twice is kept twice and added to the client
            // twice.
            this.interceptors.add(interceptor);
            return this;
        }

        /** responseErrorListener */
        public b_2 a(me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        /** gsonConfiguration */
        public b_2 a(com.jess.arms.b.b.b_2.a_2 gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        /** retrofitConfiguration */
        public b_2 a(g_2.b_2 retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        /** okhttpConfiguration */
        public b_2 a(g_2.a_2 okhttpConfiguration) {
            this.okhttpConfigurations.add(okhttpConfiguration);
            return this;
        }

        /** rxCacheConfiguration: no cache is built, so it is not kept */
        public b_2 a(g_2.c_2 rxCacheConfiguration) {
            return this;
        }

        public p build() {
            return new p(this);
        }
    }
}
