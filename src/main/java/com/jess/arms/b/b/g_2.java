/*
 * Static factories that assemble the network stack: an OkHttp client with fixed timeouts and its
 * interceptors, a Retrofit that uses that client with RxJava2 call adaptation and Gson conversion,
 * and an RxErrorHandler bound to a response error listener. Each factory sets its defaults first
 * and runs the app's configuration callbacks last, so a callback can override any default.
 */
package com.jess.arms.b.b;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ClientModule: builds the OkHttp client, Retrofit and the RxErrorHandler from the global
 * configuration.
 */
public class g_2 {
    /**
     * Seconds, used for both the connect and the read timeout.
     */
    private static final int TIME_OUT = 10;

    public static OkHttpClient provideClient(Application application, List<a_2> configurations,
                                             Interceptor requestInterceptor, List<Interceptor> interceptors) {
        // The request interceptor is added before the loop below, so it runs ahead of every
        // interceptor from the list, and those keep their list order.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(requestInterceptor);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Configurations run in list order after all defaults, so a later one can undo an earlier
        // one's change to the same setting.
        for (a_2 configuration : configurations) {
            configuration.a(application, builder);
        }
        return builder.build();
    }

    public static Retrofit provideRetrofit(Application application, b_2 configuration, OkHttpClient client,
                                           HttpUrl httpUrl, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        // A null configuration leaves the builder with just the defaults set above.
        if (configuration != null) {
            configuration.a(application, builder);
        }
        return builder.build();
    }

    public static me.jessyan.rxerrorhandler.core.RxErrorHandler provideRxErrorHandler(
            Application application, me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener listener) {
        return me.jessyan.rxerrorhandler.core.RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    /** OkhttpConfiguration */
    public interface a_2 {
        void a(Context context, OkHttpClient.Builder builder);
    }

    /** RetrofitConfiguration */
    public interface b_2 {
        void a(Context context, Retrofit.Builder builder);
    }

    /** RxCacheConfiguration: kept for the app's configuration; no cache is built from it */
    public interface c_2 {
        void a(Context context, RxCache.Builder builder);
    }
}
