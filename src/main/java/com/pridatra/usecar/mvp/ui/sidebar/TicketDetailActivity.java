/*
 * Shows the details of one invoice. b() reads the invoice id and state label from the launching
 * Intent. a() wraps the detail content in a LoadingAndRetryManager and asks d to load the detail,
 * and showInvoiceDetail later fills the labels from the response. The response's image strings are
 * joined and stored in shared preferences under "invoice_imgPaths", and the view-invoice tap reads
 * that entry. The send-email tap calls d.loadInvoiceSwitch, and showInvoiceError routes on the
 * value that comes back. The time between onResume and onPause is reported to AnalyticsUtils.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.di.DaggerTicketDetailComponent;
import com.pridatra.usecar.di.module.TicketDetailModule;
import com.pridatra.usecar.contract.InvoiceDetailContract;
import com.pridatra.usecar.presenter.InvoicePresenter2;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceDetailResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceListBean;

/**
 * description: 发票的详情页
 */
public class TicketDetailActivity extends BaseActivity<InvoicePresenter2> implements InvoiceDetailContract.View2 {
    /**
     * TicketDetailActivity_ViewBinding assigns these from the layout and sets them back to null in
     * its unbind(), so they hold views only between binding and unbind.
     */
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.delet) ImageView delet;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.ticket_state) TextView ticketState;
    @BindView(R.id.ticket_price) TextView ticketPrice;
    @BindView(R.id.ticket_rise) TextView ticketRise;
    @BindView(R.id.ticket_taxpayer) TextView ticketTaxpayer;
    @BindView(R.id.ticket_taxpayer_layout) RelativeLayout ticketTaxpayerLayout;
    @BindView(R.id.ticket_email) TextView ticketEmail;
    @BindView(R.id.ticket_time) TextView ticketTime;
    @BindView(R.id.ticket_travel) TextView ticketTravel;
    @BindView(R.id.tv_commit) TextView tvCommit;
    @BindView(R.id.tv_customer) TextView tvCustomer;
    @BindView(R.id.ticket_state_indicator) ImageView ticketStateIndicator;
    @BindView(R.id.top_layout) RelativeLayout topLayout;
    @BindView(R.id.detail_content) LinearLayout detailContent;
  
    /**
     * Read from the "invoiceid" extra in b(), defaulting to 0 when absent. It is sent with every
     * detail load, including retries, and passed on to the email page and the trip list page.
     */
    private int invoiceId;
    /**
     * Stays null until a() creates it. hideLoading, showLoading, showEmptyView and
     * showNetworkError all call it, so they depend on a() having run first.
     */
    private LoadingAndRetryManager loadService;

    /**
     * Gates the loading view in showLoading(). It starts true and is set true again by a retry tap, so the
     * loading view appears once per request, not on every call to showLoading().
     */
    private boolean needLoad = true;

    /**
     * Supplies the layout resource that holds every view bound above.
     */
    @Override
    public int c0() {
        return R.layout.activity_ticket_detail;
    }


    /**
     * Builds the loading/retry wrapper over detailContent, clears any stored image list, then
     * requests the detail. invoiceId is read here, so it holds the Intent's value only if b() has
     * already run.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        loadService = LoadingAndRetryManager.generate(detailContent, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
                view.setOnClickListener(view1 -> {
                    // Reset before reloading so that showLoading() shows the loading view again for this
                    // retry.
                    needLoad = true;
                    d.loadInvoiceDetail(invoiceId);
                });
            }
        });
        // Clearing the entry before the new detail arrives means a view-invoice tap made while
        // loading finds it empty and does nothing, instead of opening images stored for an earlier
        // invoice.
        SharedPreferencesUtils.getInstance().remove("invoice_imgPaths");
        d.loadInvoiceDetail(invoiceId);
    }

    @Override
    public void hideLoading() {
        // Swaps the loading, empty or retry view back to the real detail content.
        loadService.showContent();
    }

    /**
     * onResume sets this and onPause subtracts it, giving foreground time in milliseconds. For
     * example, resumed at 10000 and paused at 13500 reports 3500.
     */
    private long pageStartTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        long pageEndTime = System.currentTimeMillis();
        long pageTime = pageEndTime - pageStartTime;
        AnalyticsUtils.getInstance().trackTicketDetailPageTime(pageTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void a(@NonNull a_2 appComponent) {
        DaggerTicketDetailComponent.builder().appComponent(appComponent).ticketDetailModule(new TicketDetailModule(this)).build().inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    /**
     * Takes the invoice from the response body. openType 1 hides the taxpayer row and 2 shows it
     * with the identify number. Any other value leaves the row's visibility as it was.
     */
    @Override
    public void showInvoiceDetail(InvoiceDetailResponse invoiceDetailResponse) {
        final InvoiceListBean invoiceListBean = invoiceDetailResponse.getBody().getInvoice();
        switch (invoiceListBean.getOpenType()) {
            case 1:
                ticketTaxpayerLayout.setVisibility(View.GONE);
                break;
            case 2:
                ticketTaxpayerLayout.setVisibility(View.VISIBLE);
                ticketTaxpayer.setText(invoiceListBean.getIdentifyNumber());
                break;
            default:
        }
        // The amount goes through CommonUtils.roundTwoDecimals and gets a currency sign in front.
        ticketPrice.setText("￥"+ CommonUtils.roundTwoDecimals(invoiceListBean.getInvoiceAmount()));
        ticketRise.setText(invoiceListBean.getInvoiceTitle());
        ticketTaxpayer.setText(invoiceListBean.getIdentifyNumber());
        ticketEmail.setText(invoiceListBean.getEmail());
        ticketTime.setText(invoiceListBean.getApplyTime());
        ticketTravel.setText(invoiceDetailResponse.getBody().getTrips() + "个");
        // Joins the image strings with commas and no leading comma: ["A","B","C"] becomes "A,B,C".
        // An empty list stores an empty string, which later makes the view-invoice tap do nothing.
        StringBuffer stringBuffer =new StringBuffer();
        for (String base64String : invoiceDetailResponse.getBody().getBase64Strings()) {
          if (stringBuffer.length()==0) {
            stringBuffer.append(base64String);
          } else {
            stringBuffer.append(","+base64String);
          }
        }
        SharedPreferencesUtils.getInstance().remove("invoice_imgPaths");
        // The view-invoice tap checks this entry before opening TicketDetailViewActivity, and it
        // starts that page with no extras.
        SharedPreferencesUtils.getInstance().putString("invoice_imgPaths", stringBuffer.toString());
    }

    @Override
    public void showEmptyView() {
        // Shown in place of the detail content, with the journey drawable and a no-detail message.
        loadService.showEmpty(R.drawable.journey, "暂无详情信息");
    }

    @Override
    public void showNetworkError() {
        // The retry view's click listener, set in a(), reloads the same invoiceId.
        loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    //开票开关："1" 可开票，进入发送邮箱页面；"0" 系统升级中
    @Override
    public void showInvoiceError(String errorMessage) {
        // Any value other than "0" or "1" does nothing. The email passed on is the text currently
        // shown in ticketEmail, so it comes from the last loaded detail.
        switch (errorMessage) {
            case "0":
                ToastUtils.show("发票系统升级，暂不支持开票。");
                break;
            case "1":
                Intent intent = new Intent(TicketDetailActivity.this, TicketDetailEmailActivity.class);
                intent.putExtra("invoiceid", invoiceId);
                intent.putExtra("email", ticketEmail.getText().toString().trim());
                startActivity(intent);
                break;
            default:
        }
    }

    /**
     * Sets the title and reads the id and state label from the Intent. The send button and state
     * indicator are shown only for the two issued-state labels; any other or missing label hides
     * both.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        title.setText("电子发票详情");

        // setFlags replaces every paint flag with underline alone, which clears anti-aliasing, so
        // the next line turns it back on.
        tvCustomer.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCustomer.getPaint().setAntiAlias(true);
        Intent intent = getIntent();
        invoiceId = intent.getIntExtra("invoiceid", 0);
        invoiceState = intent.getStringExtra("ticketState");
        ticketState.setText(invoiceState);

        h.a("invoiceid" + invoiceId + "\t\tticketState:" + invoiceState);

        if ("已开具".equals(invoiceState) || "已发送".equals(invoiceState)) {
            tvCommit.setVisibility(View.VISIBLE);
            ticketStateIndicator.setVisibility(View.VISIBLE);
        } else {
            tvCommit.setVisibility(View.GONE);
            ticketStateIndicator.setVisibility(View.GONE);
        }
    }
    /**
     * Holds the state label from the Intent. The view-invoice branch of onViewClicked checks it
     * against the same two labels used in b().
     */
    private String invoiceState = "";

    /**
     * TicketDetailActivity_ViewBinding sends taps on all six views here, and this switch picks the
     * branch by view id.
     */
    @OnClick({R.id.back, R.id.delet, R.id.tv_commit, R.id.customer_layout, R.id.ticket_state_layout, R.id.ticket_travel_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                break;

            //根据开票来源回到行程或余额页面
            case R.id.delet:
                // The stored source defaults to "行程", so with nothing stored the close button
                // opens trip history. A value other than the two labels does nothing.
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
                AnalyticsUtils.getInstance().trackTicketDetailSendEmailClick();
                // This tap does not open the email page itself. The result comes back through
                // showInvoiceError, which opens the page only for "1".
                d.loadInvoiceSwitch(); 
                break;

            //联系客服
            case R.id.customer_layout:
                AnalyticsUtils.getInstance().trackTicketDetailCustomerClick();
                startActivity(new Intent(this, HelpActivity.class));
                break;
            //查看发票
            case R.id.ticket_state_layout:
                AnalyticsUtils.getInstance().trackTicketDetailViewInvoiceClick();
                // The page opens only when the stored image list is non-empty and the state label
                // is one of the two issued labels. Otherwise the tap just records the analytics
                // event.
                if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("invoice_imgPaths", ""))) {
                    break;
                } else {
                    if ("已开具".equals(invoiceState) || "已发送".equals(invoiceState)) {
                        Intent intent1 = new Intent(this, TicketDetailViewActivity.class);
                        startActivity(intent1);
                    }
                }
                break;
            //发票中包含的行程列表
            case R.id.ticket_travel_layout:
                AnalyticsUtils.getInstance().trackTicketDetailTripsClick();
                Intent intent1 = new Intent(this, TicketDetailListActivity.class);
                intent1.putExtra("invoiceid", invoiceId);
                startActivity(intent1);
                break;
            default:
        }
    }

    @Override
    public void showLoading() {
        if (needLoad) {
            needLoad = false;
            loadService.showLoading();
        }
    }

    @Override
    public void c() {

    }
}
