/*
 * Binds InviteCodeInputDialog's code field and sends taps on the cancel and confirm texts to its
 * onViewClick through debouncing listeners. Two taps in the same main-loop pass therefore reach
 * onViewClick once. unbind clears the field, detaches both listeners and throws on a second call.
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

public class InviteCodeInputDialog_ViewBinding implements Unbinder {
  private InviteCodeInputDialog target;

  private View viewCancelText;

  private View viewConfirmText;

  @UiThread
  public InviteCodeInputDialog_ViewBinding(InviteCodeInputDialog target) {
    // Searches the dialog window's decor view, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeInputDialog_ViewBinding(final InviteCodeInputDialog target, View source) {
    this.target = target;

    View view;
    // Throws if invite_code_edit is missing from the layout or is not an EditText.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code_edit, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_text, "method 'onViewClick'");
    viewCancelText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Confirm only needs a click listener, so the view is located without a cast and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.confirm_text, "method 'onViewClick'");
    viewConfirmText = view;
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
    InviteCodeInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.etInviteCode = null;

    viewCancelText.setOnClickListener(null);
    viewCancelText = null;
    viewConfirmText.setOnClickListener(null);
    viewConfirmText = null;
  }
}
