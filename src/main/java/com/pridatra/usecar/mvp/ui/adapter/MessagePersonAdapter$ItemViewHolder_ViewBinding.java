/*
 * Attaches the fold view, divider line, date text and arrow image fields of the personal message
 * row holder to views in an inflated item, and clears all of them on unbind.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.FoldView;

public class MessagePersonAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MessagePersonAdapter.ItemViewHolder target;

  /**
   * The divider is looked up as a plain View with no type check. The other three lookups throw if
   * the view found is not of the declared class. Must run on the UI thread.
   */
  @UiThread
  public MessagePersonAdapter$ItemViewHolder_ViewBinding(MessagePersonAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mFoldView = Utils.findRequiredViewAsType(source, R.id.foldView, "field 'mFoldView'", FoldView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvTata = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvTata'", TextView.class);
    target.mIvArrows = Utils.findRequiredViewAsType(source, R.id.iv_arrows, "field 'mIvArrows'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePersonAdapter.ItemViewHolder target = this.target;
    // Calling unbind again after the fields were cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFoldView = null;
    target.mViewLine = null;
    target.mTvTata = null;
    target.mIvArrows = null;
  }
}
