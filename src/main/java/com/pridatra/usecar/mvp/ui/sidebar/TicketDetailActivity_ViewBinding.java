/*
 * Connects TicketDetailActivity to its layout. The constructor looks up each required view in
 * source, stores it in the activity's fields, and wires six views to onViewClicked through
 * debouncing listeners. The one-argument constructor searches the window's decor view, so the
 * layout must already be set or the required lookups fail. unbind() undoes this by nulling the
 * activity's fields and removing the listeners, and a second call throws IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TicketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() checks it to detect a repeated call.
   */
  private TicketDetailActivity target;

  /**
   * These six references exist so unbind() can detach the click listeners. customer_layout,
   * ticket_state_layout and ticket_travel_layout have no field in the activity, so these are the
   * only references to them.
   */
  private View backView;
  private View deletView;
  private View commitView;
  private View customerLayoutView;
  private View ticketStateLayoutView;
  private View ticketTravelLayoutView;

  @UiThread
  public TicketDetailActivity_ViewBinding(TicketDetailActivity target) {
    // Searches the whole window, so any id present anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailActivity_ViewBinding(final TicketDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap does not run onViewClicked twice. All six listeners call
    // the same handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delet, "field 'delet' and method 'onViewClicked'");
    target.delet = Utils.castView(view, R.id.delet, "field 'delet'", ImageView.class);
    deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ticketState = Utils.findRequiredViewAsType(source, R.id.ticket_state, "field 'ticketState'", TextView.class);
    target.ticketPrice = Utils.findRequiredViewAsType(source, R.id.ticket_price, "field 'ticketPrice'", TextView.class);
    target.ticketRise = Utils.findRequiredViewAsType(source, R.id.ticket_rise, "field 'ticketRise'", TextView.class);
    target.ticketTaxpayer = Utils.findRequiredViewAsType(source, R.id.ticket_taxpayer, "field 'ticketTaxpayer'", TextView.class);
    target.ticketTaxpayerLayout = Utils.findRequiredViewAsType(source, R.id.ticket_taxpayer_layout, "field 'ticketTaxpayerLayout'", RelativeLayout.class);
    target.ticketEmail = Utils.findRequiredViewAsType(source, R.id.ticket_email, "field 'ticketEmail'", TextView.class);
    target.ticketTime = Utils.findRequiredViewAsType(source, R.id.ticket_time, "field 'ticketTime'", TextView.class);
    target.ticketTravel = Utils.findRequiredViewAsType(source, R.id.ticket_travel, "field 'ticketTravel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.ticketStateIndicator = Utils.findRequiredViewAsType(source, R.id.ticket_state_indicator, "field 'ticketStateIndicator'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", LinearLayout.class);
    // This view has only a click handler and no activity field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.customer_layout, "method 'onViewClicked'");
    customerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_state_layout, "method 'onViewClicked'");
    ticketStateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_travel_layout, "method 'onViewClicked'");
    ticketTravelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Setting target to null first makes a second call fail before any field or listener is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    TicketDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.back = null;
    target.delet = null;
    target.title = null;
    target.ticketState = null;
    target.ticketPrice = null;
    target.ticketRise = null;
    target.ticketTaxpayer = null;
    target.ticketTaxpayerLayout = null;
    target.ticketEmail = null;
    target.ticketTime = null;
    target.ticketTravel = null;
    target.tvCommit = null;
    target.tvCustomer = null;
    target.ticketStateIndicator = null;
    target.topLayout = null;
    target.detailContent = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable through them.
    backView.setOnClickListener(null);
    backView = null;
    deletView.setOnClickListener(null);
    deletView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    customerLayoutView.setOnClickListener(null);
    customerLayoutView = null;
    ticketStateLayoutView.setOnClickListener(null);
    ticketStateLayoutView = null;
    ticketTravelLayoutView.setOnClickListener(null);
    ticketTravelLayoutView = null;
  }
}
