/*
 * Connects PhotoViewHolder to the photo-report row: check icon, status, take-photo button, tips,
 * countdown view and two time labels, all found under the row's root view; unbind clears them in
 * the same order.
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
import com.pridatra.usecar.app.widget.SupperLoopTextView;

public class CheckAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private CheckAdapter.PhotoViewHolder target;

  @UiThread
  public CheckAdapter$PhotoViewHolder_ViewBinding(CheckAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist with the given type or this constructor throws.
    target.mIvCheckPhoto = Utils.findRequiredViewAsType(source, R.id.iv_check_photo, "field 'mIvCheckPhoto'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
    target.mTvPhotoTips = Utils.findRequiredViewAsType(source, R.id.tv_photo_tips, "field 'mTvPhotoTips'", TextView.class);
    // The countdown widget sits under tv_photo_time while the field mTvPhotoTime is
    // tv_photo_time1, so these two names do not match their ids one to one.
    target.mSupperLoopTextView = Utils.findRequiredViewAsType(source, R.id.tv_photo_time, "field 'mSupperLoopTextView'", SupperLoopTextView.class);
    target.mTvPhotoTime = Utils.findRequiredViewAsType(source, R.id.tv_photo_time1, "field 'mTvPhotoTime'", TextView.class);
    target.mTvPhotoPre = Utils.findRequiredViewAsType(source, R.id.tv_photo_pre, "field 'mTvPhotoPre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAdapter.PhotoViewHolder target = this.target;
    // Unbinding twice throws, since target is already null after the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckPhoto = null;
    target.mTvContent = null;
    target.mTvPhoto = null;
    target.mTvPhotoTips = null;
    target.mSupperLoopTextView = null;
    target.mTvPhotoTime = null;
    target.mTvPhotoPre = null;
  }
}
