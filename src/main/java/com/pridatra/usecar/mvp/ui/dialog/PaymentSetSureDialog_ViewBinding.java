/*
 * Binds the two prompt TextViews and the confirm and cancel TextViews of a PaymentSetSureDialog by
 * id. Taps on confirm and cancel go to its onViewClicked. The two clickable views are kept so
 * unbind can detach their listeners after clearing all four dialog fields.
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

public class PaymentSetSureDialog_ViewBinding implements Unbinder {
    private PaymentSetSureDialog target;

    private View viewConfirm;
    private View viewCancel;

    @UiThread
    public PaymentSetSureDialog_ViewBinding(PaymentSetSureDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentSetSureDialog_ViewBinding(final PaymentSetSureDialog target, View source) {
        this.target = target;

        View view;
        // The prompt lines take no listener, so they are looked up and typed at once and are not
        // saved for unbind.
        target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'tvLable1'", TextView.class);
        target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'tvLable2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = view;
        // The anonymous listener holds target. A repeat tap that comes before the main thread
        // re-enables clicks is dropped, so one confirm tap calls onConfirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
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
        PaymentSetSureDialog target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLable1 = null;
        target.tvLable2 = null;
        target.tvConfirm = null;
        target.tvCancel = null;

        // Removing the listeners releases the views' hold on target.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
