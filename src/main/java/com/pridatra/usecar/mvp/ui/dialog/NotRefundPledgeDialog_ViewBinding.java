/*
 * Connects a NotRefundPledgeDialog to its layout. The constructor stores the hint text view on the
 * dialog and sends debounced taps on the i_know_text view to onViewClick. unbind clears the field,
 * detaches the listener, and throws on a second call.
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

public class NotRefundPledgeDialog_ViewBinding implements Unbinder {
    private NotRefundPledgeDialog target;

    private View iKnowView;

    @UiThread
    public NotRefundPledgeDialog_ViewBinding(NotRefundPledgeDialog target) {
        // The dialog window's decor view is the root for both lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotRefundPledgeDialog_ViewBinding(final NotRefundPledgeDialog target, View source) {
        this.target = target;

        View view;
        // The lookup throws with the quoted field name if the id is missing or the view is not a
        // TextView.
        target.tvHintInfo = Utils.findRequiredViewAsType(source, R.id.hint_info_text, "field 'tvHintInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.i_know_text, "method 'onViewClick'");
        iKnowView = view;
        // Debouncing drops rapid repeat taps, so one burst of clicks reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotRefundPledgeDialog target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHintInfo = null;

        iKnowView.setOnClickListener(null);
        iKnowView = null;
    }
}
