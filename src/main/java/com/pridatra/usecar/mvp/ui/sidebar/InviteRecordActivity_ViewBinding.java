/*
 * Binds the tab radio buttons, header layouts, sub-tab radio group and list view of
 * InviteRecordActivity. Four radio buttons are connected to onRadioButtonCheckedChange and the
 * back view to onViewClick. The constructor looks up each view by id and attaches the listeners.
 * unbind clears every bound field and listener and throws if called a second time. Each radio
 * listener forwards both the button and its new state, so the handler sees every check and
 * uncheck.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class InviteRecordActivity_ViewBinding implements Unbinder {
  private InviteRecordActivity target;

  private View viewBack;

  private View viewInviteIng;

  private View viewObtainedAmount;

  private View viewRegistered;

  private View viewUseCarOver;

  @UiThread
  public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
    // The search starts from the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
    this.target = target;

    View view;
    // If no view has this id, binding fails at once with the given description instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.invite_ing_radio_btn, "field 'rbInviteIng' and method 'onRadioButtonCheckedChange'");
    target.rbInviteIng = Utils.castView(view, R.id.invite_ing_radio_btn, "field 'rbInviteIng'", RadioButton.class);
    viewInviteIng = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onRadioButtonCheckedChange(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.obtained_amount_radio_btn, "field 'rbObtainedAmount' and method 'onRadioButtonCheckedChange'");
    target.rbObtainedAmount = Utils.castView(view, R.id.obtained_amount_radio_btn, "field 'rbObtainedAmount'", RadioButton.class);
    viewObtainedAmount = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onRadioButtonCheckedChange(buttonView, isChecked);
        }
      });
    target.llInviteIngRegisteredTitle = Utils.findRequiredViewAsType(source, R.id.invite_ing_registered_title_layout, "field 'llInviteIngRegisteredTitle'", LinearLayout.class);
    target.llInviteIngUseCarTitle = Utils.findRequiredViewAsType(source, R.id.invite_ing_use_car_title_layout, "field 'llInviteIngUseCarTitle'", LinearLayout.class);
    target.llObtainedAmountTitle = Utils.findRequiredViewAsType(source, R.id.obtained_amount_title_layout, "field 'llObtainedAmountTitle'", LinearLayout.class);
    target.rgSecond = Utils.findRequiredViewAsType(source, R.id.radio_group_second, "field 'rgSecond'", RadioGroup.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.content_rec_view, "field 'rvContent'", RecyclerView.class);
    // The two sub-tab buttons are bound only for their listener. Their views are stored so that
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.rb_registered, "method 'onRadioButtonCheckedChange'");
    viewRegistered = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onRadioButtonCheckedChange(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.rb_use_car_over, "method 'onRadioButtonCheckedChange'");
    viewUseCarOver = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onRadioButtonCheckedChange(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    // Debouncing drops a repeat click that follows too closely, so a double tap on back calls
    // finish once.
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
    InviteRecordActivity target = this.target;
    // A second unbind finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields keeps the activity from holding views after unbind, and any
    // later use of those fields there would hit null.
    target.rbInviteIng = null;
    target.rbObtainedAmount = null;
    target.llInviteIngRegisteredTitle = null;
    target.llInviteIngUseCarTitle = null;
    target.llObtainedAmountTitle = null;
    target.rgSecond = null;
    target.rvContent = null;

    ((CompoundButton) viewInviteIng).setOnCheckedChangeListener(null);
    viewInviteIng = null;
    ((CompoundButton) viewObtainedAmount).setOnCheckedChangeListener(null);
    viewObtainedAmount = null;
    ((CompoundButton) viewRegistered).setOnCheckedChangeListener(null);
    viewRegistered = null;
    ((CompoundButton) viewUseCarOver).setOnCheckedChangeListener(null);
    viewUseCarOver = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
