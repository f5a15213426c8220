/*
 * Connects WalletActivity to its layout. The constructor looks up each view by id under a root
 * view, checks its type and assigns it to a field on the activity. It also gives eight clickable
 * views a debounced listener, and every one of those listeners forwards the tapped view to
 * target.onViewClicked. unbind undoes all of this once: it clears the activity's view fields,
 * detaches every listener and drops the views held here. Between the two calls the binding keeps
 * the target and the clickable views, so unbind must follow construction and can run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ad.NativeBannerAdView;

/**
 * Binds WalletActivity's views; the eight entry rows and the back button call onViewClicked.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value marks the binding as already cleared.
   */
  private WalletActivity target;
  /**
   * The eight view fields below hold the clickable views only so unbind can detach their
   * listeners. Three of these views, recharge_layout, layout_auto_pay and layout_noDeposit, have
   * no field on the activity.
   */
  private View viewRechargeLayout;
  private View viewLayoutDeposit;
  private View viewLayoutPayment;
  private View viewLayoutCoupon;
  private View viewBack;
  private View viewLayoutAutoPay;
  private View viewLayoutInvoice;
  private View viewLayoutNoDeposit;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set
   * when this runs; otherwise the required lookups fail.
   */
  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if its id is missing from the source tree or has the wrong view
   * type. The quoted description is used only in that error's message.
   */
  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings: the view is found and cast to the declared type in one step, and no
    // listener is attached.
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    // back is both a field and a click target, so the view is found once, cast for the field, kept
    // for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Every listener passes the clicked view p0 to the same onViewClicked, so that method must
    // tell the rows apart, most likely by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The deposit, payment and coupon rows follow the same pattern as back: a FrameLayout field, a
    // held view and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.layout_deposit, "field 'layoutDeposit' and method 'onViewClicked'");
    target.layoutDeposit = Utils.castView(view, R.id.layout_deposit, "field 'layoutDeposit'", FrameLayout.class);
    viewLayoutDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_payment, "field 'layoutPayment' and method 'onViewClicked'");
    target.layoutPayment = Utils.castView(view, R.id.layout_payment, "field 'layoutPayment'", FrameLayout.class);
    viewLayoutPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon' and method 'onViewClicked'");
    target.layoutCoupon = Utils.castView(view, R.id.layout_coupon, "field 'layoutCoupon'", FrameLayout.class);
    viewLayoutCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container is bound as a field only; taps on it are not handled here.
    target.walletContent = Utils.findRequiredViewAsType(source, R.id.wallet_content, "field 'walletContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_invoice, "field 'layoutInvoice' and method 'onViewClicked'");
    target.layoutInvoice = Utils.castView(view, R.id.layout_invoice, "field 'layoutInvoice'", FrameLayout.class);
    viewLayoutInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ad view is bound as its own NativeBannerAdView type, so the id in the layout must
    // resolve to that class or the cast check fails.
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_ad_view, "field 'bannerAdView'", NativeBannerAdView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceLable = Utils.findRequiredViewAsType(source, R.id.price_lable, "field 'priceLable'", TextView.class);
    target.mIvUnpayed = Utils.findRequiredViewAsType(source, R.id.iv_unpayed, "field 'mIvUnpayed'", ImageView.class);
    target.mTvUnpayed = Utils.findRequiredViewAsType(source, R.id.tv_unpayed, "field 'mTvUnpayed'", TextView.class);
    // The remaining three click targets are looked up with findRequiredView only, with no cast and
    // no field, because the activity uses them just for clicks.
    view = Utils.findRequiredView(source, R.id.recharge_layout, "method 'onViewClicked'");
    viewRechargeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_auto_pay, "method 'onViewClicked'");
    viewLayoutAutoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_noDeposit, "method 'onViewClicked'");
    viewLayoutNoDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, because only this method clears the fields and
   * listeners set by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so a failure partway through still leaves this
    // binding marked as cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tvRecharge = null;
    target.ivRecharge = null;
    target.deposit = null;
    target.payment = null;
    target.coupon = null;
    target.back = null;
    target.layoutDeposit = null;
    target.layoutPayment = null;
    target.layoutCoupon = null;
    target.walletContent = null;
    target.layoutInvoice = null;
    target.bannerAdView = null;
    target.price = null;
    target.priceLable = null;
    target.mIvUnpayed = null;
    target.mTvUnpayed = null;

    // Removing each listener breaks the view-to-listener link; every listener captures target, so
    // this stops the views from keeping the activity reachable.
    viewRechargeLayout.setOnClickListener(null);
    viewRechargeLayout = null;
    viewLayoutDeposit.setOnClickListener(null);
    viewLayoutDeposit = null;
    viewLayoutPayment.setOnClickListener(null);
    viewLayoutPayment = null;
    viewLayoutCoupon.setOnClickListener(null);
    viewLayoutCoupon = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLayoutAutoPay.setOnClickListener(null);
    viewLayoutAutoPay = null;
    viewLayoutInvoice.setOnClickListener(null);
    viewLayoutInvoice = null;
    viewLayoutNoDeposit.setOnClickListener(null);
    viewLayoutNoDeposit = null;
  }
}
