/*
 * Builds an AppComponentImpl against a local HTTP server and checks one full service call. The
 * request must carry the header added by the handler, and the raw body must reach the handler's
 * response hook. The two OkHttp builder lambdas must both be applied, and the Retrofit service
 * instance must be cached.
 */
package com.jess.arms.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jess.arms.b.b.g_2;
import com.jess.arms.b.b.p;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.http.GET;

/** The app's services reach the configured base URL through the GlobalHttpHandler. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    interface Api {
        @GET("ping")
        Observable<Map<String, Object>> ping();
    }

    @Test
    public void serviceCallGoesThroughHandlerAndEveryOkhttpConfiguration() throws Exception {
        AtomicReference<String> sentHeader = new AtomicReference<>();
        // Port 0 lets the OS pick a free port; the URL below reads it back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records the apptype header the request carried and answers with a small JSON body whose
        // length is sent up front.
        server.createContext("/api/ping", exchange -> {
            sentHeader.set(exchange.getRequestHeaders().getFirst("apptype"));
            byte[] body = "{\"ok\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AtomicReference<String> seenResult = new AtomicReference<>();
            // The base URL ends in /api/, so the relative path ping resolves to /api/ping, the
            // only context the server serves.
            p config = p.builder()
                    .a("http://127.0.0.1:" + server.getAddress().getPort() + "/api/")
                    .a(new com.jess.arms.c.a_2() {
                        @Override
                        public Request a(Interceptor.Chain chain, Request request) {
                            // Sets apptype to android on every outgoing request; the server-side
                            // assertion depends on it.
                            return request.newBuilder().header("apptype", "android").build();
                        }

                        @Override
                        public Response a(String httpResult, Interceptor.Chain chain, Response response) {
                            // Keeps the raw body text handed to the hook so the test can compare
                            // it with what the server wrote.
                            seenResult.set(httpResult);
                            return response;
                        }
                    })
                    .a((g_2.a_2) (context, builder) -> builder.connectTimeout(30, TimeUnit.SECONDS))
                    .a((g_2.a_2) (context, builder) -> builder.readTimeout(31, TimeUnit.SECONDS))
                    .build();
            AppComponentImpl component = new AppComponentImpl(RuntimeEnvironment.getApplication(), config);

            Api api = component.repositoryManager().obtainRetrofitService(Api.class);
            // Two lookups for the same interface must return the same instance.
            assertSame(api, component.repositoryManager().obtainRetrofitService(Api.class));
            // The JSON number 1 is compared with 1.0, so the decoded map value must be a Double.
            assertEquals(1.0, api.ping().blockingFirst().get("ok"));
            assertEquals("android", sentHeader.get());
            assertEquals("{\"ok\":1}", seenResult.get());
            // 30 and 31 seconds become 30000 and 31000 ms, so both lambdas ran on the same client
            // builder.
            assertEquals(30000, component.okHttpClient().connectTimeoutMillis());
            assertEquals(31000, component.okHttpClient().readTimeoutMillis());
        } finally {
            server.stop(0);
        }
    }
}
