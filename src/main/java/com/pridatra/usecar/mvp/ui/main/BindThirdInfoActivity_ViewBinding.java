/*
 * Wires the BindThirdInfoActivity layout into the activity's three status TextView fields and
 * routes clicks on four views (back, WeChat, Alipay and email rows) to its onViewClick method. The
 * one-argument constructor looks views up from the window's decor view. ButterKnife's
 * required-view helpers throw when an id is missing or a view has the wrong type, so a layout
 * lacking any of these ids fails at bind time. unbind nulls the activity's fields and removes all
 * four listeners, and throws if called again.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class BindThirdInfoActivity_ViewBinding implements Unbinder {
  private BindThirdInfoActivity target;

  /**
   * The four click views are stored only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewWeixin;

  private View viewAlipay;

  private View viewEmail;

  @UiThread
  public BindThirdInfoActivity_ViewBinding(BindThirdInfoActivity target) {
    // Looking views up from the decor view finds anything in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindThirdInfoActivity_ViewBinding(final BindThirdInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each field's type must match the view in the layout, or the helper throws.
    target.tvWeChatStatus = Utils.findRequiredViewAsType(source, R.id.weixin_status_text, "field 'tvWeChatStatus'", TextView.class);
    target.tvAliPayStatus = Utils.findRequiredViewAsType(source, R.id.alipay_status_text, "field 'tvAliPayStatus'", TextView.class);
    target.tvEmailStatus = Utils.findRequiredViewAsType(source, R.id.email_status_text, "field 'tvEmailStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // All four listeners call the same onViewClick, which tells the rows apart by view id.
    view = Utils.findRequiredView(source, R.id.bind_weixin_layout, "method 'onViewClick'");
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_alipay_layout, "method 'onViewClick'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_email_layout, "method 'onViewClick'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindThirdInfoActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails instead of acting on
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeChatStatus = null;
    target.tvAliPayStatus = null;
    target.tvEmailStatus = null;

    // Removing each listener drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
  }
}
