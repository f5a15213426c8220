package com.pridatra.usecar.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridatra.db.DbCore;
import com.pridatra.db.DbUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Waiting for the network and the main looper, and reading what a screen shows. */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper (and its clock) until the condition holds or about ten seconds pass. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }

    /** A shown TextView under root whose text contains the given text. */
    static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The app keeps its database session in statics; each test's application opens its own file. */
    static void freshDatabase() throws IllegalAccessException {
        for (Class<?> c : new Class<?>[]{DbCore.class, DbUtil.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        DbCore.init(org.robolectric.RuntimeEnvironment.getApplication());
    }
}
