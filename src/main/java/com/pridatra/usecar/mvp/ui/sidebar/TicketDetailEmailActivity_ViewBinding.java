/*
 * Binds TicketDetailEmailActivity's views from the layout and routes taps on four views to
 * onViewClicked through debouncing listeners. title is only assigned and gets no listener.
 * unbind() clears the activity's fields and detaches the listeners, throwing if it is called a
 * second time.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TicketDetailEmailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses its null state to reject a repeated
   * call.
   */
  private TicketDetailEmailActivity target;

  private View backView;
  private View deletView;
  /**
   * The edit box also gets a click listener, but onViewClicked has no case for its id, so these
   * taps reach only its default branch.
   */
  private View editTextEmailView;
  private View commitView;

  @UiThread
  public TicketDetailEmailActivity_ViewBinding(TicketDetailEmailActivity target) {
    // Looks up the views in the window's decor view, so the layout must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailEmailActivity_ViewBinding(final TicketDetailEmailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debouncing ignores clicks until the listener re-enables itself, so a double tap on send
    // calls resendTicket once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delet, "field 'delet' and method 'onViewClicked'");
    target.delet = Utils.castView(view, R.id.delet, "field 'delet'", ImageView.class);
    deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editTextEmail, "field 'editTextEmail' and method 'onViewClicked'");
    target.editTextEmail = Utils.castView(view, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    editTextEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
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
    TicketDetailEmailActivity target = this.target;
    // Fails fast on a second call, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.delet = null;
    target.title = null;
    target.editTextEmail = null;
    target.tvCommit = null;

    // Removing the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    deletView.setOnClickListener(null);
    deletView = null;
    editTextEmailView.setOnClickListener(null);
    editTextEmailView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
