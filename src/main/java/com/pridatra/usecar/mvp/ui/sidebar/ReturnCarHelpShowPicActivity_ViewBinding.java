/*
 * Wires ReturnCarHelpShowPicActivity to its layout: the constructor looks up ivPic into mIvPic and
 * attaches debounced click listeners on return_take_photo and use_photo that both call
 * target.onClick. The two button views are kept so unbind can detach their listeners and drop
 * every reference; unbind may run once, and a second call throws.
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

public class ReturnCarHelpShowPicActivity_ViewBinding implements Unbinder {
  private ReturnCarHelpShowPicActivity target;

  private View viewReturnTakePhoto;

  private View viewUsePhoto;

  @UiThread
  public ReturnCarHelpShowPicActivity_ViewBinding(ReturnCarHelpShowPicActivity target) {
    // With no explicit root, ids are searched in the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCarHelpShowPicActivity_ViewBinding(final ReturnCarHelpShowPicActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'mIvPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.return_take_photo, "method 'onClick'");
    viewReturnTakePhoto = view;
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
    ReturnCarHelpShowPicActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;

    viewReturnTakePhoto.setOnClickListener(null);
    viewReturnTakePhoto = null;
    viewUsePhoto.setOnClickListener(null);
    viewUsePhoto = null;
  }
}
