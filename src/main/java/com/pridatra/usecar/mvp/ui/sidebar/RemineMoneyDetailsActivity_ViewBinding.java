/*
 * Finds RemineMoneyDetailsActivity's title, top, back and list views and stores them in its
 * fields. No click handling is attached, so unbind only nulls those fields after checking it has
 * not already run.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class RemineMoneyDetailsActivity_ViewBinding implements Unbinder {

    private RemineMoneyDetailsActivity target;

    @UiThread
    public RemineMoneyDetailsActivity_ViewBinding(RemineMoneyDetailsActivity target) {
        // With the decor view as root, the content view must be set before this call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemineMoneyDetailsActivity_ViewBinding(RemineMoneyDetailsActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // Bound as a plain View with no type check. The other three lookups throw if the found
        // view has the wrong class.
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
        target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RemineMoneyDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw above.
        this.target = null;

        target.mTitle = null;
        target.mTopView = null;
        target.mBack = null;
        target.mRl = null;
    }
}
