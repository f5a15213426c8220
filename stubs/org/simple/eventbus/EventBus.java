// Stand-in for AndroidEventBus (org.simple.eventbus, not served): a small working bus. post
// delivers the event to every registered @Subscriber method whose tag matches and whose parameter
// type accepts the event, on the main thread looper (queued, as the library's default mode does).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus sDefault = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    return;
                }
            }
            for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c); c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber annotation = m.getAnnotation(Subscriber.class);
                    if (annotation == null || m.getParameterTypes().length != 1 || m.isBridge()) {
                        continue;
                    }
                    if (isOverridden(subscriber.getClass(), c, m)) {
                        continue;
                    }
                    m.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, m, annotation.tag(),
                            wrap(m.getParameterTypes()[0])));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            List<Subscription> gone = new ArrayList<>();
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    s.active = false;
                    gone.add(s);
                }
            }
            mSubscriptions.removeAll(gone);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        if (event == null) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (final Subscription s : mSubscriptions) {
            if (!s.tag.equals(tag) || !s.eventType.isInstance(event)) {
                continue;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (s.active) {
                        s.invoke(event);
                    }
                }
            });
        }
    }

    private static boolean isSystemClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    /** A method a subclass overrides is delivered once, through the override. */
    private static boolean isOverridden(Class<?> leaf, Class<?> declaring, Method m) {
        for (Class<?> c = leaf; c != null && c != declaring; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod(m.getName(), m.getParameterTypes());
                return true;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return false;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final Class<?> eventType;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, String tag, Class<?> eventType) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.eventType = eventType;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            }
        }
    }
}
