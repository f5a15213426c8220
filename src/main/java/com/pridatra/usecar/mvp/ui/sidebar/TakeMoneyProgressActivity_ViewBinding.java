/*
 * Connects TakeMoneyProgressActivity's view fields and its three click targets (back, cancel and
 * the error hint) to views under a root view, and undoes that in unbind. Every lookup is required,
 * so a missing id or a wrong type throws during construction. Each click target's listener
 * forwards to target.onClick. unbind runs once, nulling all the fields and detaching the
 * listeners.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TakeMoneyProgressActivity_ViewBinding implements Unbinder {
  private TakeMoneyProgressActivity target;

  private View viewCancel;

  private View viewErrorHint;

  private View viewBack;

  /**
   * Uses the window's decor view as the root, so it must be called after the content view is set,
   * or the required lookups fail.
   */
  @UiThread
  public TakeMoneyProgressActivity_ViewBinding(TakeMoneyProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeMoneyProgressActivity_ViewBinding(final TakeMoneyProgressActivity target, View source) {
    this.target = target;

    View view;
    // The quoted names are used only in the exception message when a view is missing or has the
    // wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIvTake1 = Utils.findRequiredViewAsType(source, R.id.iv_take_1, "field 'mIvTake1'", ImageView.class);
    target.mTvTake1 = Utils.findRequiredViewAsType(source, R.id.tv_take_1, "field 'mTvTake1'", TextView.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mIvTake2 = Utils.findRequiredViewAsType(source, R.id.iv_take_2, "field 'mIvTake2'", ImageView.class);
    target.mTvTake2 = Utils.findRequiredViewAsType(source, R.id.tv_take_2, "field 'mTvTake2'", TextView.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    target.mIvTake3 = Utils.findRequiredViewAsType(source, R.id.iv_take_3, "field 'mIvTake3'", ImageView.class);
    target.mTvTake3 = Utils.findRequiredViewAsType(source, R.id.tv_take_3, "field 'mTvTake3'", TextView.class);
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'mRl3'", RelativeLayout.class);
    target.mIvTake4 = Utils.findRequiredViewAsType(source, R.id.iv_take_4, "field 'mIvTake4'", ImageView.class);
    target.mTvTake4 = Utils.findRequiredViewAsType(source, R.id.tv_take_4, "field 'mTvTake4'", TextView.class);
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'mRl4'", RelativeLayout.class);
    // bt_cancel is looked up once and serves both as a field and as a click target; castView
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onClick'");
    target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
    viewCancel = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The dividers are declared as plain View, so no type check is needed.
    target.mDivide1 = Utils.findRequiredView(source, R.id.divide1, "field 'mDivide1'");
    target.mDivide2 = Utils.findRequiredView(source, R.id.divide2, "field 'mDivide2'");
    target.mDivide3 = Utils.findRequiredView(source, R.id.divide3, "field 'mDivide3'");
    // The error-hint icon, like the cancel button, is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_error_hint, "field 'mIvErrorHint' and method 'onClick'");
    target.mIvErrorHint = Utils.castView(view, R.id.iv_error_hint, "field 'mIvErrorHint'", ImageView.class);
    viewErrorHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
    target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'mTvTime3'", TextView.class);
    target.mTvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'mTvTime4'", TextView.class);
    target.mRlCantCancel = Utils.findRequiredViewAsType(source, R.id.rl_cant_cancel, "field 'mRlCantCancel'", RelativeLayout.class);
    // back has no field; it is looked up only to attach the listener that routes to onClick.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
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
    TakeMoneyProgressActivity target = this.target;
    // The null check makes a second unbind throw instead of failing on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the activity no longer holds its views after unbind.
    target.mTitle = null;
    target.mIvTake1 = null;
    target.mTvTake1 = null;
    target.mRl1 = null;
    target.mIvTake2 = null;
    target.mTvTake2 = null;
    target.mRl2 = null;
    target.mIvTake3 = null;
    target.mTvTake3 = null;
    target.mRl3 = null;
    target.mIvTake4 = null;
    target.mTvTake4 = null;
    target.mRl4 = null;
    target.mBtCancel = null;
    target.mDivide1 = null;
    target.mDivide2 = null;
    target.mDivide3 = null;
    target.mIvErrorHint = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mTvTime3 = null;
    target.mTvTime4 = null;
    target.mRlCantCancel = null;

    // The listeners capture target, so they are detached before the stored views are dropped.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewErrorHint.setOnClickListener(null);
    viewErrorHint = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
