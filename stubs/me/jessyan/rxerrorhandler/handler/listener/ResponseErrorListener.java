// Stand-in for RxErrorHandler's ResponseErrorListener (library not served): the app's hook that
// is told about every error an ErrorHandleSubscriber receives.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {
        }
    };
}
