/*
 * Collects invoice details, checks them and asks the presenter to open an invoice sent by email. a
 * reads the amount, the limits and the send mode from the launching intent, then requests the last
 * used invoice info, which showLastInvoiceInfo uses to prefill the form. The shared isCompany flag
 * decides which rows are shown, which checks validateInput runs and which title type code is sent.
 * On commit, invoiceSendType chooses between openInvoice and openInvoiceLegacy. tvCommit's
 * clickable state blocks repeat submits until hideLoading or e restores it, and the result arrives
 * in showOpenInvoiceResult.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.di.DaggerTravelTicketSendComponent;
import com.pridatra.usecar.di.module.TravelTicketModule;
import com.pridatra.usecar.contract.InvoiceOpenContract;
import com.pridatra.usecar.mvp.model.entity.travelTicket.LastInvoiceInfoResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.OpenInvoiceResponse;
import com.pridatra.usecar.presenter.InvoicePresenter;
import com.pridatra.usecar.mvp.ui.dialog.InvoiceEmailDialog;
import com.pridatra.usecar.mvp.ui.dialog.SendEmailResultDialog;
import com.pridatra.usecar.mvp.ui.dialog.TicketLimitDialog;

public class TravelTicketSendActivity extends BaseActivity<InvoicePresenter>
    implements InvoiceOpenContract.View2 {

  @BindView(R.id.back)
  ImageView back;

  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.ll_company_up)
  LinearLayout llCompanyUp;

  @BindView(R.id.ll_person_up)
  LinearLayout llPersonUp;

  @BindView(R.id.et_name)
  EditText etName;

  @BindView(R.id.person_name)
  EditText personName;

  @BindView(R.id.tv_for_company)
  TextView tvForCompany;

  @BindView(R.id.tv_for_person)
  TextView tvForPerson;

  @BindView(R.id.iv_compony)
  ImageView ivCompony;

  @BindView(R.id.iv_person)
  ImageView ivPerson;

  @BindView(R.id.iv_send_trip)
  ImageView ivSendTrip;

  @BindView(R.id.tv_mail)
  TextView tvMail;

  @BindView(R.id.tv_more)
  TextView tvMore;

  @BindView(R.id.ll_e)
  LinearLayout llE;

  @BindView(R.id.ev_tax_num)
  EditText evTaxNum;
  @BindView(R.id.ticket_price)
  TextView ticketPrice;
  @BindView(R.id.tv_commit)
  TextView tvCommit;
  @BindView(R.id.company_name_layout)
  LinearLayout companyNameLayout;
  @BindView(R.id.person_name_layout)
  LinearLayout personNameLayout;
  @BindView(R.id.company_tax_layout)
  LinearLayout companyTaxLayout;
  @BindView(R.id.company_more)
  LinearLayout companyMore;
  @BindView(R.id.delet)
  ImageView delet;
  @BindView(R.id.tv_title_name)
  TextView tvTitleName;
  @BindView(R.id.ll_mail)
  LinearLayout llMail;

  /**
   * Starts true, so the company checks apply until the person row is tapped or prefill switches
   * the mode.
   */
  private boolean isCompany = true;
  private String tripIds = "";
  /**
   * Read from the intent with a default of 0, and validateInput rejects any amount of 0 or less.
   */
  private double selectPrice = 0;
  private double ticketCanUse;
  /**
   * Ceiling used only on the legacy path; it is 10000 when the intent omits it.
   */
  private double maxPrice;
  String companyName;
  String personInvoiceName;
  String emailAddress;
  String taxNumber;

  private String invoiceSendType;
  /**
   * Holds the values merged from TicketMoreContentActivity and the itinerary flag; only
   * openInvoice receives it.
   */
  private Bundle formExtras = new Bundle();
  /**
   * No key is written to formExtras until the first toggle, so an untouched form sends formExtras
   * without this flag.
   */
  private boolean sendItinerary = true;
  private long resumeTime = 0;

  /**
   * Shows the company name, tax number and more-content rows and hides the person name row;
   * selectPersonMode does the reverse. Both are also used by prefill.
   */
  private void selectCompanyMode() {
    isCompany = true;
    ivCompony.setImageResource(R.drawable.select2);
    ivPerson.setImageResource(R.drawable.unchecked_gray);
    companyNameLayout.setVisibility(View.VISIBLE);
    companyTaxLayout.setVisibility(View.VISIBLE);
    personNameLayout.setVisibility(View.GONE);
    companyMore.setVisibility(View.VISIBLE);
  }

  private void selectPersonMode() {
    isCompany = false;
    ivCompony.setImageResource(R.drawable.unchecked_gray);
    ivPerson.setImageResource(R.drawable.select2);
    companyNameLayout.setVisibility(View.GONE);
    companyTaxLayout.setVisibility(View.GONE);
    personNameLayout.setVisibility(View.VISIBLE);
    companyMore.setVisibility(View.GONE);
  }

  /**
   * Flips the flag, swaps the check icon and mirrors the new value into formExtras under the key
   * "10".
   */
  private void toggleSendItinerary() {
    if (sendItinerary) {
      sendItinerary = false;
      ivSendTrip.setImageResource(R.drawable.unchecked_gray);
      formExtras.putBoolean("10", false);
    } else {
      sendItinerary = true;
      ivSendTrip.setImageResource(R.drawable.select2);
      formExtras.putBoolean("10", true);
    }
  }

  @Override
  public void setupActivityComponent(@NonNull a_2 appComponent) {
    DaggerTravelTicketSendComponent.builder()
        .appComponent(appComponent)
        .travelTicketModule(new TravelTicketModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int c0() {
    return R.layout.activity_travel_ticket_send;
  }

  @Override
  public void b(@Nullable Bundle savedInstanceState) {
    title.setText("行程开票");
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
  public void hideLoading() {
    // Re-enables commit, ending the in-flight state set in onViewClicked; e does the same.
    tvCommit.setClickable(true);
  }

  /**
   * Reads and trims all four inputs into fields that the commit branch then sends, so it must run
   * before either presenter call. It stops at the first failure, in this order: amount,
   * normal-mode ceiling, name, tax number, then email.
   */
  public boolean validateInput() {
    companyName = etName.getText().toString().trim();
    personInvoiceName = personName.getText().toString().trim();
    emailAddress = tvMail.getText().toString().trim();
    taxNumber = evTaxNum.getText().toString().trim();
    LogUtils.debug("发票参数:",
        ("account:" + selectPrice + "\tname" + companyName + "\tperName:" + personInvoiceName + "\temail"
            + emailAddress + "\ttaxNum:" + taxNumber));

    //如果金额小于等于0，不允许开票
    if (selectPrice <= 0) {
      ToastUtils.show("开票金额必须大于0");
      return false;
    }
    // Only the normal mode caps the amount at ticketCanUse: 120 against 100 is rejected here,
    // while the legacy mode passes it on to the maxPrice check.
    if (TextUtils.equals("invoice_send_normal", invoiceSendType)){
      if (selectPrice > ticketCanUse) {
        ToastUtils.show("开票金额不能大于可开票金额");
        return false;
      }
    }
    if (isCompany && TextUtils.isEmpty(companyName)) {
      ToastUtils.show("请输入公司名称");
      return false;
    }
    if (!isCompany && TextUtils.isEmpty(personInvoiceName)) {
      ToastUtils.show("请输入姓名");
      return false;
    }
    if (isCompany && TextUtils.isEmpty(taxNumber)) {
      ToastUtils.show("请输入纳税人识别号");
      return false;
    }
    // Requires exactly 15, 18 or 20 digits or uppercase letters: an 18-character code passes,
    // while 16 characters or any lowercase letter fail.
    if (isCompany && !taxNumber.matches("^([0-9A-Z]{15}|[0-9A-Z]{18}|[0-9A-Z]{20})$")) {
      ToastUtils.show("纳税人识别号需为15、18、20位数字或者大写字母");
      return false;
    }
    if (TextUtils.isEmpty(emailAddress)) {
      ToastUtils.show("请输入邮箱地址");
      return false;
    }
    if (!CommonUtils.isEmailValid(emailAddress)){
      return false;
    }
    return true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both codes are 100: the request code comes from the startActivityForResult call, and the
    // result code must be the one the more-content screen returns.
    if (requestCode == 100 && resultCode == 100) {
      Bundle bundle = data.getExtras();
      // putAll merges, so keys from an earlier return stay unless they are overwritten.
      formExtras.putAll(bundle);
      if (!bundle.isEmpty()) {
        tvMore.setText("  已填写  ");
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    long pauseTime = System.currentTimeMillis();
    // Time on screen since the last resume: resumed at 1000 and paused at 6000 gives 5000 ms.
    AnalyticsUtils.getInstance().trackInvoiceStayTime(pauseTime - resumeTime);
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumeTime = System.currentTimeMillis();
  }

  @OnClick({R.id.back, R.id.ll_person_up, R.id.ll_company_up, R.id.tv_more,
      R.id.tv_mail, R.id.tv_commit, R.id.fl_sendItinerary, R.id.delet})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.ll_company_up:
        selectCompanyMode();
        break;
      case R.id.ll_person_up:
        selectPersonMode();
        break;
      case R.id.fl_sendItinerary:
        toggleSendItinerary();
        break;
      case R.id.tv_more:

        Intent intent = new Intent(this, TicketMoreContentActivity.class);
        startActivityForResult(intent, 100);
        break;
      case R.id.delet:
        // A stored preference chooses where delet leads and defaults to trip history; any other
        // value does nothing.
        String clickType = SharedPreferencesUtils.getInstance().getString("invoice_delet","行程");
        switch (clickType){
          case "行程":
            startActivity(new Intent(this, TripHistoryActivity.class));
            break;
          case "余额":
            startActivity(new Intent(this, WalletActivity.class));
            break;
        }
        break;
      case R.id.tv_mail:
        InvoiceEmailDialog dialog = new InvoiceEmailDialog(this, tvMail.getText().toString());
        // The dialog's result replaces the shown email, which validateInput reads later.
        dialog.setListener(result->{
          tvMail.setText(result);
        });
        dialog.show();
        break;
      case R.id.tv_commit:
        if (!validateInput()) {
          return;
        } else if (tvCommit.isClickable()) {
          tvCommit.setClickable(false);
          AnalyticsUtils.getInstance().trackInvoiceCommit(BusinessUtils.getCommonParams());
          switch (invoiceSendType){
            case "invoice_send_normal":
              // The title type code is "2" for company and "1" for person, the same codes that
              // showLastInvoiceInfo reads back.
              mPresenter.openInvoice("1",tripIds,"1",emailAddress, isCompany ? "2" : "1",
                  isCompany ? companyName : personInvoiceName,
                  taxNumber, selectPrice + "",formExtras);
              break;
            case "invoice_send_old":
              // Above maxPrice, the request is sent only after the user confirms the split
              // warning; for example, 12000 against the default of 10000.
              if (selectPrice > maxPrice) {
                TicketLimitDialog limitDialog = new TicketLimitDialog(this);
                limitDialog.setLimitContent("开票金额过大，系统将自动拆分为多张电子发票进行开具。");
                limitDialog.show();
                limitDialog.setListener(() -> {
                  mPresenter.openInvoiceLegacy("1", emailAddress, isCompany ? "2" : "1",
                      isCompany ? companyName : personInvoiceName, taxNumber, selectPrice + "");
                });
              }else {
                mPresenter.openInvoiceLegacy("1", emailAddress, isCompany ? "2" : "1",
                    isCompany ? companyName : personInvoiceName, taxNumber, selectPrice + "");
              }
              break;
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void a(@Nullable Bundle savedInstanceState) {
    Intent intent = getIntent();
    // All values are read before the price is shown and before the last invoice info is requested,
    // which the commit path relies on.
    ticketCanUse = intent.getDoubleExtra("ticketCanUse", 0);
    tripIds = intent.getStringExtra("tripids");
    maxPrice = intent.getDoubleExtra("maxPrice",10000);
    selectPrice = intent.getDoubleExtra("selectPrice",0);
    invoiceSendType = intent.getStringExtra("invoice_send");
    ticketPrice.setText("￥" + CommonUtils.roundTwoDecimals(selectPrice));
    mPresenter.loadLastInvoiceInfo();
  }

  @Override
  public void e() {
    tvCommit.setClickable(true);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    i.a(intent);
  }

  @Override
  public void showOpenInvoiceResult(OpenInvoiceResponse response) {
    // A result of 1 means success, and only then does the dialog's callback open DrawBillActivity;
    // the dialog is shown in either case.
    int status = response.getBody().getResult();
    SendEmailResultDialog sendDialog = new SendEmailResultDialog(this);
    if (status == 1) {
      sendDialog.updateResult(true);
    } else {
      sendDialog.updateResult(false);
    }
    sendDialog.setCallback(() -> {
      if (status == 1) {
        startActivity(new Intent(this, DrawBillActivity.class));
      }
    });
    sendDialog.show();
  }

  @Override
  public void showLastInvoiceInfo(LastInvoiceInfoResponse response) {
    String type = response.getBody().getOpenType();
    // Type "1" fills the person name and "2" fills the company name and tax number, and each then
    // switches the mode. Any other value leaves the mode unchanged, but the email is still filled.
    switch (type){
      case "1":
        personName.setText(response.getBody().getInvoiceTitle());
        selectPersonMode();
        break;
      case "2":
        etName.setText(response.getBody().getInvoiceTitle());
        evTaxNum.setText(response.getBody().getIdentifyNumber());
        selectCompanyMode();
        break;
    }
    tvMail.setText(response.getBody().getEmail());
  }
}
