package com.pridatra.usecar.money;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;

/** A trip of a certified user driven at the stand-in up to "to pay" (1050), then cached as the app caches its proceeding order. */
final class TestOrder {
    private TestOrder() {
    }

    static OrderBean finishedTrip(StandInServer server, UserBean u) {
        // the user agreed to the terms at first start, so the map and location SDKs are up (what GuideFragment does)
        com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance().putBoolean("isFirstStartApp", false);
        com.pridatra.usecar.app.init.BaiduMapInit.initBaiduMap();
        String key = "\"sessionkey\":\"" + u.getSessionkey() + "\"";
        TestLogin.call(server, "agreeLicense", "{" + key + "}");
        // the deposit is paid through a pay channel, whose notice reaches the stand-in
        server.completePayment(TestLogin.call(server, "getpayinfo", "{" + key + ",\"servicetype\":\"deposit\"}")
                .getAsJsonObject("body").get("tradeno").getAsString());
        int[][] cars = {{1, 101}, {2, 101}, {3, 102}, {4, 102}, {5, 103}};
        String id = null;
        for (int[] car : cars) {
            JsonObject r = TestLogin.call(server, "generateOrder", "{" + key + ",\"vehicleid\":" + car[0] + ",\"stationid\":" + car[1] + "}");
            if ("1000".equals(r.getAsJsonObject("header").get("errorcode").getAsString())) {
                id = r.getAsJsonObject("body").getAsJsonObject("order").get("orderId").getAsString();
                break;
            }
        }
        String order = key + ",\"orderid\":\"" + id + "\"";
        TestLogin.call(server, "takeVehicle", "{" + order + "}");
        TestLogin.call(server, "vehiclecontrol", "{" + order + ",\"controltype\":16}");
        TestLogin.call(server, "uploadImg", "{" + order + ",\"flow\":\"2\",\"imgUrlList\":\"" + server.baseUrl() + "files/car.jpg\"}");
        TestLogin.call(server, "returnVehicle", "{" + order + "}");
        JsonObject cur = TestLogin.call(server, "getProceedingOrder", "{" + key + "}");
        OrderBean bean = new Gson().fromJson(cur.getAsJsonObject("body").get("order"), OrderBean.class);
        BusinessUtils.cacheProceedingOrder(bean);
        return bean;
    }
}
