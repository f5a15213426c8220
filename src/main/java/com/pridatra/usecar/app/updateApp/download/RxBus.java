/*
 * Process-wide event bus: post pushes any object into one serialized PublishSubject, and
 * toObservable returns a stream filtered to one class. Subscribers see only events posted after
 * they subscribe.
 */
package com.pridatra.usecar.app.updateApp.download;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private static volatile RxBus instance;
    /**
     * SerializedSubject makes onNext safe to call from several threads at once.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getInstance() {
        // Double-checked lazy creation, in which the volatile field makes the new instance visible
        // to other threads.
        RxBus rxBus = instance;
        if (rxBus == null) {
            synchronized (RxBus.class) {
                rxBus = instance;
                if (instance == null) {
                    rxBus = new RxBus();
                    instance = rxBus;
                }
            }
        }
        return rxBus;
    }

    public void post(Object event) {
        subject.onNext(event);
    }


    public <T> Observable<T> toObservable(Class<T> x) {
        return subject.ofType(x);
    }
}
