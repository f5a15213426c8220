/*
 * Attaches the gear row's icon, status text and tips view to GearViewHolder when the holder binds
 * itself, and releases them on unbind.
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

public class CheckAdapter$GearViewHolder_ViewBinding implements Unbinder {
  private CheckAdapter.GearViewHolder target;

  @UiThread
  public CheckAdapter$GearViewHolder_ViewBinding(CheckAdapter.GearViewHolder target, View source) {
    this.target = target;

    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local before nulling it lets a second unbind fail fast with
    // IllegalStateException, while the first call still clears every view field.
    CheckAdapter.GearViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheck = null;
    target.mTvCheck = null;
    target.tvTips = null;
  }
}
