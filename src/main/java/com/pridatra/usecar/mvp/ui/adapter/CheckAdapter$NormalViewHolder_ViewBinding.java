/*
 * Binds the plain check row's icon and status text into NormalViewHolder, the holder used for
 * every item code without its own layout, and nulls both on unbind.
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

public class CheckAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private CheckAdapter.NormalViewHolder target;

  @UiThread
  public CheckAdapter$NormalViewHolder_ViewBinding(CheckAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // These ids are shared with the gear and door layouts; each lookup searches only this row's
    // own view tree.
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheck = null;
    target.mTvCheck = null;
  }
}
