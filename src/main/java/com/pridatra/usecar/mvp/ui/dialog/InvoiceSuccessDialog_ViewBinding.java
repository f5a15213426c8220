/*
 * Connects an InvoiceSuccessDialog to its layout. The constructor finds the hint text view and the
 * confirm button under a root view, stores the text view on the dialog, and sends confirm taps to
 * the dialog's onViewClicked. unbind reverses both steps and may run only once for each binding
 * object.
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

public class InvoiceSuccessDialog_ViewBinding implements Unbinder {
    private InvoiceSuccessDialog target;

    private View confirmView;

    @UiThread
    public InvoiceSuccessDialog_ViewBinding(InvoiceSuccessDialog target) {
        // With no root given, lookups start at the dialog window's decor view, so the dialog's
        // content must already be in that window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceSuccessDialog_ViewBinding(final InvoiceSuccessDialog target, View source) {
        this.target = target;

        View view;
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_confim, "method 'onViewClicked'");
        confirmView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks calls
        // onViewClicked once.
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
        InvoiceSuccessDialog target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHint = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
