package com.pridatra.usecar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test helper shared by the parts: logs a phone in at the server stand-in (captcha image, SMS code,
 * login) and stores the user the way LoginPresenter does after a successful login, so a screen
 * opened afterwards runs as that logged-in user. Call it inside a Robolectric test (it writes the
 * app's preferences).
 */
public final class TestLogin {
    private TestLogin() {
    }

    /** Logs the phone in (a new phone gets a new, uncertified user) and stores the user; returns it. */
    public static UserBean login(StandInServer server, String phone) {
        get(server, "verifyCodeImage");
        check(call(server, "verifyImageCode", "{\"phone\":\"" + phone + "\",\"imgCode\":\"" + server.captcha() + "\"}"));
        JsonObject r = call(server, "login", "{\"username\":\"" + phone + "\",\"checkcode\":\"" + server.smsCode(phone) + "\"}");
        check(r);
        UserBean user = new Gson().fromJson(r.get("body"), UserBean.class);
        SharedPreferencesUtils.getInstance().putLong(PrefKeys.tokenTime, System.currentTimeMillis());
        UserManager.saveUser(user);
        UserManager.savePhone(phone);
        SharedPreferencesUtils.getInstance().putBoolean(PrefKeys.isLogin, true);
        return user;
    }

    /** login(), then passes the ID-card and driving-licence certification (ischeck 1); returns the stored user. */
    public static UserBean loginCertified(StandInServer server, String phone) {
        UserBean user = login(server, phone);
        check(call(server, "submitocrcertification", "{\"sessionkey\":\"" + user.getSessionkey()
                + "\",\"name\":\"测试用户\",\"idCardNum\":\"500101199001011234\",\"archive_no\":\"500100123456\""
                + ",\"drivingurl\":\"" + server.baseUrl() + "files/d.jpg\"}"));
        JsonObject info = call(server, "getpersonalinfo", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}");
        check(info);
        user = new Gson().fromJson(info.get("body"), UserBean.class);
        UserManager.saveUser(user);
        return user;
    }

    /** Posts one service call in the app's envelope; answers the whole response (header and body). */
    public static JsonObject call(StandInServer server, String service, String bodyJson) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/app?version=&client=android&service=" + service).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"header\":{\"service\":\"" + service + "\",\"referenceCount\":0},\"body\":" + bodyJson + "}").getBytes(StandardCharsets.UTF_8));
            }
            return new Gson().fromJson(new String(read(c.getInputStream()), StandardCharsets.UTF_8), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void check(JsonObject r) {
        String code = r.getAsJsonObject("header").get("errorcode").getAsString();
        if (!"1000".equals(code)) throw new IllegalStateException("stand-in refused: " + r);
    }

    private static void get(StandInServer server, String path) {
        try {
            read(new URL(server.baseUrl() + path).openStream());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
