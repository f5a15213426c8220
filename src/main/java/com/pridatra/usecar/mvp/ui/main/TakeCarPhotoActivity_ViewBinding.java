/*
 * Binds the six view fields of TakeCarPhotoActivity by id and routes clicks on the camera view,
 * back icon and shutter button to its onViewClicked method. The three clickable views are kept in
 * fields so unbind can remove their listeners. unbind then nulls every bound field and can run
 * only once; a second call throws IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.main;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.cameraview.CameraView;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.ExpandContainer;

public class TakeCarPhotoActivity_ViewBinding implements Unbinder {
  private TakeCarPhotoActivity target;

  /**
   * The three click targets are held only so unbind can detach their listeners.
   */
  private View cameraViewClickTarget;

  private View ivBackClickTarget;

  private View takePictureClickTarget;

  @UiThread
  public TakeCarPhotoActivity_ViewBinding(TakeCarPhotoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeCarPhotoActivity_ViewBinding(final TakeCarPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.mExpandContainer = Utils.findRequiredViewAsType(source, R.id.ec_flash_type_container, "field 'mExpandContainer'", ExpandContainer.class);
    // One required lookup serves both the field cast and the click listener; a missing view fails
    // here with the description given.
    view = Utils.findRequiredView(source, R.id.cameraView, "field 'cameraView' and method 'onViewClicked'");
    target.cameraView = Utils.castView(view, R.id.cameraView, "field 'cameraView'", CameraView.class);
    cameraViewClickTarget = view;
    // Each debounced listener captures the final target and forwards the clicked view, which
    // onViewClicked dispatches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.takepicture, "field 'takepicture' and method 'onViewClicked'");
    target.takepicture = Utils.castView(view, R.id.takepicture, "field 'takepicture'", Button.class);
    takePictureClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound without click handling.
    target.contentExplain = Utils.findRequiredViewAsType(source, R.id.content_explain, "field 'contentExplain'", TextView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.coverView, "field 'coverView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeCarPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandContainer = null;
    target.cameraView = null;
    target.ivBack = null;
    target.takepicture = null;
    target.contentExplain = null;
    target.coverView = null;

    // Clearing the listeners drops the anonymous listeners that hold a reference to the activity.
    cameraViewClickTarget.setOnClickListener(null);
    cameraViewClickTarget = null;
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    takePictureClickTarget.setOnClickListener(null);
    takePictureClickTarget = null;
  }
}
