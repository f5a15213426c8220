/*
 * Connects a PayDialog to the views in its layout. Each annotated field gets its view looked up by
 * id, and four of those views send their clicks to the dialog's single onClick through debouncing
 * listeners. The constructor fills the fields and keeps the four clickable views in fields of its
 * own. unbind later undoes both steps, and it may run only once per instance.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PayDialog_ViewBinding implements Unbinder {
    private PayDialog target;

    /**
     * Kept only so unbind can remove this view's click listener; the three fields below serve the
     * same purpose.
     */
    private View viewCancelPayDialog;
    private View viewCheckNoPay;
    private View viewCheckPay;
    private View viewResultNoPay;

    @UiThread
    public PayDialog_ViewBinding(PayDialog target) {
        // Looks views up from the dialog window's decor view, so every id below must appear
        // somewhere in the dialog's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayDialog_ViewBinding(final PayDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this text, when the id is absent,
        // so a layout that lacks the id fails here rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.ll_cancel_pay_dialog, "field 'mLlCancelPayDialog' and method 'onClick'");
        target.mLlCancelPayDialog = Utils.castView(view, R.id.ll_cancel_pay_dialog, "field 'mLlCancelPayDialog'", LinearLayout.class);
        viewCancelPayDialog = view;
        // The anonymous listener captures target. The debouncing base drops a repeat tap that
        // comes before the main thread re-enables clicks, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_statu_check_no_pay, "field 'mBtStatuRequestNoPay' and method 'onClick'");
        target.mBtStatuRequestNoPay = Utils.castView(view, R.id.bt_statu_check_no_pay, "field 'mBtStatuRequestNoPay'", Button.class);
        viewCheckNoPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_statu_check_pay, "field 'mBtStatuRequestPay' and method 'onClick'");
        target.mBtStatuRequestPay = Utils.castView(view, R.id.bt_statu_check_pay, "field 'mBtStatuRequestPay'", Button.class);
        viewCheckPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The refresh image gets no listener, so no view is saved for unbind.
        target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_statu_result_no_pay, "field 'mBtStatuResultNoPay' and method 'onClick'");
        target.mBtStatuResultNoPay = Utils.castView(view, R.id.bt_statu_result_no_pay, "field 'mBtStatuResultNoPay'", Button.class);
        viewResultNoPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mStatuRequestView = Utils.findRequiredViewAsType(source, R.id.statu_request, "field 'mStatuRequestView'", ViewGroup.class);
        target.mStatuRefreshView = Utils.findRequiredViewAsType(source, R.id.statu_refresh, "field 'mStatuRefreshView'", ViewGroup.class);
        target.mStatuResultOkView = Utils.findRequiredViewAsType(source, R.id.statu_result_ok, "field 'mStatuResultOkView'", ViewGroup.class);
        target.mStatuResultNoPayView = Utils.findRequiredViewAsType(source, R.id.statu_result_no_pay, "field 'mStatuResultNoPayView'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayDialog target = this.target;
        // A second call throws, because the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlCancelPayDialog = null;
        target.mBtStatuRequestNoPay = null;
        target.mBtStatuRequestPay = null;
        target.mIvRefresh = null;
        target.mBtStatuResultNoPay = null;
        target.mStatuRequestView = null;
        target.mStatuRefreshView = null;
        target.mStatuResultOkView = null;
        target.mStatuResultNoPayView = null;

        // Removing each listener drops the reference to target that the view holds through its
        // anonymous listener.
        viewCancelPayDialog.setOnClickListener(null);
        viewCancelPayDialog = null;
        viewCheckNoPay.setOnClickListener(null);
        viewCheckNoPay = null;
        viewCheckPay.setOnClickListener(null);
        viewCheckPay = null;
        viewResultNoPay.setOnClickListener(null);
        viewResultNoPay = null;
    }
}
