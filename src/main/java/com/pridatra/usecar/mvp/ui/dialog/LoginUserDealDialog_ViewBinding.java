/*
 * Connects a LoginUserDealDialog to its layout. The constructor stores the WebView and the title
 * view on the dialog and sends taps on both the agree and disagree views to the same onClick,
 * which tells them apart by id. unbind clears the stored views, detaches both listeners, and
 * throws if it is called twice.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class LoginUserDealDialog_ViewBinding implements Unbinder {
    private LoginUserDealDialog target;

    private View agreeView;
    private View disagreeView;

    @UiThread
    public LoginUserDealDialog_ViewBinding(LoginUserDealDialog target) {
        // The dialog window's decor view is the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginUserDealDialog_ViewBinding(final LoginUserDealDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted name if the id is absent or the view has a
        // different type.
        target.content = Utils.findRequiredViewAsType(source, R.id.wv_content_user_deal, "field 'content'", WebView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_user_deal, "field 'mTvTitle'", TextView.class);
        // The single local view variable is reused for both buttons, and each button is also kept
        // in its own field so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
        agreeView = view;
        // Debouncing drops rapid repeat taps, so one burst of clicks reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onClick'");
        disagreeView = view;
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
        LoginUserDealDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.mTvTitle = null;

        // Both listeners are removed so neither button can call back into a released dialog.
        agreeView.setOnClickListener(null);
        agreeView = null;
        disagreeView.setOnClickListener(null);
        disagreeView = null;
    }
}
