/*
 * Looks up each required view id under a root view, stores it in the matching BambooActivity
 * field, and sends clicks on the more icon and the back frame to the activity's onViewClicked
 * through debouncing listeners. The constructor has to run after the activity's layout is in
 * place. unbind reverses both steps and can run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class BambooActivity_ViewBinding implements Unbinder {
  private BambooActivity target;

  /**
   * Held only so unbind can remove the click listener from the more icon; flBackView below serves
   * the same purpose for the back frame.
   */
  private View ivMoreView;

  private View flBackView;

  @UiThread
  public BambooActivity_ViewBinding(BambooActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BambooActivity_ViewBinding(final BambooActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'mFlTitle'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mViewStatue = Utils.findRequiredViewAsType(source, R.id.view_statue, "field 'mViewStatue'", LinearLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mTvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'mTvWater'", TextView.class);
    target.mIvShop1 = Utils.findRequiredViewAsType(source, R.id.iv_shop_001, "field 'mIvShop1'", ImageView.class);
    target.mIvShop2 = Utils.findRequiredViewAsType(source, R.id.iv_shop_002, "field 'mIvShop2'", ImageView.class);
    // fl_back is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    flBackView = view;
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
    BambooActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIvMore = null;
    target.mFlTitle = null;
    target.mTitle = null;
    target.mViewStatue = null;
    target.mBack = null;
    target.mDivider = null;
    target.mTvWater = null;
    target.mIvShop1 = null;
    target.mIvShop2 = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}
