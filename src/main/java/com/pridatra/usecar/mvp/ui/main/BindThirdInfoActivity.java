/*
 * Shows whether WeChat, Alipay and an email are bound to the user's account and lets the user bind
 * or unbind each one. b paints the statuses from UserManager's cached account info and email, and
 * a asks the presenter for fresh data, which arrives through showThirdAccountInfo and setNickname.
 * A tap on a bound WeChat or Alipay item asks for confirmation and then unbinds it by its id; a
 * tap on an unbound one starts a login through the presenter. The email item either confirms
 * unbinding or opens an input dialog whose text goes to submitNickname. onResume and onPause time
 * each visit for analytics.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.contract.ThirdPartyBindContract;
import com.pridatra.usecar.presenter.ThirdAccountPresenter;
import com.pridatra.usecar.di.BindThirdInfoComponentImpl;
import com.pridatra.usecar.di.module.BindThirdInfoModule;
import com.pridatra.usecar.mvp.model.entity.user.ThirdAccountInfoBean;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.UnBindThirdInfoDialog;
import com.pridatra.usecar.mvp.ui.dialog.UserEmailDialog;

public class BindThirdInfoActivity extends BaseActivity<ThirdAccountPresenter> implements ThirdPartyBindContract.View2 {
    @BindView(R.id.weixin_status_text)
    TextView tvWeChatStatus;
    @BindView(R.id.alipay_status_text)
    TextView tvAliPayStatus;
    @BindView(R.id.email_status_text)
    TextView tvEmailStatus;

    /**
     * Latest known binding data. Null is allowed, and every reader treats it the same as "not
     * bound".
     */
    private ThirdAccountInfoBean accountInfo = null;

    /**
     * An empty string means no email is bound; both refreshBindStatus and handleEmail test it with
     * TextUtils.isEmpty.
     */
    private String email = "";

    private LoadDialog loadingDialog;
    /**
     * Set on each resume so onPause can measure how long the page was visible.
     */
    private long resumeTime=0;

    @Override
    public void a(a_2 appComponent) {
        BindThirdInfoComponentImpl.builder()
                .initialize(appComponent)
                .bindThirdInfoModule(new BindThirdInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        mPresenter.loadThirdAccountInfo();

    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("第三方账号绑定");
        accountInfo = UserManager.getThirdAccountInfo();
        email = UserManager.getUserInfo().getMail();
        // Cached values are painted first; the presenter's reply later replaces them.
        refreshBindStatus(accountInfo);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BindThirdInfoActivity.class));
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Each pause reports the time since the latest resume. For example, a resume at 10,000 ms
        // and a pause at 13,500 ms reports 3,500 ms.
        long duration = System.currentTimeMillis() - resumeTime;
        AnalyticsUtils.getInstance().trackBindThirdPageDuration(duration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public int c0() {
        return R.layout.activity_bind_third_info;
    }

    @Override
    public void showThirdAccountInfo(ThirdAccountInfoBean accountInfo) {
        // Later taps read ids from this field, so unbind actions use the latest data.
        this.accountInfo = accountInfo;
        refreshBindStatus(accountInfo);
    }

    @Override
    public void setNickname(String email) {
        this.email = email;
        // Empty or null input shows "未绑定" and leaves the field empty, so handleEmail then offers
        // binding.
        if (!TextUtils.isEmpty(email)) {
            tvEmailStatus.setText(this.email);
        } else {
            tvEmailStatus.setText("未绑定");
        }

    }

    @Override
    public void showLoading(boolean flag) {
        // With true, the dialog is created on first use and started only if it is not already
        // showing; with false, it is stopped only when it exists and is visible. Repeated calls
        // with the same flag do nothing extra.
        if (flag) {
            if (loadingDialog == null) {
                loadingDialog = new LoadDialog(this, R.style.LoadingDialog);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.startLoading();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.stopLoading();
            }
        }
    }

    /**
     * Left empty; this screen drives its loading dialog through showLoading(boolean).
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetworkError() {

    }

    private void refreshBindStatus(ThirdAccountInfoBean info) {

        // Only an isBound value of exactly 1 counts as bound; 0 or any other value, or missing
        // info, shows "未绑定".
        if (info != null && info.getWeChatInfo() != null && info.getWeChatInfo().getIsBound()==1) {
            tvWeChatStatus.setText("已绑定");
        } else {
            tvWeChatStatus.setText("未绑定");
        }
        if (info != null && info.getAliInfo() != null && info.getAliInfo().getIsBound()==1) {
            tvAliPayStatus.setText("已绑定");
        } else {
            tvAliPayStatus.setText("未绑定");
        }
        // Email status comes from the email field, not from the account info passed in.
        if (!TextUtils.isEmpty(email)) {
            tvEmailStatus.setText(email);
        } else {
            tvEmailStatus.setText("未绑定");
        }


    }



    @OnClick({R.id.back, R.id.bind_weixin_layout, R.id.bind_alipay_layout, R.id.bind_email_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bind_weixin_layout:
                handleWeChat();
                break;
            case R.id.bind_alipay_layout:
                handleAliPay();

                break;
            case R.id.bind_email_layout:
                // Email taps log this event here and a second one inside handleEmail.
                AnalyticsUtils.getInstance().trackEmailItemClick();
                handleEmail();
                break;
            default:
                break;
        }

    }

    private void handleWeChat() {
        // Uses the same bound test as refreshBindStatus, so the action matches the status text the
        // user sees.
        if (accountInfo != null && accountInfo.getWeChatInfo() != null&& accountInfo.getWeChatInfo().getIsBound()==1) {
            AnalyticsUtils.getInstance().trackWeChatBindClick("Bound");

            UnBindThirdInfoDialog unBindThirdInfoDialog = new UnBindThirdInfoDialog(this, "微信");
            // The lambda reads accountInfo when the user confirms, not when the dialog opens, so a
            // reply arriving in between changes which id is sent.
            unBindThirdInfoDialog.setListener(() -> mPresenter.unbindWeChat(BindThirdInfoActivity.this, accountInfo.getWeChatInfo().getId()));
            unBindThirdInfoDialog.show();
        } else {
            AnalyticsUtils.getInstance().trackWeChatBindClick("Unbound");

            // After login finishes, results come back through the view callbacks.
            mPresenter.loginWithWeChat(this);
        }
    }

    private void handleAliPay() {
        if (accountInfo != null && accountInfo.getAliInfo() != null &&accountInfo.getAliInfo().getIsBound()==1) {
            AnalyticsUtils.getInstance().trackAliPayBindClick("Bound");
            UnBindThirdInfoDialog unBindThirdInfoDialog = new UnBindThirdInfoDialog(this, "支付宝");
            // Same confirm-then-unbind flow as WeChat, except this unbind takes only the id and no
            // activity.
            unBindThirdInfoDialog.setListener(() -> mPresenter.unbindAli(accountInfo.getAliInfo().getId()));
            unBindThirdInfoDialog.show();
        } else {
            AnalyticsUtils.getInstance().trackAliPayBindClick("Unbound");
            mPresenter.loginWithAli(this);
        }
    }

    private void handleEmail() {
        AnalyticsUtils.getInstance().trackEmailBindClick();
        if (!TextUtils.isEmpty(email)) {
            UnBindThirdInfoDialog unBindThirdInfoDialog = new UnBindThirdInfoDialog(this, "邮箱");
            unBindThirdInfoDialog.setListener(() -> mPresenter.unbindMail());
            unBindThirdInfoDialog.show();
        } else {
            // Opens with empty text; whatever the user enters is passed straight to
            // submitNickname.
            UserEmailDialog userEmailDialog = new UserEmailDialog(this, "");
            userEmailDialog.setListener(content -> mPresenter.submitNickname(content));
            userEmailDialog.show();
        }
    }
}
