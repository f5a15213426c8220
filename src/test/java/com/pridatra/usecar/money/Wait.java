package com.pridatra.usecar.money;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Lets the main looper (its clock moving on) and the app's network calls run until the condition holds (or 5 s pass). */
final class Wait {
    private Wait() {
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Opens a screen; closeAll() closes it again, so it hears no events of later tests (the event bus outlives a test). */
    static <T extends android.app.Activity> T open(org.robolectric.android.controller.ActivityController<T> screen) {
        opened.add(screen);
        return screen.setup().get();
    }

    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                org.simple.eventbus.EventBus.getDefault().unregister(c.get());
            }
        }
        opened.clear();
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife takes one click per looper pass). */
    static void tap(android.view.View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The latest dialog of that class on screen (the home behind may show its own popups), or null. */
    static android.app.Dialog shown(Class<? extends android.app.Dialog> kind) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (kind.isInstance(shown.get(i)) && shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }
}
