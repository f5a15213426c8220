/*
 * Fills the photo and delete-icon fields of a CarFixReportAdapter.ImgAddViewHolder by id from its
 * row view, and empties them again on unbind.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CarFixReportAdapter$ImgAddViewHolder_ViewBinding implements Unbinder {
  private CarFixReportAdapter.ImgAddViewHolder target;

  @UiThread
  public CarFixReportAdapter$ImgAddViewHolder_ViewBinding(
      CarFixReportAdapter.ImgAddViewHolder target, View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    // Both ids must exist in the row layout even for the add slot, because each lookup is required
    // and fails when the view is missing.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFixReportAdapter.ImgAddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mIvDelete = null;
  }
}
