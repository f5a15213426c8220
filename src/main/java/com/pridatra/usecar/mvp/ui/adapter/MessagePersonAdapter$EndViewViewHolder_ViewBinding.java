/*
 * Binds the end row holder's single text field to the tv_end view of an inflated footer and clears
 * it on unbind. The adapter writes its load-more and all-loaded messages into that field.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class MessagePersonAdapter$EndViewViewHolder_ViewBinding implements Unbinder {
  private MessagePersonAdapter.EndViewViewHolder target;

  /**
   * Throws if tv_end is absent or is not a TextView.
   */
  @UiThread
  public MessagePersonAdapter$EndViewViewHolder_ViewBinding(MessagePersonAdapter.EndViewViewHolder target,
      View source) {
    this.target = target;

    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePersonAdapter.EndViewViewHolder target = this.target;
    // A second unbind throws because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEnd = null;
  }
}
