package com.jess.arms.f;

/**
 * IModel: a model releases what it holds when its presenter is destroyed.
 */
public interface b_2 {
    void onDestroy();
}
