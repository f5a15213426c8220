/*
 * Binds LoadDialog's loading image from the layout and clears it again on unbind, which may be
 * called only once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class LoadDialog_ViewBinding implements Unbinder {
    private LoadDialog target;


    @UiThread
    public LoadDialog_ViewBinding(LoadDialog target) {
        // Lookups start at the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoadDialog_ViewBinding(final LoadDialog target, View source) {
        this.target = target;
        // The lookup throws with the quoted field name if the id is missing or the view is not an
        // ImageView.
        target.IvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'IvLoading'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadDialog target = this.target;
        // A repeated unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.IvLoading = null;
    }
}
