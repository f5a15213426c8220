package com.jess.arms.b.b;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * AppModule: builds the app's Gson.
 */
public class b_2 {

    public static Gson provideGson(Application application, a_2 configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.a(application, builder);
        }
        return builder.create();
    }

    /**
     * GsonConfiguration: lets the app set options on the GsonBuilder.
     */
    public interface a_2 {
        void a(Context context, GsonBuilder builder);
    }
}
