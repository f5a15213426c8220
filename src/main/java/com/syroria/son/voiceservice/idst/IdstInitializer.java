package com.syroria.son.voiceservice.idst;

import android.app.Application;

/**
 * Hands the application to the NUI engine before IdstEngine.init.
 */
public class IdstInitializer {

    public static void setup(Application app, IdstEngine engine) {
        engine.app = app;
    }
}
