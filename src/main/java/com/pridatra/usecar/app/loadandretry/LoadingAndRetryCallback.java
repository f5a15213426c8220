/*
 * Lets a screen give LoadingAndRetryManager its own loading, retry and empty views, each as a
 * layout id or a ready View, and receive each view once it is attached. A zero id together with a
 * null View means the slot has none.
 */
package com.pridatra.usecar.app.loadandretry;

import android.view.View;

public abstract class LoadingAndRetryCallback {

    public int getLoadingLayoutId() {
        return 0;
    }

    public View getLoadingView() {
        return null;
    }

    public int getRetryLayoutId() {
        return 0;
    }
    public View getRetryView() {
        return null;
    }
    /**
     * The only required override. The manager calls it once at setup even when no retry view
     * exists, so the argument may be null.
     */
    public abstract void onRetryViewInflated(View view);

    public int getEmptyLayoutId() {
        return 0;
    }
    public View getEmptyView(){return null;}
    public void onEmptyViewInflated(View view){}


    public void onLoadingViewInflated(View view) {
    }

    //以下方法模板方法，子类可选择性实现
    public boolean hasLoadingView() {
        return getLoadingLayoutId() != 0 || getLoadingView() != null;
    }
    public boolean hasRetryView() {
        return getRetryLayoutId() != 0 || getRetryView() != null;
    }
    public boolean hasEmptyView() {
        return getEmptyLayoutId() != 0 || getEmptyView() != null;
    }
}
