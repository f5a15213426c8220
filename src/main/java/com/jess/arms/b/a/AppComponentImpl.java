/*
 * Holds the app-wide objects and builds each one lazily on its first request, from the factories
 * in g_2 and b_2 and the settings in the global config p. All the building getters lock the same
 * instance monitor, so concurrent first calls still yield one object. Java monitors are reentrant,
 * so retrofit() can call okHttpClient() and gson() while already holding that lock. Asking for
 * repositoryManager() pulls in the whole network chain: client and Gson, then Retrofit.
 */
package com.jess.arms.b.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.b.b_2;
import com.jess.arms.b.b.g_2;
import com.jess.arms.b.b.p;
import com.jess.arms.c.RequestInterceptor;
import com.jess.arms.e.RepositoryManager;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The AppComponent, wired by hand as Dagger would from AppModule, ClientModule and the
 * GlobalConfigModule: each object is made once, when first asked for.
 */
public final class AppComponentImpl implements a_2 {
    private final Application application;
    private final p globalConfigModule;
    private final Map<String, Object> extras = new HashMap<>();
    /**
     * Each of these stays null until its getter first runs, then keeps that one instance for the
     * component's life.
     */
    private Gson gson;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    private c_2 appManager;
    private f_2 repositoryManager;

    public AppComponentImpl(Application application, p globalConfigModule) {
        this.application = application;
        this.globalConfigModule = globalConfigModule;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public synchronized Gson gson() {
        if (gson == null) {
            gson = b_2.provideGson(application, globalConfigModule.provideGsonConfiguration());
        }
        return gson;
    }

    @Override
    public synchronized me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler() {
        if (rxErrorHandler == null) {
            rxErrorHandler = g_2.provideRxErrorHandler(application, globalConfigModule.provideResponseErrorListener());
        }
        return rxErrorHandler;
    }

    @Override
    public synchronized c_2 appManager() {
        if (appManager == null) {
            appManager = new c_2(application);
        }
        return appManager;
    }

    @Override
    public synchronized f_2 repositoryManager() {
        if (repositoryManager == null) {
            // The first call here builds Retrofit, which in turn builds the OkHttp client and Gson
            // if nothing has asked for them yet.
            repositoryManager = new RepositoryManager(retrofit());
        }
        return repositoryManager;
    }

    @Override
    public Map<String, Object> extras() {
        return extras;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            // The RequestInterceptor wrapping the global HTTP handler is passed on its own, so
            // provideClient adds it ahead of the app's interceptor list.
            okHttpClient = g_2.provideClient(application, globalConfigModule.provideOkhttpConfigurations(),
                    new RequestInterceptor(globalConfigModule.provideGlobalHttpHandler()),
                    globalConfigModule.provideInterceptors());
        }
        return okHttpClient;
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = g_2.provideRetrofit(application, globalConfigModule.provideRetrofitConfiguration(),
                    okHttpClient(), globalConfigModule.provideBaseUrl(), gson());
        }
        return retrofit;
    }
}
