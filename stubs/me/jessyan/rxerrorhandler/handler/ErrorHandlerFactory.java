// Stand-in for RxErrorHandler's ErrorHandlerFactory (library not served): passes each error to
// the ResponseErrorListener with the application context.
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

public class ErrorHandlerFactory {
    private final Context mContext;
    private final me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener mResponseErrorListener;

    public ErrorHandlerFactory(Context context, me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    public void handleError(Throwable throwable) {
        mResponseErrorListener.handleResponseError(mContext, throwable);
    }
}
