/*
 * Binds ProveDoingActivity's title field and routes taps on the back view to its onClick through a
 * debouncing listener. unbind clears both and throws if it is called a second time.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ProveDoingActivity_ViewBinding implements Unbinder {
  private ProveDoingActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View backView;

  @UiThread
  public ProveDoingActivity_ViewBinding(final ProveDoingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProveDoingActivity_ViewBinding(final ProveDoingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    ProveDoingActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // The listener captures the activity, so removing it releases the activity from the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
