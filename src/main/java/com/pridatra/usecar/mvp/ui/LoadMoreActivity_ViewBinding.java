/*
 * Connects LoadMoreActivity's refreshLoad field to the RecyclerView with id refreshLoad found
 * under a root view, and clears the field again in unbind. The one-argument constructor uses the
 * window's decor view as that root, so the content view must already be set when it runs.
 */
package com.pridatra.usecar.mvp.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class LoadMoreActivity_ViewBinding implements Unbinder {
    private LoadMoreActivity activity;

    @UiThread
    public LoadMoreActivity_ViewBinding(LoadMoreActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LoadMoreActivity_ViewBinding(LoadMoreActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView; the
        // quoted text names the field in the resulting message.
        activity.refreshLoad = Utils.findRequiredViewAsType(view, R.id.refreshLoad, "field 'refreshLoad'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadMoreActivity activity = this.activity;
        // The first call nulls activity, so a second call to unbind throws here; unbinding happens
        // once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.refreshLoad = null;
    }
}
