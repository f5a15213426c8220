// Stand-in for RxErrorHandler's ErrorHandlerFactory (library not served): passes each error to
// the ResponseErrorListener with the application context.
package me.jessyan.rxerrorhandler.c;

import android.content.Context;

public class b_2 {
    private final Context mContext;
    private final me.jessyan.rxerrorhandler.c.d.a_2 mResponseErrorListener;

    public b_2(Context context, me.jessyan.rxerrorhandler.c.d.a_2 responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    public void handleError(Throwable throwable) {
        mResponseErrorListener.a(mContext, throwable);
    }
}
