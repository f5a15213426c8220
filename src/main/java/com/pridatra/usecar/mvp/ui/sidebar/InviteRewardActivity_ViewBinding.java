/*
 * Binds the amount text, success-count text and banner ad view of InviteRewardActivity. Clicks on
 * the record, start-invite, code-input, back and rule views all go to onViewClick, which branches
 * on the view id. The constructor looks up the views and attaches the listeners. unbind must run
 * only once and reverses every field and listener.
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
import com.pridatra.usecar.app.ad.NativeBannerAdView;

public class InviteRewardActivity_ViewBinding implements Unbinder {
  private InviteRewardActivity target;

  private View viewBack;

  private View viewInputInviteCode;

  private View viewInviteRecord;

  private View viewRule;

  private View viewStartInvite;

  @UiThread
  public InviteRewardActivity_ViewBinding(InviteRewardActivity target) {
    // The decor view is the root, so every id is searched across the activity's whole window,
    // which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRewardActivity_ViewBinding(final InviteRewardActivity target, View source) {
    this.target = target;

    target.tvPreTotal = Utils.findRequiredViewAsType(source, R.id.pre_total_text, "field 'tvPreTotal'", TextView.class);
    target.tvInviteSuccess = Utils.findRequiredViewAsType(source, R.id.invite_success_text, "field 'tvInviteSuccess'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.banner_ad_view, "field 'adView'", NativeBannerAdView.class);
    View view;
    // These five views are bound only for clicks. Each stored reference lets unbind remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.invitate_record_text, "method 'onViewClick'");
    viewInviteRecord = view;
    // A debounced listener drops a rapid second tap, so a double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_invite_text, "method 'onViewClick'");
    viewStartInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_invite_code_text, "method 'onViewClick'");
    viewInputInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClick'");
    viewRule = view;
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
    InviteRewardActivity target = this.target;
    // Calling unbind again throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbind.
    target.tvPreTotal = null;
    target.tvInviteSuccess = null;
    target.adView = null;

    // Detaching each listener stops the views from calling into the released activity.
    viewInviteRecord.setOnClickListener(null);
    viewInviteRecord = null;
    viewStartInvite.setOnClickListener(null);
    viewStartInvite = null;
    viewInputInviteCode.setOnClickListener(null);
    viewInputInviteCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
  }
}
