/*
 * Fills an end-row holder's tip text and progress bar from views under the row's root view, and
 * clears them on unbind. Unbind works once: it nulls the stored holder first, so a second call
 * throws IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class BambooMainAdapter$EndViewHolder_ViewBinding implements Unbinder {
  private BambooMainAdapter.EndViewHolder target;

  @UiThread
  public BambooMainAdapter$EndViewHolder_ViewBinding(BambooMainAdapter.EndViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BambooMainAdapter.EndViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.ivTip = null;
  }
}
