/*
 * Wires ReturnCarHelpActivity's views by id: it stores the RecyclerView in the activity's rv field
 * and routes back-view clicks to onBackClick. unbind clears both so the activity no longer holds
 * them.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ReturnCarHelpActivity_ViewBinding implements Unbinder {
  private ReturnCarHelpActivity target;

  private View backView;

  @UiThread
  public ReturnCarHelpActivity_ViewBinding(ReturnCarHelpActivity target) {
    // Uses the window's decor view as the search root, so both ids must be present in the
    // activity's layout or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCarHelpActivity_ViewBinding(final ReturnCarHelpActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The back view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    // Debounced, so rapid repeat taps do not call onBackClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnCarHelpActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
