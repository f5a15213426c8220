package com.jess.arms.f;

/**
 * IPresenter: started when built, destroyed with its view.
 */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
