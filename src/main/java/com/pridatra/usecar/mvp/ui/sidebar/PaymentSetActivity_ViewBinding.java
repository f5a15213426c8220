/*
 * Connects PaymentSetActivity's annotated fields and click handler to the views in its layout, and
 * undoes that on unbind. The constructor looks up each view by id in source and assigns the
 * fields. It gives back, ywt_layout and explain_layout a debouncing click listener that forwards
 * to onViewClicked, and keeps those three views so unbind can remove their listeners.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PaymentSetActivity_ViewBinding implements Unbinder {
  private PaymentSetActivity target;

  private View view2131230823;

  private View view2131232494;

  private View view2131231054;

  @UiThread
  public PaymentSetActivity_ViewBinding(PaymentSetActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSetActivity_ViewBinding(final PaymentSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without a bound id
    // fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230823 = view;
    // DebouncingOnClickListener ignores a click that follows right after another, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ywt_layout, "field 'ywtLayout' and method 'onViewClicked'");
    target.ywtLayout = Utils.castView(view, R.id.ywt_layout, "field 'ywtLayout'", RelativeLayout.class);
    view2131232494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ywtState = Utils.findRequiredViewAsType(source, R.id.ywt_state, "field 'ywtState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.explain_layout, "method 'onViewClicked'");
    view2131231054 = view;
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
    PaymentSetActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.image = null;
    target.container = null;
    target.ywtLayout = null;
    target.ywtState = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131232494.setOnClickListener(null);
    view2131232494 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
  }
}
