package com.pridatra.usecar;

import com.pridatra.standin.StandInServer;

/**
 * One server stand-in per test JVM: call {@link #get()} from a {@code @BeforeClass} method, before
 * Robolectric creates the application, so that the app's Retrofit and ApiCodes read its URL.
 */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer get() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("usecar.baseUrl", server.baseUrl());
        }
        return server;
    }
}
