package com.pridatra.usecar.home;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

/** Test helpers of the home/start tests: waits for the app's network calls, re-arms ButterKnife clicks. */
public final class HomeUi {
    private HomeUi() {
    }

    /**
     * ButterKnife's click debounce re-arms itself through a main-looper post; a test that ends right
     * after a click leaves it disarmed for the next test in the JVM.
     */
    public static void enableClicks() {
        try {
            Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Opens the screen as the system does (created, started, resumed, shown); closeAll() ends it. */
    public static <T extends android.app.Activity> T open(Class<T> type, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Destroys the screens a test opened, so that they leave the app's event bus; the bus outlives
     * the test's application.
     */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that fails to close must not hide the test's own result
            }
        }
        opened.clear();
    }

    /** The screen of the given class that the activity started (other starts, such as settings pages, are passed over); null if none. */
    public static android.content.Intent started(android.app.Activity from, Class<?> screen) {
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** The state after the user accepted the first-run terms: the map and location SDKs are started. */
    public static void consented() {
        com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance().putBoolean("isFirstStartApp", false);
        com.pridatra.usecar.app.init.BaiduMapInit.initBaiduMap();
    }

    /**
     * Runs the main looper, its clock advancing with real time, until the condition holds (network
     * answers and the location fixes arrive on it), at most ms.
     */
    public static void waitUntil(Callable<Boolean> condition, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (Boolean.TRUE.equals(condition.call())) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + ms + " ms");
            Thread.sleep(20);
        }
    }
}
