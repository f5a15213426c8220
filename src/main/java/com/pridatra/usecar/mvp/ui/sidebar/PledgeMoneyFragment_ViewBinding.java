/*
 * Binds PledgeMoneyFragment's annotated view fields to views under a given root and sends clicks
 * on the three deposit buttons and the tip icon to the fragment's single onClick method. The
 * constructor fills the fields, throwing if a required view id is missing or has the wrong type,
 * and keeps each clickable view so unbind can detach its listener. unbind may run only once: it
 * nulls the fragment's fields and listeners, and a second call throws IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PledgeMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind clears it and uses the null to detect a second call.
   */
  private PledgeMoneyFragment target;

  /**
   * Clickable views are held only so unbind can detach their listeners.
   */
  private View viewDeposit1;

  private View viewDeposit2;

  private View viewDeposit3;

  private View viewTip;

  @UiThread
  public PledgeMoneyFragment_ViewBinding(final PledgeMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.mTvDepositState = Utils.findRequiredViewAsType(source, R.id.tv_deposit_state, "field 'mTvDepositState'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit1, "field 'mTvDeposit1' and method 'onClick'");
    target.mTvDeposit1 = Utils.castView(view, R.id.tv_deposit1, "field 'mTvDeposit1'", TextView.class);
    viewDeposit1 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit2, "field 'mTvDeposit2' and method 'onClick'");
    target.mTvDeposit2 = Utils.castView(view, R.id.tv_deposit2, "field 'mTvDeposit2'", TextView.class);
    viewDeposit2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit3, "field 'mTvDeposit3' and method 'onClick'");
    target.mTvDeposit3 = Utils.castView(view, R.id.tv_deposit3, "field 'mTvDeposit3'", TextView.class);
    viewDeposit3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFl1 = Utils.findRequiredViewAsType(source, R.id.fl_1, "field 'mFl1'", FrameLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // The tip icon has no field, so it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    viewTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any later call fail at the check above instead of
    // clearing a second time.
    this.target = null;

    target.mTvDepositState = null;
    target.mTvMoney = null;
    target.mTvDeposit1 = null;
    target.mTvDeposit2 = null;
    target.mTvDeposit3 = null;
    target.mFl1 = null;
    target.mScrollview = null;
    target.mLlContent = null;

    viewDeposit1.setOnClickListener(null);
    viewDeposit1 = null;
    viewDeposit2.setOnClickListener(null);
    viewDeposit2 = null;
    viewDeposit3.setOnClickListener(null);
    viewDeposit3 = null;
    viewTip.setOnClickListener(null);
    viewTip = null;
  }
}
