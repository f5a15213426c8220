/*
 * Binds MsgPersonFragment's four view fields by resource id from the inflated layout, and clears
 * them on unbind. findRequiredView throws when an id is absent, and findRequiredViewAsType also
 * checks the view's class, naming the field in the error. unbind may run once: it drops the
 * fragment reference and nulls each field, and a second call throws IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;

public class MsgPersonFragment_ViewBinding implements Unbinder {
  private MsgPersonFragment target;

  @UiThread
  public MsgPersonFragment_ViewBinding(MsgPersonFragment target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRlRefresh'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mToolbar = null;
    target.mRv = null;
    target.mRlRefresh = null;
  }
}
