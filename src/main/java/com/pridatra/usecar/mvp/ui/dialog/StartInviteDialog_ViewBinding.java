/*
 * Binds StartInviteDialog's QR image view and invite code text view. It also attaches debounced
 * click listeners to seven clickable views, each forwarding to onViewClick, which tells them apart
 * by view id. Each view with a listener is kept in its own field so unbind can detach the listener
 * and release the view.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class StartInviteDialog_ViewBinding implements Unbinder {
  private StartInviteDialog target;

  private View copyInviteCodeView;

  private View cancelView;

  private View weixinView;

  private View sinaView;

  private View qqView;

  private View weixinFriendView;

  private View qqSpaceView;

  @UiThread
  public StartInviteDialog_ViewBinding(StartInviteDialog target) {
    // Searches the dialog window's decor view, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartInviteDialog_ViewBinding(final StartInviteDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing or the view has a different type, and the
    // message names the field.
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'ivQRCode'", ImageView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code_text, "field 'tvInviteCode'", TextView.class);
    // One local variable is reused for each lookup. The field assigned right after it keeps the
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.copy_invite_code_image, "method 'onViewClick'");
    copyInviteCodeView = view;
    // A debouncing listener drops further clicks on any debounced view until the main thread has
    // run the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_text, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onViewClick'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sina, "method 'onViewClick'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_friend, "method 'onViewClick'");
    weixinFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_space, "method 'onViewClick'");
    qqSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    StartInviteDialog target = this.target;
    // A second unbind throws. The local copy is needed because the field is nulled before the
    // dialog's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the dialog from holding views after unbind.
    target.ivQRCode = null;
    target.tvInviteCode = null;

    // Each listener captures the dialog, so removing it releases that reference before the view
    // field is nulled.
    copyInviteCodeView.setOnClickListener(null);
    copyInviteCodeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weixinFriendView.setOnClickListener(null);
    weixinFriendView = null;
    qqSpaceView.setOnClickListener(null);
    qqSpaceView = null;
  }
}
