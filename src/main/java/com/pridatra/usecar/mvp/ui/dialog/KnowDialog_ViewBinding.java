/*
 * Connects a KnowDialog to its layout. The constructor stores the content text view on the dialog
 * and sends debounced taps on the tv_konw view to onViewClicked. unbind clears that field,
 * detaches the listener, and throws if it is called a second time.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class KnowDialog_ViewBinding implements Unbinder {
    private KnowDialog target;

    private View knowView;

    @UiThread
    public KnowDialog_ViewBinding(KnowDialog target) {
        // The dialog window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowDialog_ViewBinding(final KnowDialog target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // The lookup throws, naming the handler, if the layout has no tv_konw view.
        view = Utils.findRequiredView(source, R.id.tv_konw, "method 'onViewClicked'");
        knowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowDialog target = this.target;
        // After the first unbind, target is null, so any repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;

        // Detaching the listener keeps taps from reaching a dialog that is being released.
        knowView.setOnClickListener(null);
        knowView = null;
    }
}
