package com.syroria.son.voiceservice.common;

import android.os.Handler;

/**
 * Holds the app's Handler that speech events are posted to.
 */
public class HandlerRegistry {

    public volatile Handler handler;

    private HandlerRegistry() {
    }

    public static final class Holder {
        private static final HandlerRegistry INSTANCE = new HandlerRegistry();

        public static HandlerRegistry getInstance() {
            return INSTANCE;
        }
    }
}
