// Stand-in for RxBus (com.blankj:rxbus), which no registry serves: an event bus that hands each posted
// event, on the main thread, to the callbacks whose generic event type it is an instance of.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object[]> subscriptions = new ArrayList<>(); // {subscriber, callback, event type}

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public synchronized <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscriptions.add(new Object[]{subscriber, callback, callback.eventType()});
    }

    public synchronized void unregister(Object subscriber) {
        subscriptions.removeIf(s -> s[0] == subscriber);
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        mainHandler.post(() -> {
            List<Object[]> targets;
            synchronized (this) {
                targets = new ArrayList<>(subscriptions);
            }
            for (Object[] s : targets) {
                if (((Class<?>) s[2]).isInstance(event)) ((Callback<Object>) s[1]).onEvent(event);
            }
        });
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);

        /** The T a subclass names, e.g. MessageEvent for Callback&lt;MessageEvent&gt;. */
        Class<?> eventType() {
            for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
                Type type = c.getGenericSuperclass();
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Callback.class) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                    return arg instanceof Class ? (Class<?>) arg : Object.class;
                }
            }
            return Object.class;
        }
    }
}
