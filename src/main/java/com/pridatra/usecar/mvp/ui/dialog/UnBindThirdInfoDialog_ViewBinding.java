/*
 * Binds the unbind dialog's hint_info_text view into tvHintInfo and sends taps on both cancel_text
 * and un_bind_text to the same onViewClick handler, which tells them apart by view id. Each tap
 * goes through a debouncing listener, which filters rapid repeat taps. Lookups throw on a missing
 * or mistyped view. unbind releases the field and both listeners, and it may be called only once.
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

public class UnBindThirdInfoDialog_ViewBinding implements Unbinder {
  private UnBindThirdInfoDialog target;

  /**
   * cancelView and unBindView are kept only so unbind can detach their listeners.
   */
  private View cancelView;

  private View unBindView;

  @UiThread
  public UnBindThirdInfoDialog_ViewBinding(UnBindThirdInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnBindThirdInfoDialog_ViewBinding(final UnBindThirdInfoDialog target, View source) {
    this.target = target;

    View view;
    target.tvHintInfo = Utils.findRequiredViewAsType(source, R.id.hint_info_text, "field 'tvHintInfo'", TextView.class);
    // Both buttons share one handler; the switch in onViewClick chooses the action from the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.cancel_text, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_bind_text, "method 'onViewClick'");
    unBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnBindThirdInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind throws at the check above.
    this.target = null;

    target.tvHintInfo = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    unBindView.setOnClickListener(null);
    unBindView = null;
  }
}
