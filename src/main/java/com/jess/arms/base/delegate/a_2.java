/*
 * Starts the framework inside the Application's lifecycle. The constructor, run from
 * attachBaseContext, reads the modules and lets each add app and activity lifecycles. onCreate
 * then lets the modules fill one config builder, builds the AppComponent from it, lets them
 * register components and fragment lifecycles, and registers the activity callbacks before running
 * each app lifecycle's create hook. onTerminate undoes the registrations and runs the terminate
 * hooks. getAppComponent returns null before onCreate and after onTerminate.
 */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.b.a.AppComponentImpl;
import com.jess.arms.b.b.p;
import com.jess.arms.e.ManifestParser;
import com.jess.arms.e.c_2;
import com.jess.arms.e.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * AppDelegate: starts the framework for the Application. It reads the ConfigModules from the
 * manifest, builds the GlobalConfigModule and the AppComponent from them, lets them register their
 * services, tracks the activities in the AppManager and runs the lifecycles the modules give.
 */
public class a_2 {
    /**
     * Every loop below walks the modules in this list's order, so with single-value options a
     * later module overrides an earlier one.
     */
    private final List<e_2> mModules;
    private final List<a_3> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application mApplication;
    private AppComponentImpl mAppComponent;
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;

    public a_2(Context context) {
        this.mModules = new ManifestParser(context).parse();
        for (e_2 module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    public void onCreate(Application application) {
        this.mApplication = application;
        // All modules share this one builder, so list-valued options such as interceptors
        // accumulate across modules.
        p.b_2 builder = p.builder();
        for (e_2 module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = new AppComponentImpl(application, builder.build());
        for (e_2 module : mModules) {
            // The component was just created, so this first repositoryManager() call builds the
            // OkHttp client, Gson and Retrofit from the finished config; every module receives
            // that same manager.
            module.registerComponents(application, mAppComponent.repositoryManager());
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        // The fragment list is complete by now, since every module ran injectFragmentLifecycle in
        // the loop above; the framework's own callback is registered ahead of the modules'
        // callbacks.
        mActivityLifecycle = new ActivityLifecycle(mAppComponent.appManager(), mFragmentLifecycles);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (a_3 lifecycle : mAppLifecycles) {
            lifecycle.a(application);
        }
    }

    public void onTerminate(Application application) {
        // Null when onCreate never ran, so there is none of our own callback to unregister.
        if (mActivityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (a_3 lifecycle : mAppLifecycles) {
            lifecycle.b(application);
        }
        mActivityLifecycle = null;
        mAppComponent = null;
        mApplication = null;
    }

    public com.jess.arms.b.a.a_2 getAppComponent() {
        return mAppComponent;
    }

    /**
     * AppDelegate.Lifecycle: hooks run when the Application is created and terminated.
     */
    public interface a_3 {
        /** onCreate */
        void a(Application application);

        /** onTerminate */
        void b(Application application);
    }

    /**
     * Keeps the AppManager's list of activities and its foreground activity, and gives each
     * FragmentActivity the fragment lifecycles of the modules.
     */
    private static final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        private final c_2 mAppManager;
        private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

        ActivityLifecycle(c_2 appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            this.mAppManager = appManager;
            this.mFragmentLifecycles = fragmentLifecycles;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mAppManager.addActivity(activity);
            // Only support-library activities get the fragment callbacks; the true flag makes them
            // fire for child fragments nested in other fragments as well.
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mAppManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Clears the current activity only if it is still the stopped one; when A opens B, B
            // resumes before A stops, so this check keeps B as current.
            if (mAppManager.getCurrentActivity() == activity) {
                mAppManager.setCurrentActivity(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mAppManager.removeActivity(activity);
        }
    }
}
