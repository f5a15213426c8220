/*
 * Binds the photo and delete-icon views of a CarFixReportAdapter.ImgViewHolder by id, and nulls
 * both fields on unbind.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CarFixReportAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  private CarFixReportAdapter.ImgViewHolder target;

  @UiThread
  public CarFixReportAdapter$ImgViewHolder_ViewBinding(CarFixReportAdapter.ImgViewHolder target,
      View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    // The adapter later loads a thumbnail into mIvPhoto and attaches the delete click to
    // mIvDelete, so both must be bound before onBindViewHolder runs.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFixReportAdapter.ImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mIvDelete = null;
  }
}
