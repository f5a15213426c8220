/*
 * Connects TicketMoreContentActivity to its layout. The constructor looks up the title and five
 * edit fields by id and writes them into the activity's fields. It then gives the commit, back and
 * delet views debounced click listeners that all forward to onViewClicked, which switches on the
 * view id. The one-argument constructor searches from the window's decor view, so the content view
 * must already be set. unbind reverses every assignment and listener and may be called only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TicketMoreContentActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound flag: unbind sets it to null, and a second unbind then throws.
     */
    private TicketMoreContentActivity target;

    /**
     * Kept only so unbind can remove the listeners placed on these three views.
     */
    private View commitView;
    private View backView;
    private View deleteView;

    @UiThread
    public TicketMoreContentActivity_ViewBinding(TicketMoreContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketMoreContentActivity_ViewBinding(final TicketMoreContentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mEvName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'mEvName'", EditText.class);
        target.mEvAccount = Utils.findRequiredViewAsType(source, R.id.ev_account, "field 'mEvAccount'", EditText.class);
        target.mEvAdress = Utils.findRequiredViewAsType(source, R.id.ev_adress, "field 'mEvAdress'", EditText.class);
        target.mEvPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'mEvPhone'", EditText.class);
        target.mEvTips = Utils.findRequiredViewAsType(source, R.id.ev_tips, "field 'mEvTips'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        commitView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a rapid double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delet, "method 'onViewClicked'");
        deleteView = view;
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
        TicketMoreContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields and the three listeners breaks the references between the
        // views and the activity once the bindings end.
        target.mTitle = null;
        target.mEvName = null;
        target.mEvAccount = null;
        target.mEvAdress = null;
        target.mEvPhone = null;
        target.mEvTips = null;

        commitView.setOnClickListener(null);
        commitView = null;
        backView.setOnClickListener(null);
        backView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
