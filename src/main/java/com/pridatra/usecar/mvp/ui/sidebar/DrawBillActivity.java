/*
 * Invoice menu screen: the header text is 开发票, and four rows lead back, to a travel-ticket flow,
 * to ticket history, or to a help page. The travel-ticket row does not open its screen directly;
 * it calls d.loadInvoiceSwitchMenu and waits for the answer to come back through
 * showInvoiceSwitchError, which either opens the screen or shows a toast. Time spent between
 * onResume and onPause is reported as a stay duration.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.InvoiceSwitchContract;
import com.pridatra.usecar.presenter.InvoiceSwitchPresenter;
import com.pridatra.usecar.di.DaggerDrawBillComponent;
import com.pridatra.usecar.di.module.DrawBillActivityModule;

public class DrawBillActivity extends BaseActivity<InvoiceSwitchPresenter>
    implements InvoiceSwitchContract.View2 {
  @BindView(R.id.back) RelativeLayout back;
  @BindView(R.id.travel_ticket) RelativeLayout travelTicket;
  @BindView(R.id.ticket_history) RelativeLayout ticketHistory;
  @BindView(R.id.ticket_instruction) RelativeLayout ticketInstruction;

  @Override
  public void setupActivityComponent(@NonNull a_2 appComponent) {
    DaggerDrawBillComponent.builder()
        .appComponent(appComponent)
        .drawBillActivityModule(new DrawBillActivityModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int c0() {
    return R.layout.activity_draw_bill;
  }

  @Override
  public void b(@Nullable Bundle savedInstanceState) {
    p("开发票");
  }

  @Override
  public void a(@Nullable Bundle savedInstanceState) {
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void c() {

  }

  @Override
  public void d() {

  }

  @Override
  public void e() {
  }

  @Override
  public void showInvoiceSwitchError(String invoiceSwitch) {
    // Only "1" opens TravelTicketActivity and "0" shows that invoicing is paused for a system
    // upgrade; any other string does nothing, and a null value throws NullPointerException from
    // the string switch.
    switch (invoiceSwitch) {
      case "1":
        startActivity(new Intent(this, TravelTicketActivity.class));
        break;
      case "0":
        ToastUtils.show("发票系统升级，暂不支持开票。");
        break;
    }
  }

  /**
   * Stamped in onResume and read in onPause; for example, a resume at 10000 ms and a pause at
   * 13500 ms report 3500 ms.
   */
  private long resumeTime = 0;

  @Override
  protected void onPause() {
    super.onPause();
    long duration = System.currentTimeMillis() - resumeTime;
    AnalyticsUtils.getInstance().trackDrawBillStay(duration);
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumeTime = System.currentTimeMillis();
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    i.a(intent);
  }

  @OnClick({R.id.back, R.id.travel_ticket, R.id.ticket_history, R.id.ticket_instruction})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Finishing still runs onPause, so the stay duration is reported on this exit too.
      case R.id.back:
        finish();
        break;
      case R.id.travel_ticket:
        AnalyticsUtils.getInstance().trackTravelTicketClick(BusinessUtils.getCustomerIdText(),h0());
        d.loadInvoiceSwitchMenu();
        break;
      case R.id.ticket_history:
        AnalyticsUtils.getInstance().trackTicketHistoryClick(h0());
        startActivity(new Intent(this, TicketHistoryActivity.class));
        break;
      case R.id.ticket_instruction:
        AnalyticsUtils.getInstance().trackTicketInstructionClick(h0());
        Intent intent = new Intent(this,WebsActivity.class);
        Bundle bundle = new Bundle();
        // WebsActivity receives only a page name under help_url, not a full address.
        bundle.putString("help_url", "InvoiceDescription.html");
        intent.putExtras(bundle);
        startActivity(intent);

        break;
    }
  }
}
