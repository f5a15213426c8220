/*
 * Binds the three menu TextViews of a PaymentSetMenuDialog by id and sends taps on all of them to
 * its onViewClicked, which switches on the view id. The three views are also kept here so unbind
 * can strip their listeners. unbind clears the dialog's fields and may be called only once.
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

public class PaymentSetMenuDialog_ViewBinding implements Unbinder {
    private PaymentSetMenuDialog target;

    /**
     * Held only for unbind; each is the same object as the matching dialog field.
     */
    private View viewNoPwdPay;
    private View viewNoReleaseCard;
    private View viewExit;

    @UiThread
    public PaymentSetMenuDialog_ViewBinding(PaymentSetMenuDialog target) {
        // Searches the dialog window's decor view, so the three ids must be in the dialog's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentSetMenuDialog_ViewBinding(final PaymentSetMenuDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, quoting this text, when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.no_pwd_pay, "field 'noPwdPay' and method 'onViewClicked'");
        target.noPwdPay = Utils.castView(view, R.id.no_pwd_pay, "field 'noPwdPay'", TextView.class);
        viewNoPwdPay = view;
        // Debounced: a second tap that comes before the main thread re-enables clicks is ignored,
        // which keeps a quick double tap from opening two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_release_card, "field 'noReleaseCard' and method 'onViewClicked'");
        target.noReleaseCard = Utils.castView(view, R.id.no_release_card, "field 'noReleaseCard'", TextView.class);
        viewNoReleaseCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
        target.exit = Utils.castView(view, R.id.exit, "field 'exit'", TextView.class);
        viewExit = view;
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
        PaymentSetMenuDialog target = this.target;
        // Guards against a second call, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noPwdPay = null;
        target.noReleaseCard = null;
        target.exit = null;

        viewNoPwdPay.setOnClickListener(null);
        viewNoPwdPay = null;
        viewNoReleaseCard.setOnClickListener(null);
        viewNoReleaseCard = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
    }
}
