/*
 * Binds the email dialog's input and error views into mEditText and tvError, and sends taps on
 * tv_save and tv_close to onViewClicked through debouncing listeners. Missing or mistyped views
 * throw while the binding is built, with the field or method named in the message. unbind clears
 * the fields and listeners, and it throws if called a second time.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class UserEmailDialog_ViewBinding implements Unbinder {
  private UserEmailDialog target;

  /**
   * saveView and closeView are kept only so unbind can detach their listeners.
   */
  private View saveView;

  private View closeView;

  @UiThread
  public UserEmailDialog_ViewBinding(UserEmailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEmailDialog_ViewBinding(final UserEmailDialog target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEditText'", EditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEmailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw at the check above.
    this.target = null;

    // After this, any code in the dialog that reads mEditText, such as onInit, would fail on null.
    target.mEditText = null;
    target.tvError = null;

    saveView.setOnClickListener(null);
    saveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
