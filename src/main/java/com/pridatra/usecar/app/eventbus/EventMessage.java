/*
 * Generic envelope posted on the event bus: an EventType that says what happened, plus an optional
 * Bundle and an optional typed payload, both null unless a sender sets them.
 */
package com.pridatra.usecar.app.eventbus;

import android.os.Bundle;

public class EventMessage<T>{
    private EventType eventType;
    private Bundle bundle;
    private T data;

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
