/*
 * Connects the title, time, amount text and amount background fields of the deposit row holder to
 * views in an inflated item, and clears them on unbind.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PledgeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PledgeAdapter.ItemViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view is of another class. The background
   * container must carry a GradientDrawable, because the adapter casts its background to one.
   */
  @UiThread
  public PledgeAdapter$ItemViewHolder_ViewBinding(PledgeAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRvMoney = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'mRvMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws because the target is already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvMoney = null;
    target.mRvMoney = null;
  }
}
