package com.syroria.cloudapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A gateway on loopback that the libraries' fixed hosts reach as their HTTP proxy; it records each
 * request and answers every one with the same status, header and body.
 */
public class LoopbackGateway implements AutoCloseable {
    public final List<com.sun.net.httpserver.Headers> headers = new CopyOnWriteArrayList<>();
    public final List<String> uris = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LoopbackGateway(int status, String header, String value, String body) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            headers.add(ex.getRequestHeaders());
            uris.add(ex.getRequestURI().toString());
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            if (header != null) ex.getResponseHeaders().add(header, value);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Sends the cloud API over plain http, signed with the given key and secret. */
    public static void plainHttp(String key, String secret) throws Exception {
        java.lang.reflect.Method schema = CloudAPIConfig.class.getDeclaredMethod("applySchema", int.class);
        schema.setAccessible(true);
        schema.invoke(null, CloudAPIConfig.SCHEMA_HTTP);
        java.lang.reflect.Method security = CloudAPIConfig.class.getDeclaredMethod("applySecurityInfo", String.class, String.class);
        security.setAccessible(true);
        security.invoke(null, key, secret);
    }

    @Override
    public void close() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }
}
