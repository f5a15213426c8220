/*
 * Binds the title, message and button TextViews of a PledgeMoenyBlack4Dialog and sends button taps
 * to its no-argument onViewClicked. Only the button is kept here, so unbind can remove its
 * listener after nulling all three dialog fields.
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

public class PledgeMoenyBlack4Dialog_ViewBinding implements Unbinder {
    private PledgeMoenyBlack4Dialog target;

    private View viewIkonw;

    @UiThread
    public PledgeMoenyBlack4Dialog_ViewBinding(PledgeMoenyBlack4Dialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PledgeMoenyBlack4Dialog_ViewBinding(final PledgeMoenyBlack4Dialog target, View source) {
        this.target = target;

        View view;
        // Title and message are only looked up and typed; neither gets a listener.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
        // This view both fills mIkonw and carries the click listener, so the description names the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.tv_ikonw, "field 'mIkonw' and method 'onViewClicked'");
        target.mIkonw = Utils.castView(view, R.id.tv_ikonw, "field 'mIkonw'", TextView.class);
        viewIkonw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PledgeMoenyBlack4Dialog target = this.target;
        // Throws on a second call, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mMessage = null;
        target.mIkonw = null;

        viewIkonw.setOnClickListener(null);
        viewIkonw = null;
    }
}
