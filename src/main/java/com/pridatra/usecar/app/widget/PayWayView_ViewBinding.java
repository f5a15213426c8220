/*
 * Connects PayWayView's annotated fields to views looked up in a source view and routes clicks on
 * the remainder row to onViewClicked. unbind clears those references and the click listener, and
 * calling it twice throws.
 */
package com.pridatra.usecar.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PayWayView_ViewBinding implements Unbinder {
  private PayWayView target;

  private View viewRl2;

  @UiThread
  public PayWayView_ViewBinding(PayWayView target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  @UiThread
  public PayWayView_ViewBinding(final PayWayView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, when the id is missing or the view has another
    // type.
    target.mIvRemineMoney = Utils.findRequiredViewAsType(source, R.id.iv_remine_money, "field 'mIvRemineMoney'", ImageView.class);
    target.mRemineRadio = Utils.findRequiredViewAsType(source, R.id.remine_radio, "field 'mRemineRadio'", ImageView.class);
    target.mTvRemineMoney = Utils.findRequiredViewAsType(source, R.id.tv_remine_money, "field 'mTvRemineMoney'", TextView.class);
    target.mTvRemineShow = Utils.findRequiredViewAsType(source, R.id.tv_remine_show, "field 'mTvRemineShow'", TextView.class);
    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
    viewRl2 = view;
    // Repeated taps in quick succession are dropped, so a burst toggles the remainder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayView target = this.target;
    // target is nulled first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRemineMoney = null;
    target.mRemineRadio = null;
    target.mTvRemineMoney = null;
    target.mTvRemineShow = null;
    target.rvPayWay = null;

    // Detaching the listener stops the row from keeping a reference to the target.
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
  }
}
