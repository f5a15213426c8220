/*
 * Binds DepositActivity's four view fields (back, title, deposit_content and deposit_detail) by
 * id. Every one of them gets a debounced click listener that calls onViewClicked(View), so taps on
 * the title and the content container also reach that method. Each clicked view is also kept in
 * its own field for unbind(). unbind() nulls the activity's fields, removes the four listeners and
 * refuses a second call.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class DepositActivity_ViewBinding implements Unbinder {
    private DepositActivity target;

    private View viewBack;
    private View viewTitle;
    private View viewDepositContent;
    private View viewDepositDetail;

    @UiThread
    public DepositActivity_ViewBinding(DepositActivity target) {
        // The one-argument form searches the whole window from its decor view, so it must run
        // after the activity's layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepositActivity_ViewBinding(final DepositActivity target, View source) {
        this.target = target;

        View view;
        // Each view is fetched once and then cast. A missing id fails with the field and method
        // names in the message, while a view of the wrong class fails in castView.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.deposit_content, "field 'depositContent' and method 'onViewClicked'");
        target.depositContent = Utils.castView(view, R.id.deposit_content, "field 'depositContent'", FrameLayout.class);
        viewDepositContent = view;
        // The content container's listener covers taps on its own area that its children do not
        // consume.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.deposit_detail, "field 'depositDetail' and method 'onViewClicked'");
        target.depositDetail = Utils.castView(view, R.id.deposit_detail, "field 'depositDetail'", TextView.class);
        viewDepositDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DepositActivity target = this.target;
        // A repeat unbind() throws here instead of touching views whose references were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.depositContent = null;
        target.depositDetail = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewDepositContent.setOnClickListener(null);
        viewDepositContent = null;
        viewDepositDetail.setOnClickListener(null);
        viewDepositDetail = null;
    }
}
