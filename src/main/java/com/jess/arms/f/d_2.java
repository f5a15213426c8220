package com.jess.arms.f;

import android.content.Intent;

/**
 * IView of the fork: the screen states a presenter can ask for. The fork's six names and the real
 * names of the MVPArms IView are both here; a view overrides the ones its presenter calls.
 */
public interface d_2 {

    /** showLoading */
    default void b() {
    }

    /** hideLoading */
    default void a() {
    }

    /** launchActivity */
    default void a(Intent intent) {
    }

    /** the load failed (server error) state */
    default void c() {
    }

    /** the empty state */
    default void d() {
    }

    /** the network-error state */
    default void e() {
    }

    default void showLoading() {
        b();
    }

    default void hideLoading() {
        a();
    }

    default void showMessage(String message) {
    }

    default void launchActivity(Intent intent) {
        a(intent);
    }

    default void killMyself() {
    }
}
