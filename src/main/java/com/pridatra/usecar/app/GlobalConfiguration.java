/*
 * Supplies the app's network settings, lifecycle callbacks and service registrations by
 * implementing e_2. applyOptions passes the builder ServerConfig's base URL, a hook that stamps
 * each outgoing request with the location and system headers from getHeaders, an error listener
 * that turns failures into toasts through convertStatusCode, Gson options and OkHttp timeouts. The
 * activity callbacks share mFinalCount to post "to_front" and "to_back" events. The app callback
 * starts the third-party SDKs, the database and the step counter. Its counterpart stops the step
 * counter and unregisters the receiver kept in mReceiver.
 */
package com.pridatra.usecar.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ParseException;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.b.b.g_2;
import com.jess.arms.b.b.p;
import com.jess.arms.e.e_2;
import com.jess.arms.g.d_2;
import com.pridatra.db.DbCore;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.init.AdInit;
import com.pridatra.usecar.app.init.AliInitKt;
import com.pridatra.usecar.app.init.BaiduMapInit;
import com.pridatra.usecar.app.init.BuglyInitKt;
import com.pridatra.usecar.app.init.UMengInitKt;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.api.cache.CommonCache;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.message.PushAgent;

import timber.log.Timber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import retrofit2.HttpException;
import retrofit2.Retrofit;

//app的全局配置信息在此配置
public class GlobalConfiguration implements e_2 {

    /**
     * Set when the app callback registers the receiver, and read by the counterpart callback so
     * that the same instance is unregistered.
     */
    private SDKReceiver mReceiver;

    /**
     * Counts the activities that are currently started: onActivityStarted raises it and
     * onActivityStopped lowers it. Moving from 0 to 1 means the app came to the foreground, and
     * moving from 1 to 0 means it went to the background.
     */
    int mFinalCount = 0;

    /**
     * 统一 设置 http  headers
     */
    private Headers getHeaders(Context context) {
        // Rebuilt for every request, so coordinates written to shared preferences after start-up
        // appear on the next request.
        Headers.Builder builder = new Headers.Builder();
        //增加定位信息（经纬度）
        String lat = SharedPreferencesUtils.getInstance().getString("my_latitude", "");
        String lon = SharedPreferencesUtils.getInstance().getString("my_longitude", "");
        // Added when at least one coordinate is stored; for example, latitude 31.2 and longitude
        // 121.5 give the value "3,31.2,121.5".
        if (!TextUtils.isEmpty(lat) || (!TextUtils.isEmpty(lon))) {
            builder.add("gps", "3," + lat + "," + lon);
        }
        //手机 品牌
        builder.add("phonebrand", d_2.a());
        //手机型号
        builder.add("phonemodel", d_2.b());
        //手机操作系统代
        builder.add("oscode", String.valueOf(android.os.Build.VERSION.SDK_INT));
        //手机操作系统版本
        builder.add("os", android.os.Build.VERSION.RELEASE);
        builder.add("appnum", String.valueOf(d_2.m(context)));
        //版本号
        builder.add("appversion", d_2.n(context));
        //apptype： android
        builder.add("apptype", "android");
        return builder.build();
    }

    @Override
    public void applyOptions(Context context, p.b_2 builder) {
        // The chain passes the builder, in order: the base URL, a request/response hook, the error
        // listener, Gson settings, a Retrofit configurator, three OkHttp timeout configurators, a
        // cache setting and a body-level logging interceptor.
        builder.a(ServerConfig.getBaseUrl())
                //**************************增加统一header的处理*******************
                .a(new com.jess.arms.c.a_2() {
                    @Override
                    public Request a(Interceptor.Chain chain, Request request) {
                        // OkHttp's headers(...) replaces every header already on the request, so
                        // the outgoing request carries exactly the set built by getHeaders.
                        Request newRequest = chain.request()
                                .newBuilder()
                                .headers(getHeaders(context))
                                .build();
                        return newRequest;
                    }

                    @Override
                    public Response a(String httpResult, Interceptor.Chain chain, Response response) {
                        // Only logs the response text; the response object is returned unchanged.
                        LogUtils.debug("appdev...httpResult.....", "........." + httpResult);
                        return response;

                    }
                })
                //**************************增加统一header的处理*******************

                //**************************增加底层统一处理http状态码异常处理*******************
                .a(new me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        Timber.tag("Catch-Error").w(t.getMessage());
                        //这里弹出toast到屏幕提示用户
                        String msg = "未知错误";
                        // Checked in order: unknown host, timeout, refused connection, HTTP status
                        // through convertStatusCode, then any of four parse exception types. Any
                        // other throwable keeps the default text.
                        if (t instanceof UnknownHostException) {
                            msg = "网络连接失败，请确认你的网络连接";
                        } else if (t instanceof SocketTimeoutException) {
                            msg = "请求网络超时";
                        } else if (t instanceof ConnectException) {
                            msg = "网络连接错误";
                        } else if (t instanceof HttpException) {
                            HttpException httpException = (HttpException) t;
                            msg = convertStatusCode(httpException);
                        } else if (t instanceof JsonParseException
                                || t instanceof ParseException
                                || t instanceof JSONException
                                || t instanceof JsonIOException) {

                            msg = "数据解析错误";
                        }
                        // The default text is only logged and never shown to the user, so
                        // unrecognised failures produce no toast.
                        if ("未知错误".equals(msg)) {//不提示默认
                            LogUtils.debug(".......", ".....未知错误....");
                        } else
                            ToastUtils.show(msg);
                    }
                })
                //**************************增加底层统一处理http状态码异常处理*******************

                .a((com.jess.arms.b.b.b_2.a_2) (appContext, configBuilder) -> configBuilder.serializeNulls().enableComplexMapKeySerialization())

                .a(new g_2.b_2() {
                    @Override
                    public void a(Context context, Retrofit.Builder builder) {
                    }
                })

                .a(new g_2.a_2() {
                    @Override
                    public void a(Context context, OkHttpClient.Builder builder) {
                        // Each configurator sets one timeout on the OkHttpClient.Builder it
                        // receives: write is 10 s here, and the next two set connect and read to
                        // 30 s.
                        builder.writeTimeout(10L, TimeUnit.SECONDS);
                    }
                })
                .a(new g_2.a_2() {
                    @Override
                    public void a(Context context, OkHttpClient.Builder builder) {
                        builder.connectTimeout(30L, TimeUnit.SECONDS);
                    }
                })
                .a(new g_2.a_2() {
                    @Override
                    public void a(Context context, OkHttpClient.Builder builder) {
                        builder.readTimeout(30L, TimeUnit.SECONDS);
                    }
                })
                .a((g_2.c_2) (appContext, cacheBuilder) -> cacheBuilder.useExpiredDataIfLoaderNotAvailable(true))
                .a(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY));
    }

    @Override
    public void injectActivityLifecycle(Context context,
                                        List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The privacy flag is re-read from shared preferences on each activity creation,
                // so agreeing takes effect from the next activity created.
                if (SharedPreferencesUtils.getInstance().getBoolean("IS_AGREE_PRIVACY", false)) {
                    PushAgent.getInstance(context).onAppStart();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mFinalCount++;
                // For example, when activity A opens B, B starts (count 2) before A stops (count
                // 1), so no event fires; only the first start after all activities stopped posts
                // "to_front".
                if (mFinalCount == 1) {//说明是从后台到前台
                    EventBus.getDefault().post("to_front");
                    LogUtils.debug("appdevsss..........", ".....说明是从后台到前台....");

                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Subscribers to the shared EventBus receive the plain string "to_back" once the
                // last started activity stops.
                mFinalCount--;
                if (mFinalCount == 0) { //说明是从前台到后台
                    LogUtils.debug("appdevsss..........", ".....说明从前台回到了后台....");
                    EventBus.getDefault().post("to_back");

                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.a_2.a_3> list) {
        list.add(new com.jess.arms.base.delegate.a_2.a_3() {
            @Override

            public void a(Application application) {
                // 注册 SDK 授权验证结果的广播接收者
                IntentFilter iFilter = new IntentFilter();
                // Listens for two custom action strings. The receiver is kept in mReceiver so the
                // counterpart callback can unregister the same object.
                iFilter.addAction("permission check error");
                iFilter.addAction("network error");
                mReceiver = new SDKReceiver();
                application.registerReceiver(mReceiver, iFilter);
                //设置RefWatcher对象
                ((com.jess.arms.base.b_2) application).getAppComponent()
                        .extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
                BaiduMapInit.initIfNotFirstStart();

                // These are static defaults, so they apply to every later use of the loading/retry
                // manager.
                LoadingAndRetryManager.defaultRetryLayoutId = R.layout.base_retry;
                LoadingAndRetryManager.defaultLoadingLayoutId = R.layout.base_loading;
                LoadingAndRetryManager.defaultEmptyLayoutId = R.layout.base_empty;
                BuglyInitKt.buglyApplicationInit();

                // DbUtil's helper getters read DbCore.getDaoSession(), and in this start-up
                // sequence that comes after this init call.
                DbCore.init(application);
                initAli();
                UMengInitKt.uMengInit();

                //增加广告相关的第三方功能初始化
                initAdSDK();

                // Start and stop are both gated on an API level above KITKAT, so the step counter
                // is stopped only where it was started.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {

                    StepCounter.getInstance(context).start();
                }
            }

            @Override
            public void b(Application application) {
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {

                    StepCounter.getInstance(context).stop();
                }
                // Needs the registration made earlier in this component; Android's
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered.
                application.unregisterReceiver(mReceiver);//注销广播接收者
            }
        });
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(androidx.fragment.app.FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            }

            @Override
            public void onFragmentDestroyed(androidx.fragment.app.FragmentManager fm, Fragment f) {
            }
        });
    }

    @Override
    public void registerComponents(Context context, com.jess.arms.e.f_2 repositoryManager) {
        // Passes ApiService and CommonCache to the repository manager as the Retrofit service and
        // cache interfaces.
        repositoryManager.injectRetrofitService(new Class[]{ApiService.class});
        repositoryManager.injectCacheService(new Class[]{CommonCache.class});
    }

    /**
     * 将 {@link HttpException} 对象转换成可阅读的错误信息
     *
     * @param httpException {@link HttpException}
     * @return 转换后则为可读的错误信息
     */
    private String convertStatusCode(HttpException httpException) {
        // Fixed texts cover only 500, 404, 403 and 307. Any other status, for example 502, falls
        // back to HttpException.message(), the response's reason phrase.
        String msg = "";
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

    private void initAdSDK() {
        AdInit.initIfNotFirstStart();
    }

    //阿里的初始化
    private void initAli() {
        AliInitKt.aliApplicationInit();
    }
}
