/*
 * Binds ShowPicActivity: mIvPic is looked up from ivPic, and return_take_photo and use_photo get
 * debounced listeners that both call onClick, which tells them apart by id. Both buttons are kept
 * so unbind can clear their listeners; unbind runs once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ShowPicActivity_ViewBinding implements Unbinder {
  private ShowPicActivity target;

  private View viewReturnTakePhoto;

  private View viewUsePhoto;

  @UiThread
  public ShowPicActivity_ViewBinding(ShowPicActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPicActivity_ViewBinding(final ShowPicActivity target, View source) {
    this.target = target;

    View view;
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'mIvPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.return_take_photo, "method 'onClick'");
    viewReturnTakePhoto = view;
    // DebouncingOnClickListener drops clicks that come before its re-enable, posted after each
    // click, has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_photo, "method 'onClick'");
    viewUsePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPicActivity target = this.target;
    // A second call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;

    viewReturnTakePhoto.setOnClickListener(null);
    viewReturnTakePhoto = null;
    viewUsePhoto.setOnClickListener(null);
    viewUsePhoto = null;
  }
}
