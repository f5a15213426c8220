/*
 * Binds the RecyclerView and FrameLayout of PledgeDetailActivity to its fields and sends debounced
 * clicks on the back view to onclick(); unbind clears them and may run only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PledgeDetailActivity_ViewBinding implements Unbinder {
  private PledgeDetailActivity target;

  private View viewBack;

  @UiThread
  public PledgeDetailActivity_ViewBinding(PledgeDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PledgeDetailActivity_ViewBinding(final PledgeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'mRecyview'", RecyclerView.class);
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
    // The back view has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeDetailActivity target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyview = null;
    target.mFl = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
