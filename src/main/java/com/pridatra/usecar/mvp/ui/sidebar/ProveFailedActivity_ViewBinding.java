/*
 * Binds a ProveFailedActivity to its layout. The constructor finds each required view under a root
 * view, stores some of them in the activity's fields, and sends clicks on four buttons to the
 * activity's onClick. unbind undoes both steps. Construction must happen after the layout is in
 * place, and unbind can run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ProveFailedActivity_ViewBinding implements Unbinder{
    private ProveFailedActivity target;

    /**
     * These fields exist only so unbind can detach each button's listener. back and
     * btn_retry_commit_2 have no field on the activity, so these are the only references to them.
     */
    private View backView;
    private View retryCommit1View;
    private View retryCommit2View;
    private View labourProveView;

    @UiThread
    public ProveFailedActivity_ViewBinding(ProveFailedActivity target) {
        // The window's decor view is used as the search root, so the activity's content must
        // already be set or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProveFailedActivity_ViewBinding(final ProveFailedActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source,R.id.title,"field 'mTitle'", TextView.class);

        View view;
        // One lookup fills the retryCommit1 field and also gets the click hook. The description
        // string goes into the exception if the id is missing or the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_retry_commit_1, "field 'retryCommit1' and method 'onClick'");
        target.retryCommit1 = Utils.castView(view, R.id.btn_retry_commit_1, "field 'retryCommit1'", Button.class);
        retryCommit1View = view;
        // All four buttons share the activity's onClick, so that method must tell them apart by
        // the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnGroup = Utils.findRequiredViewAsType(source,R.id.ll_btn_group_prove_failed,"field 'btnGroup'", LinearLayout.class);
        target.mContent = Utils.findRequiredViewAsType(source,R.id.ll_content_prove,"field 'mContent'", LinearLayout.class);
        target.mFailedMsg = Utils.findRequiredViewAsType(source,R.id.tv_failed_msg,"field 'mFailedMsg'", TextView.class);

        // back is bound only for its click, so the activity sees it only as the v passed to
        // onClick.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_retry_commit_2, "method 'onClick'");
        retryCommit2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_labour_prove, "method 'onClick'");
        labourProveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProveFailedActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind call throws above instead of touching the
        // views again.
        this.target = null;

        target.mTitle = null;
        target.retryCommit1 = null;
        target.btnGroup = null;
        target.mContent = null;
        target.mFailedMsg = null;

        // Each anonymous listener captured target, so removing it stops the view from holding on
        // to the activity.
        retryCommit1View.setOnClickListener(null);
        retryCommit1View = null;

        backView.setOnClickListener(null);
        backView = null;

        retryCommit2View.setOnClickListener(null);
        retryCommit2View = null;

        labourProveView.setOnClickListener(null);
        labourProveView = null;

    }
}
