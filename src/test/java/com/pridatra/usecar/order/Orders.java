package com.pridatra.usecar.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;

import java.util.function.BooleanSupplier;

/** Order steps the tests of the order screens start from, done on the stand-in as the app does them. */
final class Orders {
    private Orders() {
    }

    /** A certified user books the first free car: the order is stored where the app keeps its order in progress. */
    static UserBean book(StandInServer server, String phone) {
        return book(server, phone, 0);
    }

    /** book() that car (0: the first free one). */
    static UserBean book(StandInServer server, String phone, int vehicleId) {
        // the user agreed to the terms at first start, so the map and location SDKs are up (what GuideFragment does)
        SharedPreferencesUtils.getInstance().putBoolean("isFirstStartApp", false);
        com.pridatra.usecar.app.init.BaiduMapInit.initBaiduMap();
        UserBean u = TestLogin.loginCertified(server, phone);
        call(server, u, "agreeLicense", "");
        for (int station = 101; station <= 103; station++) {
            JsonObject s = call(server, u, "getStationDetails", "\"stationid\":" + station).getAsJsonObject("body");
            for (JsonElement v : s.getAsJsonArray("vehicleList")) {
                int car = v.getAsJsonObject().get("vehicleId").getAsInt();
                if (vehicleId != 0 && car != vehicleId) continue;
                call(server, u, "generateOrder", "\"stationid\":" + station + ",\"vehicleid\":" + car);
                refresh(server, u);
                return u;
            }
        }
        throw new IllegalStateException("no free car");
    }

    /** book(), then the deposit is paid (the pay channel's notice reaches the stand-in): the car is held for pick-up (1010). */
    static UserBean bookHeld(StandInServer server, String phone) {
        return bookHeld(server, phone, 0);
    }

    static UserBean bookHeld(StandInServer server, String phone, int vehicleId) {
        UserBean u = book(server, phone, vehicleId);
        String trade = call(server, u, "getpayinfo", "\"servicetype\":\"deposit\"").getAsJsonObject("body").get("tradeno").getAsString();
        if (!server.completePayment(trade)) throw new IllegalStateException(trade);
        refresh(server, u);
        return u;
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Opens a screen; cleanUp closes it again, so it hears no events of later tests. */
    static <T extends android.app.Activity> T open(org.robolectric.android.controller.ActivityController<T> screen) {
        opened.add(screen);
        return screen.setup().get();
    }

    /** Closes the screens the test opened and ends its order (the stand-in and the event bus outlive a test). */
    static void cleanUp(StandInServer server, UserBean u) {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) { // a screen that failed to open still hears the event bus
                org.simple.eventbus.EventBus.getDefault().unregister(c.get());
            }
        }
        opened.clear();
        if (u != null) release(server, u);
    }

    /** Ends the user's order so its car is free for the next test: a reservation is cancelled, a trip returned. */
    private static void release(StandInServer server, UserBean u) {
        JsonObject o = refresh(server, u);
        if (o == null) return;
        String no = o.get("orderNo").getAsString(), status = o.get("orderStatus").getAsString();
        if (status.equals("1093") || status.equals("1010")) {
            call(server, u, "cancelorder", "\"orderid\":" + o.get("orderId").getAsInt());
        } else if (status.equals("1030")) {
            call(server, u, "vehiclecontrol", "\"controltype\":16");
            call(server, u, "uploadImg", "\"orderNo\":\"" + no + "\",\"flow\":\"after\",\"imgUrlList\":\"r.jpg\"");
            call(server, u, "returnVehicle", "\"orderNo\":\"" + no + "\"");
        }
    }

    /** Reads the order in progress from the stand-in and stores it as the app does; answers it. */
    static JsonObject refresh(StandInServer server, UserBean u) {
        JsonElement o = call(server, u, "getProceedingOrder", "").getAsJsonObject("body").get("order");
        SharedPreferencesUtils.getInstance().putString("proceedingorderbean", o == null || o.isJsonNull() ? "" : o.toString());
        return o == null || o.isJsonNull() ? null : o.getAsJsonObject();
    }

    static JsonObject call(StandInServer server, UserBean u, String service, String fields) {
        JsonObject r = TestLogin.call(server, service, "{\"sessionkey\":\"" + u.getSessionkey() + "\"" + (fields.isEmpty() ? "" : "," + fields) + "}");
        if (!"1000".equals(r.getAsJsonObject("header").get("errorcode").getAsString())) throw new IllegalStateException(r.toString());
        return r;
    }

    /** The next screen the activity started of the given class (intents to other places, such as system settings, are skipped). */
    static android.content.Intent started(android.app.Activity activity, Class<?> screen) {
        for (android.content.Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        return null;
    }

    /** The dialog of that class on screen (the home screen may show its own popups), or null. */
    static android.app.Dialog dialog(Class<? extends android.app.Dialog> kind) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (kind.isInstance(shown.get(i)) && shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /**
     * until() the screen of that kind shows, the first location fix is in, the app's network is quiet
     * and all have held for 0.3 s: the home shows the control screen from the stored order at once, then
     * a new one for each answer to its order requests, also those the first fix makes.
     */
    static boolean settled(com.pridatra.usecar.mvp.ui.main.MainActivity main, Class<?> kind) {
        okhttp3.Dispatcher net = ((com.jess.arms.base.b_2) main.getApplication()).getAppComponent().okHttpClient().dispatcher();
        Object[] last = {null};
        long[] since = {0};
        return until(() -> {
            // the map drops fixes until it has loaded; the client's next one comes a scan span (3 s) later
            if (!com.pridatra.usecar.mvp.ui.main.MapHelper.getInstance().isFirstLocationDone()) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Object f = WarrantyTest.shown(main);
            long now = System.currentTimeMillis();
            if (f != last[0] || !kind.isInstance(f) || !com.pridatra.usecar.mvp.ui.main.MapHelper.getInstance().isFirstLocationDone()
                    || net.runningCallsCount() + net.queuedCallsCount() > 0) since[0] = now;
            last[0] = f;
            return now - since[0] >= 300;
        });
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 15 s. */
    static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
