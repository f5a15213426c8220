/*
 * Connects an ObtainBambooDialog to its layout. The constructor stores the content image view on
 * the dialog and sends debounced taps on the iv_i_know view to onClick. unbind clears the field,
 * detaches the listener, and throws if it is called again.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ObtainBambooDialog_ViewBinding implements Unbinder {
    private ObtainBambooDialog target;

    private View iKnowView;

    @UiThread
    public ObtainBambooDialog_ViewBinding(ObtainBambooDialog target) {
        // Lookups start at the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ObtainBambooDialog_ViewBinding(final ObtainBambooDialog target, View source) {
        this.target = target;

        View view;
        // The lookup throws with the quoted field name if the id is missing or the view is not an
        // ImageView.
        target.mIvContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mIvContent'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_i_know, "method 'onClick'");
        iKnowView = view;
        // Debouncing drops rapid repeat taps, so one burst of clicks reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ObtainBambooDialog target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvContent = null;

        iKnowView.setOnClickListener(null);
        iKnowView = null;
    }
}
