// Stand-in for RxErrorHandler's RxErrorHandler (library not served): holds the factory that
// routes subscriber errors to the app's ResponseErrorListener.
package me.jessyan.rxerrorhandler.b;

import android.content.Context;

import me.jessyan.rxerrorhandler.c.b_2;

public final class a_2 {
    private final b_2 mHandlerFactory;

    private a_2(Builder builder) {
        this.mHandlerFactory = new b_2(builder.context, builder.responseErrorListener);
    }

    public static Builder builder() {
        return new Builder();
    }

    public b_2 getHandlerFactory() {
        return mHandlerFactory;
    }

    public static final class Builder {
        private Context context;
        private me.jessyan.rxerrorhandler.c.d.a_2 responseErrorListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(me.jessyan.rxerrorhandler.c.d.a_2 listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public a_2 build() {
            if (context == null) {
                throw new IllegalStateException("Context is required");
            }
            if (responseErrorListener == null) {
                throw new IllegalStateException("ResponseErrorListener is required");
            }
            return new a_2(this);
        }
    }
}
