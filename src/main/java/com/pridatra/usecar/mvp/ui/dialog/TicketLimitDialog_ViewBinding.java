/*
 * Binds the ticket-limit dialog's limit_content view into its limitContent field and sends taps on
 * tv_ok through a debouncing listener to onClick. Required lookups throw when a view is missing or
 * of the wrong type, naming the field or method in the message. unbind clears the field and the
 * listener once and throws on a second call.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TicketLimitDialog_ViewBinding implements Unbinder {
  private TicketLimitDialog target;

  /**
   * Retained only so unbind can detach its click listener.
   */
  private View okView;

  @UiThread
  public TicketLimitDialog_ViewBinding(TicketLimitDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketLimitDialog_ViewBinding(final TicketLimitDialog target, View source) {
    this.target = target;

    View view;
    target.limitContent = Utils.findRequiredViewAsType(source, R.id.limit_content, "field 'limitContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.limitContent = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
