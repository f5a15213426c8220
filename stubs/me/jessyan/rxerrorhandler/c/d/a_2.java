// Stand-in for RxErrorHandler's ResponseErrorListener (library not served): the app's hook that
// is told about every error an ErrorHandleSubscriber receives.
package me.jessyan.rxerrorhandler.c.d;

import android.content.Context;

public interface a_2 {
    /** handleResponseError */
    void a(Context context, Throwable t);

    a_2 EMPTY = new a_2() {
        @Override
        public void a(Context context, Throwable t) {
        }
    };
}
