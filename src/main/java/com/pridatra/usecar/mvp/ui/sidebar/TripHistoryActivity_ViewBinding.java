/*
 * Binds TripHistoryActivity's list, refresh layout and invoice button from its window. Clicks on
 * the invoice button and on the back view go to the activity's onClick(View), which switches on
 * the view id. Because back has no activity field, both click views are kept here so that unbind
 * can detach their listeners and clear the three assigned fields. A second unbind throws.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;

public class TripHistoryActivity_ViewBinding implements Unbinder {
  private TripHistoryActivity target;

  private View getInvoiceView;

  private View backView;

  @UiThread
  public TripHistoryActivity_ViewBinding(TripHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripHistoryActivity_ViewBinding(final TripHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMyHistoryOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_history_order, "field 'mRvMyHistoryOrder'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.get_invoice, "field 'getInvoice' and method 'onClick'");
    target.getInvoice = Utils.castView(view, R.id.get_invoice, "field 'getInvoice'", TextView.class);
    getInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only to attach the click handler; backView is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so later unbind calls find null and throw.
    this.target = null;

    target.mRvMyHistoryOrder = null;
    target.mRefreshView = null;
    target.getInvoice = null;

    getInvoiceView.setOnClickListener(null);
    getInvoiceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
