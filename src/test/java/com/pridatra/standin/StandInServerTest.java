package com.pridatra.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

/** The login flow against the server stand-in over HTTP, in the app's request envelope. */
public class StandInServerTest {
    private final StandInServer server = StandInServer.start(0);

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void captchaSmsLoginThenSessionGuardedCall() throws Exception {
        byte[] png = get("verifyCodeImage");
        assertEquals((byte) 0x89, png[0]);
        String phone = "13812345678";
        assertEquals("5011", call("verifyImageCode", "{\"phone\":\"" + phone + "\",\"imgCode\":\"x\"}").get("errorcode").getAsString());
        assertEquals("1000", call("verifyImageCode", "{\"phone\":\"" + phone + "\",\"imgCode\":\"" + server.captcha() + "\"}").get("errorcode").getAsString());
        assertEquals("5011", call("login", "{\"username\":\"" + phone + "\",\"checkcode\":\"000000x\"}").get("errorcode").getAsString());
        JsonObject login = call("login", "{\"username\":\"" + phone + "\",\"checkcode\":\"" + server.smsCode(phone) + "\"}");
        assertEquals("1000", login.get("errorcode").getAsString());
        String session = login.getAsJsonObject("body").get("sessionkey").getAsString();

        JsonObject info = call("getpersonalinfo", "{\"sessionkey\":\"" + session + "\"}");
        assertEquals(phone, info.getAsJsonObject("body").get("phone").getAsString());
        assertEquals("4004", call("getpersonalinfo", "{}").get("errorcode").getAsString());
        assertEquals("4004", call("getpersonalinfo", "{\"sessionkey\":\"stale\"}").get("errorcode").getAsString());
    }

    /** Posts a RequestHead envelope; answers the response header with the body inside. */
    private JsonObject call(String service, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/app?version=&client=android&service=" + service).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"header\":{\"service\":\"" + service + "\",\"referenceCount\":0},\"body\":" + body + "}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject r = new Gson().fromJson(new String(read(c.getInputStream()), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject header = r.getAsJsonObject("header");
        assertTrue(r.has("body"));
        header.add("body", r.get("body"));
        return header;
    }

    private byte[] get(String path) throws Exception {
        return read(new URL(server.baseUrl() + path).openStream());
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
