/*
 * Binds TravelTicketSendActivity's views from its layout into the activity's fields, and routes
 * clicks on eight of them to the activity's single onViewClicked(View) handler, which tells them
 * apart by view. The constructor must run after the activity's content view is set, because every
 * lookup is required and fails when its id is absent or has the wrong type. The eight clicked
 * views are also kept in private fields here so that unbind can detach their listeners. unbind
 * then clears every field the constructor assigned, and it may run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TravelTicketSendActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private TravelTicketSendActivity target;

  /**
   * Click-bound views are held here, apart from the activity's own fields, because
   * fl_sendItinerary has no activity field and unbind needs a reference to every view whose
   * listener it removes.
   */
  private View backView;

  private View deletView;

  private View flSendItineraryView;

  private View llCompanyUpView;

  private View llPersonUpView;

  private View tvMoreView;

  private View tvMailView;

  private View tvCommitView;

  /**
   * Searches the window's decor view, so any id anywhere in the activity's window can be found,
   * not only ids inside one container.
   */
  @UiThread
  public TravelTicketSendActivity_ViewBinding(TravelTicketSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelTicketSendActivity_ViewBinding(final TravelTicketSendActivity target, View source) {
    this.target = target;

    // view is reused for each click-bound id: it is fetched once, cast into the activity field,
    // remembered in a private field, then given its listener, so the field and the listener always
    // refer to the same view object.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // A DebouncingOnClickListener drops clicks that arrive before the main thread has run the
    // re-enable it posts after a handled click, so a fast double tap does not call onViewClicked
    // twice.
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
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ticketPrice = Utils.findRequiredViewAsType(source, R.id.ticket_price, "field 'ticketPrice'", TextView.class);
    target.ivCompony = Utils.findRequiredViewAsType(source, R.id.iv_compony, "field 'ivCompony'", ImageView.class);
    target.tvForCompany = Utils.findRequiredViewAsType(source, R.id.tv_for_company, "field 'tvForCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_up, "field 'llCompanyUp' and method 'onViewClicked'");
    target.llCompanyUp = Utils.castView(view, R.id.ll_company_up, "field 'llCompanyUp'", LinearLayout.class);
    llCompanyUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivSendTrip = Utils.findRequiredViewAsType(source, R.id.iv_send_trip, "field 'ivSendTrip'", ImageView.class);
    target.tvForPerson = Utils.findRequiredViewAsType(source, R.id.tv_for_person, "field 'tvForPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_up, "field 'llPersonUp' and method 'onViewClicked'");
    target.llPersonUp = Utils.castView(view, R.id.ll_person_up, "field 'llPersonUp'", LinearLayout.class);
    llPersonUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", EditText.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.evTaxNum = Utils.findRequiredViewAsType(source, R.id.ev_tax_num, "field 'evTaxNum'", EditText.class);
    target.personNameLayout = Utils.findRequiredViewAsType(source, R.id.person_name_layout, "field 'personNameLayout'", LinearLayout.class);
    target.companyNameLayout = Utils.findRequiredViewAsType(source, R.id.company_name_layout, "field 'companyNameLayout'", LinearLayout.class);
    target.companyTaxLayout = Utils.findRequiredViewAsType(source, R.id.company_tax_layout, "field 'companyTaxLayout'", LinearLayout.class);
    target.companyMore = Utils.findRequiredViewAsType(source, R.id.company_more, "field 'companyMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mail, "field 'tvMail' and method 'onViewClicked'");
    target.tvMail = Utils.castView(view, R.id.tv_mail, "field 'tvMail'", TextView.class);
    tvMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
    target.llE = Utils.findRequiredViewAsType(source, R.id.ll_e, "field 'llE'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only for its click; the activity has no field for it, so flSendItineraryView is
    // the sole reference unbind can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.fl_sendItinerary, "method 'onViewClicked'");
    flSendItineraryView = view;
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
    TravelTicketSendActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clean-up means a failure further down still leaves the binding
    // marked as released.
    this.target = null;

    // Clears every field the constructor assigned, so the activity keeps no references to views of
    // a layout that is being torn down.
    target.title = null;
    target.back = null;
    target.delet = null;
    target.tvCommit = null;
    target.ticketPrice = null;
    target.ivCompony = null;
    target.tvForCompany = null;
    target.llCompanyUp = null;
    target.ivPerson = null;
    target.ivSendTrip = null;
    target.tvForPerson = null;
    target.llPersonUp = null;
    target.personName = null;
    target.tvTitleName = null;
    target.etName = null;
    target.evTaxNum = null;
    target.personNameLayout = null;
    target.companyNameLayout = null;
    target.companyTaxLayout = null;
    target.companyMore = null;
    target.tvMail = null;
    target.llMail = null;
    target.llE = null;
    target.tvMore = null;

    // Listeners are removed as well as fields cleared, because each anonymous listener captures
    // target and would otherwise keep the activity reachable from the views.
    backView.setOnClickListener(null);
    backView = null;
    deletView.setOnClickListener(null);
    deletView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llCompanyUpView.setOnClickListener(null);
    llCompanyUpView = null;
    llPersonUpView.setOnClickListener(null);
    llPersonUpView = null;
    tvMailView.setOnClickListener(null);
    tvMailView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    flSendItineraryView.setOnClickListener(null);
    flSendItineraryView = null;
  }
}
