package com.jess.arms.f;

import android.content.Intent;

/**
 * IView of the fork: the screen states a presenter can ask for, under the real names of the MVPArms
 * IView, and the fork's three states of its own, which keep their release-build names c(), d() and
 * e(); a view overrides the ones its presenter calls.
 */
public interface d_2 {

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
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
