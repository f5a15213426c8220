/*
 * Connects the invite screen's views to the fields of InvitateActivity. Clicks on the back button,
 * the title and the discount-input view all go to its onViewClicked method, which receives the
 * clicked view. The constructor fills the fields and attaches the listeners. unbind undoes both,
 * and it may run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class InvitateActivity_ViewBinding implements Unbinder {
  private InvitateActivity target;

  private View viewBack;

  private View viewDiscountInput;

  private View viewTitle;

  @UiThread
  public InvitateActivity_ViewBinding(InvitateActivity target) {
    // The window's decor view is the search root, so the whole activity layout is searched. The
    // activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitateActivity_ViewBinding(final InvitateActivity target, View source) {
    this.target = target;

    target.invitateContent = Utils.findRequiredViewAsType(source, R.id.invitate_content, "field 'invitateContent'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // Debounced listeners drop a rapid repeat click, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound only for its click and no field receives it. The stored reference is what
    // unbind later uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_discount_input, "method 'onViewClicked'");
    viewDiscountInput = view;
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
    InvitateActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitateContent = null;
    target.back = null;
    target.title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewDiscountInput.setOnClickListener(null);
    viewDiscountInput = null;
  }
}
