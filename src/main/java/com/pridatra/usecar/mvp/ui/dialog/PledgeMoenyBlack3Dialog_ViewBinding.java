/*
 * Hooks the tv_ikonw view of a PledgeMoenyBlack3Dialog to its no-argument onViewClicked. The view
 * is saved only so unbind can detach the listener; no field of the dialog is filled.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PledgeMoenyBlack3Dialog_ViewBinding implements Unbinder {
    private PledgeMoenyBlack3Dialog target;

    private View viewIkonw;

    @UiThread
    public PledgeMoenyBlack3Dialog_ViewBinding(PledgeMoenyBlack3Dialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PledgeMoenyBlack3Dialog_ViewBinding(final PledgeMoenyBlack3Dialog target, View source) {
        this.target = target;

        View view;
        // Only the method is named because no field holds this view. A layout without the id makes
        // this call throw.
        view = Utils.findRequiredView(source, R.id.tv_ikonw, "method 'onViewClicked'");
        viewIkonw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no argument, so the tapped view is discarded here.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PledgeMoenyBlack3Dialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes any later unbind call throw.
        this.target = null;

        viewIkonw.setOnClickListener(null);
        viewIkonw = null;
    }
}
