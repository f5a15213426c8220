/*
 * Binds the photo and delete-icon views of a CarReportAdapter.ImgAddViewHolder by id from its row,
 * and nulls them on unbind.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CarReportAdapter$ImgAddViewHolder_ViewBinding implements Unbinder {
  private CarReportAdapter.ImgAddViewHolder target;

  @UiThread
  public CarReportAdapter$ImgAddViewHolder_ViewBinding(CarReportAdapter.ImgAddViewHolder target,
      View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    // The add slot's row must also contain iv_delete, because the lookup is required and the
    // adapter hides that view on bind.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarReportAdapter.ImgAddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mIvDelete = null;
  }
}
