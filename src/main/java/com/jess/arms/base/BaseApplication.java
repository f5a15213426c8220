package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.b.a.a_2;

/**
 * The app's Application: the framework is started through the AppDelegate. instance is the
 * running Application, for code that has no Context at hand.
 */
public class BaseApplication extends Application implements b_2 {
    public static BaseApplication instance;

    private com.jess.arms.base.delegate.a_2 mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        this.mAppDelegate = new com.jess.arms.base.delegate.a_2(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
        mAppDelegate = null;
    }

    @Override
    public a_2 getAppComponent() {
        return mAppDelegate.getAppComponent();
    }
}
