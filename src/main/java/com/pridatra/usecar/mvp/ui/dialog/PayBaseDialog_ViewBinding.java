/*
 * Binds a PayBaseDialog: it stores the amount label, pay button, title and payment-way list into
 * the dialog's fields, and sends clicks on the pay button and close icon to onViewClicked. unbind
 * nulls those dialog fields, removes both listeners, clears its own references and throws if
 * called twice. The PayBaseDialog constructor uses payRecycleView, so this binding has to run
 * before that code.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PayBaseDialog_ViewBinding implements Unbinder {
  private PayBaseDialog target;

  private View viewPayMoney;

  private View viewIvClose;

  @UiThread
  public PayBaseDialog_ViewBinding(PayBaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayBaseDialog_ViewBinding(final PayBaseDialog target, View source) {
    this.target = target;

    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    View view;
    // One lookup serves both the mBtPayMoney field and the click listener; castView throws if that
    // view is not a Button.
    view = Utils.findRequiredView(source, R.id.pay_money, "field 'mBtPayMoney' and method 'onViewClicked'");
    target.mBtPayMoney = Utils.castView(view, R.id.pay_money, "field 'mBtPayMoney'", Button.class);
    viewPayMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_nickname, "field 'mTitle'", TextView.class);
    // findRequiredViewAsType checks the found view against RecyclerView and otherwise fails, with
    // the field name in the message.
    target.payRecycleView = Utils.findRequiredViewAsType(source, R.id.pay_way_recyclerView, "field 'payRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.mTvMoney = null;
    target.mBtPayMoney = null;
    target.mTitle = null;
    target.payRecycleView = null;

    viewPayMoney.setOnClickListener(null);
    viewPayMoney = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
