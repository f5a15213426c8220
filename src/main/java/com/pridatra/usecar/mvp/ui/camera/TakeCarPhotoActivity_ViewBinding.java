/*
 * Butterknife-style binding that finds the hint text view and the cover image in the activity's
 * view tree and assigns them to its fields. unbind sets those fields back to null.
 */
package com.pridatra.usecar.mvp.ui.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TakeCarPhotoActivity_ViewBinding implements Unbinder {
    private TakeCarPhotoActivity target;

    @UiThread
    public TakeCarPhotoActivity_ViewBinding(TakeCarPhotoActivity target) {
        // Without an explicit source view, lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeCarPhotoActivity_ViewBinding(TakeCarPhotoActivity target, View source) {
        this.target = target;

        target.contentExplain = Utils.findRequiredViewAsType(source, R.id.content_explain, "field 'contentExplain'", TextView.class);
        target.coverView = Utils.findRequiredViewAsType(source, R.id.coverView, "field 'coverView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeCarPhotoActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentExplain = null;
        target.coverView = null;
    }
}
