/*
 * Connects UserNickNameDialog to its layout by assigning the et_name field and routing clicks on
 * tv_save and tv_close to onViewClicked. unbind reverses this by clearing the field, removing both
 * listeners and dropping the target, and it may run only once.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class UserNickNameDialog_ViewBinding implements Unbinder {
  private UserNickNameDialog target;

  private View viewSave;

  private View viewClose;

  @UiThread
  public UserNickNameDialog_ViewBinding(UserNickNameDialog target) {
    // The dialog window's decor view is the root searched for the views, so the dialog's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNickNameDialog_ViewBinding(final UserNickNameDialog target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    viewClose = view;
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
    UserNickNameDialog target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
