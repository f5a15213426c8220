/*
 * Binds the four rows of DrawBillActivity (back, travel ticket, ticket history and ticket
 * instruction) to its fields and routes each click to onViewClicked, which tells them apart by
 * view id. Each view is also kept in a private field so unbind can detach its listener later;
 * unbind may run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class DrawBillActivity_ViewBinding implements Unbinder {
  private DrawBillActivity target;

  private View viewBack;

  private View viewTravelTicket;

  private View viewTicketHistory;

  private View viewTicketInstruction;

  @UiThread
  public DrawBillActivity_ViewBinding(DrawBillActivity target) {
    // Uses the decor view, so the activity's layout must be inflated before this constructor is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawBillActivity_ViewBinding(final DrawBillActivity target, View source) {
    this.target = target;

    View view;
    // If R.id.back is missing, ButterKnife throws IllegalStateException quoting this description;
    // castView does the same when the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // Debouncing ignores further taps on any bound view until the main thread has run its next
    // queued task, so a double tap on travel ticket sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_ticket, "field 'travelTicket' and method 'onViewClicked'");
    target.travelTicket = Utils.castView(view, R.id.travel_ticket, "field 'travelTicket'", RelativeLayout.class);
    viewTravelTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_history, "field 'ticketHistory' and method 'onViewClicked'");
    target.ticketHistory = Utils.castView(view, R.id.ticket_history, "field 'ticketHistory'", RelativeLayout.class);
    viewTicketHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_instruction, "field 'ticketInstruction' and method 'onViewClicked'");
    target.ticketInstruction = Utils.castView(view, R.id.ticket_instruction, "field 'ticketInstruction'", RelativeLayout.class);
    viewTicketInstruction = view;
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
    DrawBillActivity target = this.target;
    // target is nulled right after this check, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.travelTicket = null;
    target.ticketHistory = null;
    target.ticketInstruction = null;

    // Detaching the listeners drops the anonymous objects that captured the activity, so the views
    // no longer keep it alive.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTravelTicket.setOnClickListener(null);
    viewTravelTicket = null;
    viewTicketHistory.setOnClickListener(null);
    viewTicketHistory = null;
    viewTicketInstruction.setOnClickListener(null);
    viewTicketInstruction = null;
  }
}
