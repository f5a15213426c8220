package com.jess.arms.e;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.b.b.p;
import com.jess.arms.base.delegate.a_2;

import java.util.List;

/**
 * ConfigModule: the app's configuration, named in the manifest meta-data with the value
 * "ConfigModule" and read when the application starts.
 */
public interface e_2 {

    void applyOptions(Context context, p.b_2 builder);

    void registerComponents(Context context, f_2 repositoryManager);

    void injectAppLifecycle(Context context, List<a_2.a_3> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
