package com.jess.arms.base;

import com.jess.arms.b.a.a_2;

/**
 * App: an Application that hands out the AppComponent.
 */
public interface b_2 {
    a_2 getAppComponent();
}
