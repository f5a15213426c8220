/*
 * Binds EmergencyContactActivity's two EditText fields to views in a root view and routes clicks
 * on the back and save views to onViewClick. The views are kept so unbind can detach their
 * listeners and clear the activity's fields. unbind may run only once per binding.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
    private EmergencyContactActivity target;

    private View viewBack;
    private View viewSaveContactButton;
    @UiThread
    public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        // Otherwise the required-view lookups fail with an exception.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
        this.target = target;

        View view;
        target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'etContactPhone'", EditText.class);
        target.etContactName = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'etContactName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        // Kept so unbind can remove this listener later.
        viewBack = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single onViewClick call,
        // which limits duplicate back or save actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_contact_button, "method 'onViewClick'");
        viewSaveContactButton = view;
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
        EmergencyContactActivity target = this.target;
        if (target == null) {
            // A second unbind is rejected because target was cleared by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etContactPhone = null;
        target.etContactName = null;

        // Detaching the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSaveContactButton.setOnClickListener(null);
        viewSaveContactButton = null;
    }
}
