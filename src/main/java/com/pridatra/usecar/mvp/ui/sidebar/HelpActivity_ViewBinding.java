/*
 * Binds the help-centre views of a HelpActivity and clears them again. The constructor looks up
 * each required view under a root view, assigns three TextView fields on the target, and attaches
 * a debounced listener to thirteen clickable views. Every listener calls the same
 * target.onViewClicked, so that method must tell the entries apart by the view it receives. Each
 * clicked view is kept in a field of this class so that unbind can remove its listener. unbind may
 * run only once.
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

/**
 * Butter Knife binding for the help centre: the title, the recommend and new-message views, and
 * every entry's click going to onViewClicked.
 */
public class HelpActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which nulls it to mark the binding as cleared.
   */
  private HelpActivity target;
  /**
   * Each view field holds a clickable view only so unbind can detach its listener. Views used only
   * as data fields are not kept here.
   */
  private View viewback;
  private View viewflRule;
  private View viewflFlow;
  private View viewflCarFlow;
  private View viewflAccident;
  private View viewflOperation;
  private View viewflPeccancy;
  private View viewflKnow;
  private View viewflAboutUs;
  private View viewflQuestion;
  private View viewonlineService;
  private View viewcallService;
  private View viewRecommend;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // recommend is both a field and a click target, so one lookup serves both: it is cast into the
    // field and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'onViewClicked'");
    target.recommend = Utils.castView(view, R.id.recommend, "field 'recommend'", TextView.class);
    viewRecommend = view;
    // The debouncing listener drops rapid repeated clicks; otherwise each click goes straight to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // msg_new and title are only assigned, with no listener, so they need no saved view for
    // unbind.
    target.mMsgNew = Utils.findRequiredViewAsType(source, R.id.msg_new, "field 'mMsgNew'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
    // From here on, each view is click-only. It is found, saved, and given a listener, but never
    // assigned to a target field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rule, "method 'onViewClicked'");
    viewflRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_flow, "method 'onViewClicked'");
    viewflFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_car_flow, "method 'onViewClicked'");
    viewflCarFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_accident, "method 'onViewClicked'");
    viewflAccident = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_operation, "method 'onViewClicked'");
    viewflOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_peccancy, "method 'onViewClicked'");
    viewflPeccancy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_know, "method 'onViewClicked'");
    viewflKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_about_us, "method 'onViewClicked'");
    viewflAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_question, "method 'onViewClicked'");
    viewflQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service, "method 'onViewClicked'");
    viewonlineService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_service, "method 'onViewClicked'");
    viewcallService = view;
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
    HelpActivity target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a failure in any step below still leaves the binding marked
    // as cleared.
    this.target = null;

    // Drops the activity's references to the three bound TextViews.
    target.recommend = null;
    target.mMsgNew = null;
    target.mTextView = null;

    // Each saved view loses its listener and then its reference, so no listener keeps pointing at
    // the activity.
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewback.setOnClickListener(null);
    viewback = null;
    viewflRule.setOnClickListener(null);
    viewflRule = null;
    viewflFlow.setOnClickListener(null);
    viewflFlow = null;
    viewflCarFlow.setOnClickListener(null);
    viewflCarFlow = null;
    viewflAccident.setOnClickListener(null);
    viewflAccident = null;
    viewflOperation.setOnClickListener(null);
    viewflOperation = null;
    viewflPeccancy.setOnClickListener(null);
    viewflPeccancy = null;
    viewflKnow.setOnClickListener(null);
    viewflKnow = null;
    viewflAboutUs.setOnClickListener(null);
    viewflAboutUs = null;
    viewflQuestion.setOnClickListener(null);
    viewflQuestion = null;
    viewonlineService.setOnClickListener(null);
    viewonlineService = null;
    viewcallService.setOnClickListener(null);
    viewcallService = null;
  }
}
