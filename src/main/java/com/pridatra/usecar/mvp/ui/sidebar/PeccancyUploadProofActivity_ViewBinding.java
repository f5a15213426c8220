/*
 * Binds the views of PeccancyUploadProofActivity and routes clicks on back, title and proof_commit
 * to the activity's onViewClicked through debouncing listeners. unbind reverses this: it clears
 * the bound fields and the three click listeners, and it can run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PeccancyUploadProofActivity_ViewBinding implements Unbinder {
  private PeccancyUploadProofActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; describeEdit,
   * gridRecyclerView and proofDescribeTag get no listener and are not stored.
   */
  private View viewBack;

  private View viewTitle;

  private View viewProofCommit;

  @UiThread
  public PeccancyUploadProofActivity_ViewBinding(PeccancyUploadProofActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeccancyUploadProofActivity_ViewBinding(final PeccancyUploadProofActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so one
    // tap on commit leads to one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.describeEdit = Utils.findRequiredViewAsType(source, R.id.describe_edit, "field 'describeEdit'", EditText.class);
    target.gridRecyclerView = Utils.findRequiredViewAsType(source, R.id.gridRecyclerView, "field 'gridRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.proof_commit, "field 'proofCommit' and method 'onViewClicked'");
    target.proofCommit = Utils.castView(view, R.id.proof_commit, "field 'proofCommit'", Button.class);
    viewProofCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.proofDescribeTag = Utils.findRequiredViewAsType(source, R.id.proof_describe_tag, "field 'proofDescribeTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeccancyUploadProofActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.describeEdit = null;
    target.gridRecyclerView = null;
    target.proofCommit = null;
    target.proofDescribeTag = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewProofCommit.setOnClickListener(null);
    viewProofCommit = null;
  }
}
