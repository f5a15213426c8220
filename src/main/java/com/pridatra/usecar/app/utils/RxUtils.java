/*
 * Helpers for Rx streams on Android: one ends a stream when an activity or fragment is destroyed,
 * the other counts down once per second and delivers each value on the main thread.
 */
package com.pridatra.usecar.app.utils;

import androidx.annotation.NonNull;

import com.jess.arms.f.d_2;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     @desc   : Rx工具类
 * </pre>
 */

public class RxUtils {

    /**
     * The argument must be an Activity or androidx Fragment that is also a LifecycleProvider;
     * anything else throws IllegalArgumentException. Fragments are bound to DESTROY_VIEW, so their
     * streams stop when the view is destroyed, before the fragment itself is.
     */
    public static <T> LifecycleTransformer<T> bindUntilDestroy(@NonNull d_2 view) {
        if (view instanceof android.app.Activity && view instanceof LifecycleProvider) {
            return ((LifecycleProvider<ActivityEvent>) view).bindUntilEvent(ActivityEvent.DESTROY);
        } else if (view instanceof androidx.fragment.app.Fragment && view instanceof LifecycleProvider) {
            return ((LifecycleProvider<FragmentEvent>) view).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
    }


    public static Observable<Integer> countdown(int time) {
        if (time < 0) time = 0;
        final int countTime = time;
        // Emits time, time-1 and so on down to 0, the first value at once and then one per second,
        // and completes after 0. countdown(3) gives 3, 2, 1, 0 over about three seconds, and
        // negative input behaves like 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> countTime - aLong.intValue())
                .take(countTime + 1);
    }

}
