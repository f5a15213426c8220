/*
 * Connects AccountsFlowActivity's annotated fields to views found under a root view, routes the
 * back button's clicks to click, and undoes both in unbind. The one-argument constructor uses the
 * activity window's decor view as that root.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;

public class AccountsFlowActivity_ViewBinding implements Unbinder {
  private AccountsFlowActivity target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View clickView;

  @UiThread
  public AccountsFlowActivity_ViewBinding(AccountsFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountsFlowActivity_ViewBinding(final AccountsFlowActivity target, View source) {
    this.target = target;

    // The required lookups throw if a view is missing or, for the typed lookups, of another class,
    // so a layout lacking any of these ids fails at bind time.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'click'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", RelativeLayout.class);
    clickView = view;
    // The debouncing listener drops rapid repeat clicks before calling target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mRlFlowRecycle = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRlFlowRecycle'", RecyclerView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRlRefresh'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsFlowActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mBack = null;
    target.mTitle = null;
    target.mToolbar = null;
    target.mRlFlowRecycle = null;
    target.mRlRefresh = null;

    // Removing the listener drops its reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
