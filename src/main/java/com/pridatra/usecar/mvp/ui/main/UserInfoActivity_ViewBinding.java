/*
 * Connects UserInfoActivity's annotated fields and its click handler to the views under a given
 * root. The constructor looks each view up by id, casts the ones stored in fields to their
 * declared types, and gives nine views a debounced listener that forwards to onViewClicked; unbind
 * undoes all of it.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already undone.
   */
  private UserInfoActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners; three of them are also stored in
   * the target's fields.
   */
  private View viewHead;

  private View viewBack;

  private View viewThirdBind;

  private View viewPhone;

  private View viewNameEdit;

  private View viewVehicleCertification;

  private View viewHeadLayout;

  private View viewContact;

  private View viewOutLogin;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Binds against the activity's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method in that error; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    viewHead = view;
    // The debouncing listener ignores clicks that follow the first too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_head, "field 'mLlHead' and method 'onViewClicked'");
    target.mLlHead = Utils.castView(view, R.id.fl_head, "field 'mLlHead'", LinearLayout.class);
    viewHeadLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one step.
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvProve = Utils.findRequiredViewAsType(source, R.id.tv_prove, "field 'mTvProve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_vehicle_certification, "field 'vehicleCertification' and method 'onViewClicked'");
    target.vehicleCertification = Utils.castView(view, R.id.fl_vehicle_certification, "field 'vehicleCertification'", FrameLayout.class);
    viewVehicleCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgProve = Utils.findRequiredViewAsType(source, R.id.iv_prove, "field 'imgProve'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhoneNumber'", TextView.class);
    target.tvEmerState = Utils.findRequiredViewAsType(source, R.id.emer_state_text, "field 'tvEmerState'", TextView.class);
    // These ids only carry the handler, so no target field is set and the view is kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_login, "method 'onViewClicked'");
    viewOutLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_edit, "method 'onViewClicked'");
    viewNameEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_contact, "method 'onViewClicked'");
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_third_bind, "method 'onViewClicked'");
    viewThirdBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call fails here instead of later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbinding.
    target.ivHead = null;
    target.mLlHead = null;
    target.mTvNickName = null;
    target.mTvProve = null;
    target.vehicleCertification = null;
    target.imgProve = null;
    target.tvPhoneNumber = null;
    target.tvEmerState = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewHeadLayout.setOnClickListener(null);
    viewHeadLayout = null;
    viewVehicleCertification.setOnClickListener(null);
    viewVehicleCertification = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOutLogin.setOnClickListener(null);
    viewOutLogin = null;
    viewNameEdit.setOnClickListener(null);
    viewNameEdit = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewThirdBind.setOnClickListener(null);
    viewThirdBind = null;
  }
}
