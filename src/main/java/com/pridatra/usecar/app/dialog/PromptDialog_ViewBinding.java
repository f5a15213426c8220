/*
 * ButterKnife binding for PromptDialog. The constructor finds each required view by id, stores it
 * in the dialog's fields and routes both button clicks to onViewClicked through debouncing
 * listeners; unbind reverses all of this and may be called only once.
 */
package com.pridatra.usecar.app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PromptDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private PromptDialog target;

    /**
     * The button views are kept so unbind can detach their click listeners.
     */
    private View leftButtonView;
    private View rightButtonView;

    @UiThread
    public PromptDialog_ViewBinding(PromptDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or of the wrong type; the quoted text names the field in
        // the error message.
        target.promptTvTitle = Utils.findRequiredViewAsType(source, R.id.prompt_tv_title, "field 'promptTvTitle'", TextView.class);
        target.promptTvContent = Utils.findRequiredViewAsType(source, R.id.prompt_tv_content, "field 'promptTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.prompt_tv_leftbtn, "field 'promptTvLeftBtn' and method 'onViewClicked'");
        target.promptTvLeftBtn = Utils.castView(view, R.id.prompt_tv_leftbtn, "field 'promptTvLeftBtn'", TextView.class);
        leftButtonView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.promptLine = Utils.findRequiredView(source, R.id.promat_line, "field 'promptLine'");
        view = Utils.findRequiredView(source, R.id.prompt_tv_rigftbtn, "field 'promptTvRightBtn' and method 'onViewClicked'");
        target.promptTvRightBtn = Utils.castView(view, R.id.prompt_tv_rigftbtn, "field 'promptTvRightBtn'", TextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clickedView) {
                                        target.onViewClicked(clickedView);
                                    }
                                });
        }

    @Override
    @CallSuper
    public void unbind() {
        PromptDialog target = this.target;
        // A second call fails because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promptTvTitle = null;
        target.promptTvContent = null;
        target.promptTvLeftBtn = null;
        target.promptLine = null;
        target.promptTvRightBtn = null;

        // Removing the listeners drops their references to the dialog through the anonymous
        // classes.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
