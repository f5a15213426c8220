/*
 * Binds TestForNetActivity's mButton, mTextView and mIvTest to views found under a root view, and
 * wires clicks on mIvTest to onClick. unbind undoes all of it. The one-argument constructor uses
 * the window's decor view as the root, so it must run after the content view is set.
 */
package com.pridatra.usecar.mvp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TestForNetActivity_ViewBinding implements Unbinder {
    private TestForNetActivity target;
    private View clickView;

    @UiThread
    public TestForNetActivity_ViewBinding(TestForNetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestForNetActivity_ViewBinding(TestForNetActivity target, View view) {
        this.target = target;

        target.mButton = Utils.findRequiredViewAsType(view, R.id.bt_1, "field 'mButton'", Button.class);
        target.mTextView = Utils.findRequiredViewAsType(view, R.id.text, "field 'mTextView'", TextView.class);
        // iv_test is looked up once as a plain View because it serves two bindings, the field and
        // the click handler. The message names both, so a missing id reports both uses.
        View view1 = Utils.findRequiredView(view, R.id.iv_test, "field 'mIvTest' and method 'onClick'");
        target.mIvTest = Utils.castView(view1, R.id.iv_test, "field 'mIvTest'", ImageView.class);
        // Keeps the view so unbind can remove its listener after the target's fields are cleared.
        clickView = view1;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so rapid taps on the image run onClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestForNetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so a second unbind hits the check above
        // and throws.
        this.target = null;

        target.mButton = null;
        target.mTextView = null;
        target.mIvTest = null;

        // Removing the listener stops the view from holding the activity through the anonymous
        // class that calls target.onClick.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
