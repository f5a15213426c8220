/*
 * Binds the nine view fields of a match-row holder to the views in its inflated row, then clears
 * them on request. The constructor looks up each view by id inside source and assigns it to the
 * holder, and unbind sets the same fields back to null. The holder's constructor creates this
 * binding through ButterKnife.bind, so the fields are filled before any bind-time code reads them.
 */
package com.pridatra.usecar.mvp.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PersonalBambooZooAdapter$PersonalBamZooMatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the holder only until unbind runs; null afterwards marks the bindings as already
   * cleared.
   */
  private PersonalBambooZooAdapter.PersonalBamZooMatchViewHolder target;

  @UiThread
  public PersonalBambooZooAdapter$PersonalBamZooMatchViewHolder_ViewBinding(PersonalBambooZooAdapter.PersonalBamZooMatchViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when source has no view with that id
    // or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvUserLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_user_left_img, "field 'mIvUserLeftImg'", ImageView.class);
    target.mTvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'mTvLeftName'", TextView.class);
    target.mTvLeftEnergyCount = Utils.findRequiredViewAsType(source, R.id.tv_left_energy_count, "field 'mTvLeftEnergyCount'", TextView.class);
    target.mIvLeftHat = Utils.findRequiredViewAsType(source, R.id.iv_left_hat, "field 'mIvLeftHat'", ImageView.class);
    target.mIvUserRightImg = Utils.findRequiredViewAsType(source, R.id.iv_user_right_img, "field 'mIvUserRightImg'", ImageView.class);
    target.mTvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'mTvRightName'", TextView.class);
    target.mTvRightEnergyCount = Utils.findRequiredViewAsType(source, R.id.tv_right_energy_count, "field 'mTvRightEnergyCount'", TextView.class);
    target.mIvRightHat = Utils.findRequiredViewAsType(source, R.id.iv_right_hat, "field 'mIvRightHat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalBambooZooAdapter.PersonalBamZooMatchViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvUserLeftImg = null;
    target.mTvLeftName = null;
    target.mTvLeftEnergyCount = null;
    target.mIvLeftHat = null;
    target.mIvUserRightImg = null;
    target.mTvRightName = null;
    target.mTvRightEnergyCount = null;
    target.mIvRightHat = null;
  }
}
