package com.jess.arms.b.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * AppComponent: the app-wide objects that every screen component depends on. The app calls them
 * under the short names and under the real names; both give the same objects.
 */
public interface a_2 {

    /** application */
    Application a();

    /** gson */
    Gson b();

    /** rxErrorHandler */
    me.jessyan.rxerrorhandler.core.RxErrorHandler c();

    /** appManager */
    c_2 f();

    /** repositoryManager */
    f_2 h();

    /** extras: a map the app may keep its own objects in */
    Map<String, Object> i();

    OkHttpClient okHttpClient();

    default Application application() {
        return a();
    }

    default Gson gson() {
        return b();
    }

    default me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler() {
        return c();
    }

    default c_2 appManager() {
        return f();
    }

    default f_2 repositoryManager() {
        return h();
    }

    default Map<String, Object> extras() {
        return i();
    }
}
