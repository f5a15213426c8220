package com.jess.arms.b.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * AppComponent: the app-wide objects that every screen component depends on.
 */
public interface a_2 {

    Application application();

    Gson gson();

    me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler();

    c_2 appManager();

    f_2 repositoryManager();

    /** a map the app may keep its own objects in */
    Map<String, Object> extras();

    OkHttpClient okHttpClient();
}
