/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * the bamboo image, the user row and the watering icon to onViewClicked. The constructor looks up
 * each required view by ID and casts it to the field's type. unbind later nulls every field and
 * removes the three click listeners; it works once and throws on a second call.
 */
package com.pridatra.usecar.mvp.ui.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.widget.rclayout.RCRelativeLayout;
import com.pridatra.usecar.R;

public class BambooZooFragment_ViewBinding implements Unbinder {
  private BambooZooFragment target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * fragment fields are cleared.
   */
  private View bambooView;

  private View userView;

  private View wateringView;

  @UiThread
  public BambooZooFragment_ViewBinding(BambooZooFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when the ID is missing from the
    // layout or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_bamboo, "field 'mIvBamboo' and method 'onViewClicked'");
    target.mIvBamboo = Utils.castView(view, R.id.iv_bamboo, "field 'mIvBamboo'", ImageView.class);
    bambooView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'mLlUser' and method 'onViewClicked'");
    target.mLlUser = Utils.castView(view, R.id.ll_user, "field 'mLlUser'", LinearLayout.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mIvUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'mIvUserImg'", ImageView.class);
    target.mTvEnergyCount = Utils.findRequiredViewAsType(source, R.id.tv_energy_count, "field 'mTvEnergyCount'", TextView.class);
    target.mIvUserBamboo = Utils.findRequiredViewAsType(source, R.id.iv_user_bamboo, "field 'mIvUserBamboo'", ImageView.class);
    target.mTvBambooCount = Utils.findRequiredViewAsType(source, R.id.tv_bamboo_count, "field 'mTvBambooCount'", TextView.class);
    target.mllUserBamboo = Utils.findRequiredViewAsType(source, R.id.ll_user_bamboo, "field 'mllUserBamboo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_watering, "field 'mIvWatering' and method 'onViewClicked'");
    target.mIvWatering = Utils.castView(view, R.id.iv_watering, "field 'mIvWatering'", ImageView.class);
    wateringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcUserImg = Utils.findRequiredViewAsType(source, R.id.rc_user_img, "field 'mRcUserImg'", RCRelativeLayout.class);
    target.mTvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'mTvSignIn'", TextView.class);
    target.mTvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'mTvSteps'", TextView.class);
    target.mIvWater = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'mIvWater'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BambooZooFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and any later use of them fails with a null
    // reference.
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

    // Listeners are removed from the kept views so that they no longer call into the fragment.
    bambooView.setOnClickListener(null);
    bambooView = null;
    userView.setOnClickListener(null);
    userView = null;
    wateringView.setOnClickListener(null);
    wateringView = null;
  }
}
