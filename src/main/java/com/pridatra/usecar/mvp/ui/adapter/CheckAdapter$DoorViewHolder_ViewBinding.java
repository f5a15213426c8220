/*
 * Binds a door check row's icon, status text and lock-door button to the DoorViewHolder fields
 * when ButterKnife.bind runs in that holder's constructor, and clears them again on unbind.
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

public class CheckAdapter$DoorViewHolder_ViewBinding implements Unbinder {
  private CheckAdapter.DoorViewHolder target;

  @UiThread
  public CheckAdapter$DoorViewHolder_ViewBinding(CheckAdapter.DoorViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row's layout or the view has another type;
    // the quoted field name only appears in that error.
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    target.tvLockDoor = Utils.findRequiredViewAsType(source, R.id.tv_lock_door, "field 'tvLockDoor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAdapter.DoorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheck = null;
    target.mTvCheck = null;
    target.tvLockDoor = null;
  }
}
