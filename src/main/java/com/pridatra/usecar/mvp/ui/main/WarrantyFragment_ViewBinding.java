/*
 * Butter Knife binding for WarrantyFragment. The constructor looks up the required views in the
 * inflated layout, assigns the fragment's six view fields and attaches a debouncing click listener
 * to five views that all call onViewClicked. It keeps its own references to those five views so
 * unbind can detach their listeners. unbind nulls the fragment's fields and these references, and
 * it can run only once per binding.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.LoopTextView;

public class WarrantyFragment_ViewBinding implements Unbinder {
  private WarrantyFragment target;

  private View flZhimaWarrantyView;
  private View btWarrantyView;
  private View flPledgeWarrantyView;
  private View btCancelView;
  private View tvTipsCreditView;

  /**
   * Each lookup throws if the id is missing or has the wrong type, naming the field or method in
   * the error message.
   */
  @UiThread
  public WarrantyFragment_ViewBinding(final WarrantyFragment target, View source) {
    this.target = target;

    View view;
    target.mIvPledge = Utils.findRequiredViewAsType(source, R.id.iv_pledge, "field 'mIvPledge'", ImageView.class);
    target.mIvZhima = Utils.findRequiredViewAsType(source, R.id.iv_zhima, "field 'mIvZhima'", ImageView.class);
    target.mLoopView = Utils.findRequiredViewAsType(source, R.id.loopview, "field 'mLoopView'", LoopTextView.class);
    // The same view serves as a field and as a click source, so it is looked up once and then cast
    // to its type.
    view = Utils.findRequiredView(source, R.id.fl_zhima_warranty, "field 'mflZhimaWarranty' and method 'onViewClicked'");
    target.mflZhimaWarranty = Utils.castView(view, R.id.fl_zhima_warranty, "field 'mflZhimaWarranty'", RelativeLayout.class);
    flZhimaWarrantyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_warranty, "field 'mBtWarranty' and method 'onViewClicked'");
    target.mBtWarranty = Utils.castView(view, R.id.bt_warranty, "field 'mBtWarranty'", Button.class);
    btWarrantyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pledge row, cancel button and credit tip are bound only for clicks, and no fragment
    // field holds them.
    view = Utils.findRequiredView(source, R.id.fl_pledge_warranty, "method 'onViewClicked'");
    flPledgeWarrantyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips_credit, "method 'onViewClicked'");
    tvTipsCreditView = view;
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
    WarrantyFragment target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPledge = null;
    target.mIvZhima = null;
    target.mLoopView = null;
    target.mflZhimaWarranty = null;
    target.mTvTips = null;
    target.mBtWarranty = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    flZhimaWarrantyView.setOnClickListener(null);
    flZhimaWarrantyView = null;
    btWarrantyView.setOnClickListener(null);
    btWarrantyView = null;
    flPledgeWarrantyView.setOnClickListener(null);
    flPledgeWarrantyView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    tvTipsCreditView.setOnClickListener(null);
    tvTipsCreditView = null;
  }
}
