/*
 * Lets the user send an invoice to an email address. b() reads the invoice id and prefilled
 * address from the Intent and puts the address in the edit box with the cursor at its end. The
 * send tap checks the trimmed text with CommonUtils.isEmailValid and, only if it is valid, calls
 * d.resendTicket with the id as a string and the address. showResendResult shows a
 * SendEmailResultDialog with the response message, and only a row of 1 counts as success and leads
 * to TicketHistoryActivity. The loading, empty and error callbacks are empty, and foreground time
 * goes to AnalyticsUtils.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.di.DaggerTravelDetailEmailComponent;
import com.pridatra.usecar.di.module.TravelDetailEmailModule;
import com.pridatra.usecar.contract.TicketResendContract;
import com.pridatra.usecar.presenter.TicketResendPresenter;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TicketResendResponse;
import com.pridatra.usecar.mvp.ui.dialog.SendEmailResultDialog;

/**
 * description: 将电子发票发送到邮箱的页面
 */
public class TicketDetailEmailActivity extends BaseActivity<TicketResendPresenter> implements TicketResendContract.View2 {
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.delet) ImageView delet;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.editTextEmail) EditText editTextEmail;
    @BindView(R.id.tv_commit) TextView tvCommit;
    /**
     * Filled from the "invoiceid" extra, which defaults to 0. It is sent as a decimal string, so
     * 42 becomes "42".
     */
    private int invoiceId = 0;
    /**
     * Filled from the "email" extra, which TicketDetailActivity sets from its displayed email
     * text.
     */
    private String email = "";

    @Override
    public int c0() {
        return R.layout.activity_travel_detail_email;
    }


    @Override
    public void a(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * onResume records this and onPause reports the difference in milliseconds, the same way
     * TicketDetailActivity does.
     */
    private long pageStartTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        long pageEndTime = System.currentTimeMillis();
        long pageTime = pageEndTime - pageStartTime;
        AnalyticsUtils.getInstance().trackTicketEmailPageTime(pageTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void a(@NonNull a_2 appComponent) {
        DaggerTravelDetailEmailComponent.builder().appComponent(appComponent).travelDetailEmailModule(new TravelDetailEmailModule(this)).build().inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public void showResendResult(TicketResendResponse ticketResendResponse) {
        // A row of 1 marks a successful send; any other value shows the same message as a failure.
        int row = ticketResendResponse.getBody().getRow();
        SendEmailResultDialog sendEmailResultDialog = new SendEmailResultDialog(this);
        if (row == 1) {
            sendEmailResultDialog.showResultMessage(true, ticketResendResponse.getBody().getMessage());
        } else {
            sendEmailResultDialog.showResultMessage(false, ticketResendResponse.getBody().getMessage());
        }
        // row is captured from the response, so whatever the dialog calls back opens the history
        // page only after a success.
        sendEmailResultDialog.setCallback(() -> {
            if (row == 1)
                startActivity(new Intent(TicketDetailEmailActivity.this, TicketHistoryActivity.class));
        });
        sendEmailResultDialog.show();
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // The caret goes after the prefilled address by using its length, for example position 13
        // for a 13-character address.
        p("电子发票详情");

        Intent intent = getIntent();
        invoiceId = intent.getIntExtra("invoiceid", 0);
        email = intent.getStringExtra("email");
        editTextEmail.setText(email);
        editTextEmail.setSelection(email.length());
    }

    @OnClick({R.id.back, R.id.delet, R.id.tv_commit, R.id.editTextEmail})
    public void onViewClicked(View view) {
        // editTextEmail is also bound to this handler but has no case here, so taps on it fall
        // through to default and do nothing.
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                break;

            //根据开票来源回到行程或余额页面
            case R.id.delet:
                // With nothing stored, the source defaults to "行程" and the close button opens trip
                // history. Any unrecognized value does nothing.
                String s = SharedPreferencesUtils.getInstance().getString("invoice_delet", "行程");
                switch (s) {
                    case "行程":
                        Intent intentTrip = new Intent(this, TripHistoryActivity.class);
                        startActivity(intentTrip);
                        break;
                    case "余额":
                        Intent intentBalance = new Intent(this, WalletActivity.class);
                        startActivity(intentBalance);
                        break;
                    default:
                }
                break;
            //发送电子发票到邮箱
            case R.id.tv_commit:
                AnalyticsUtils.getInstance().trackTicketEmailSendClick();
                String emailStr = editTextEmail.getText().toString().trim();
                // An invalid address sends nothing, and this branch shows no message for it.
                if (CommonUtils.isEmailValid(emailStr)) {
                    d.resendTicket(invoiceId + "", emailStr);
                }
                break;
            default:
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void c() {

    }


}
