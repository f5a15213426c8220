/*
 * Looks up each of the holder's fifteen annotated views by id in the item view and stores it in
 * the matching field. It fails with the field's name if a view is missing or has the wrong type.
 * unbind clears those same fields, and it may run only once. waterFlake and the other
 * non-annotated fields are never touched here.
 */
package com.pridatra.usecar.mvp.ui.user.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.rclayout.RCRelativeLayout;
import com.pridatra.usecar.R;

public class BambooZooHeaderViewHolder_ViewBinding implements Unbinder {
  private BambooZooHeaderViewHolder target;

  /**
   * Must run on the UI thread, with source being the inflated item view that contains every listed
   * id.
   */
  @UiThread
  public BambooZooHeaderViewHolder_ViewBinding(BambooZooHeaderViewHolder target, View source) {
    this.target = target;

    target.mIvBamboo = Utils.findRequiredViewAsType(source, R.id.iv_bamboo, "field 'mIvBamboo'", ImageView.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mLlUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'mLlUser'", LinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mIvUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'mIvUserImg'", ImageView.class);
    target.mTvEnergyCount = Utils.findRequiredViewAsType(source, R.id.tv_energy_count, "field 'mTvEnergyCount'", TextView.class);
    target.mIvUserBamboo = Utils.findRequiredViewAsType(source, R.id.iv_user_bamboo, "field 'mIvUserBamboo'", ImageView.class);
    target.mTvBambooCount = Utils.findRequiredViewAsType(source, R.id.tv_bamboo_count, "field 'mTvBambooCount'", TextView.class);
    target.mllUserBamboo = Utils.findRequiredViewAsType(source, R.id.ll_user_bamboo, "field 'mllUserBamboo'", LinearLayout.class);
    target.mIvWatering = Utils.findRequiredViewAsType(source, R.id.iv_watering, "field 'mIvWatering'", ImageView.class);
    target.mRcUserImg = Utils.findRequiredViewAsType(source, R.id.rc_user_img, "field 'mRcUserImg'", RCRelativeLayout.class);
    target.mTvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'mTvSignIn'", TextView.class);
    target.mTvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'mTvSteps'", TextView.class);
    target.mIvWater = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'mIvWater'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BambooZooHeaderViewHolder target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first releases the holder from this binding, even if a later step
    // fails.
    this.target = null;

    // Once these are nulled, any holder method that touches a view will hit a null field, so the
    // holder must not be used after unbind.
    target.mIvBamboo = null;
    target.mRlContainer = null;
    target.mFlContainer = null;
    target.mLlUser = null;
    target.mLlContent = null;
    target.mIvUserImg = null;
    target.mTvEnergyCount = null;
    target.mIvUserBamboo = null;
    target.mTvBambooCount = null;
    target.mllUserBamboo = null;
    target.mIvWatering = null;
    target.mRcUserImg = null;
    target.mTvSignIn = null;
    target.mTvSteps = null;
    target.mIvWater = null;
  }
}
