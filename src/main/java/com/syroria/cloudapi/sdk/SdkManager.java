/*
 * Keeps one process-wide instance; its context is set only through
 * getInstance().getInitializer().init(context).
 */
package com.syroria.cloudapi.sdk;

import android.content.Context;

/**
 * Process-wide holder of the application context the clients work with.
 */
public class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private final Initializer initializer = new Initializer();
    private volatile Context context;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public Initializer getInitializer() {
        return initializer;
    }

    public class Initializer {
        public void init(Context context) {
            // Volatile write on the outer instance: a later init replaces the earlier context, and
            // other threads see the new value.
            SdkManager.this.context = context;
        }
    }
}
