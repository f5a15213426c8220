/*
 * Connects an OldNewDialog to its layout. The constructor stores the activity image in the dialog
 * and routes clicks from five views to the dialog's onViewClicked, which must tell the sources
 * apart by view id. Each clickable view is also kept here so that unbind can detach its listener.
 * The binding must be built after the dialog's content is inflated, and unbind may run only once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class OldNewDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private OldNewDialog target;

  private View viewIvClose;

  private View viewLlWeixin;

  private View viewLlFriend;

  private View viewLlSina;

  private View viewLlQq;

  @UiThread
  public OldNewDialog_ViewBinding(OldNewDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's window must already hold
    // the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldNewDialog_ViewBinding(final OldNewDialog target, View source) {
    this.target = target;

    target.mIvActvity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'mIvActvity'", ImageView.class);
    View view;
    // Throws if the layout has no view with this id; the message string names the binding that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // The debouncing listener drops a click that arrives before the previous click has been reset,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onViewClicked'");
    viewLlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onViewClicked'");
    viewLlFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sina, "method 'onViewClicked'");
    viewLlSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClicked'");
    viewLlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldNewDialog target = this.target;
    // Because target is cleared before the views are released, a second unbind fails here instead
    // of calling setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvActvity = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlFriend.setOnClickListener(null);
    viewLlFriend = null;
    viewLlSina.setOnClickListener(null);
    viewLlSina = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
  }
}
