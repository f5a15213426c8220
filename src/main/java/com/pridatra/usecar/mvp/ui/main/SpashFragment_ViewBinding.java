/*
 * Binds the iv_spash ImageView into SpashFragment's mImageView and clears it on unbind; the view
 * is required, so a missing id fails when binding.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class SpashFragment_ViewBinding implements Unbinder {
  private SpashFragment target;

  @UiThread
  public SpashFragment_ViewBinding(SpashFragment target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_spash, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpashFragment target = this.target;
    // Unbinding twice throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
