/*
 * Connects the title, subtitle, image and row-container fields of the message activity row holder
 * to the views in an inflated item, and clears them on unbind. Each lookup throws if the id is
 * missing or the view has the wrong class.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class MessageActivityAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MessageActivityAdapter.ItemViewHolder target;

  /**
   * Must run on the UI thread. The row container found here is the view the adapter later attaches
   * its click handler to.
   */
  @UiThread
  public MessageActivityAdapter$ItemViewHolder_ViewBinding(MessageActivityAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'mTvSubhead'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mImageView'", ImageView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivityAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, because the target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubhead = null;
    target.mImageView = null;
    target.mLlItem = null;
  }
}
