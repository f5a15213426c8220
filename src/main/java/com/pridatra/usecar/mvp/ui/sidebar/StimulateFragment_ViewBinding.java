/*
 * Connects StimulateFragment's one view field and five share targets to views found under the
 * given root, and undoes that in unbind. The constructor looks up each required view, stores the
 * clickable ones, and gives each a listener that calls target.onViewClicked. unbind can run only
 * once; it clears the field and the listeners.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class StimulateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its run-once check.
   */
  private StimulateFragment target;

  /**
   * Each click view is kept so unbind can detach its listener later.
   */
  private View viewWeixin;

  private View viewSina;

  private View viewQq;

  private View viewWeixinFriend;

  private View viewQqSpace;

  @UiThread
  public StimulateFragment_ViewBinding(final StimulateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text goes into that error message.
    target.mTvDiscountNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvDiscountNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onViewClicked'");
    viewWeixin = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before handing a click to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners forward to the same method, which tells the targets apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sina, "method 'onViewClicked'");
    viewSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClicked'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_friend, "method 'onViewClicked'");
    viewWeixinFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_space, "method 'onViewClicked'");
    viewQqSpace = view;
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
    StimulateFragment target = this.target;
    // A second unbind call throws instead of failing on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field means the fragment no longer holds a view reference after unbind.
    target.mTvDiscountNum = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped.
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewSina.setOnClickListener(null);
    viewSina = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWeixinFriend.setOnClickListener(null);
    viewWeixinFriend = null;
    viewQqSpace.setOnClickListener(null);
    viewQqSpace = null;
  }
}
