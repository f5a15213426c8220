/*
 * Runs the invite-reward screen. It requests recommendation info for the signed-in user and shows
 * the total amount and the success count. Its buttons open the record screen, the invite dialog,
 * code entry or the rule page. a(appComponent) injects the activity, and a(Bundle) prepares the
 * load/retry overlay and starts the query. The CouponContract2.View2 callbacks then show loading,
 * content, retry, the info itself and a loading dialog. The stored info is what the record button
 * later hands to InviteRecordActivity, and onResume and onPause time each foreground span for
 * analytics.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ad.NativeBannerAdView;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.contract.CouponContract2;
import com.pridatra.usecar.presenter.CouponPresenter;
import com.pridatra.usecar.di.DaggerInviteRewardComponent;
import com.pridatra.usecar.di.module.InviteRewardModule;
import com.pridatra.usecar.mvp.model.entity.RecommendInfoResponse;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.dialog.InviteCodeInputDialog;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.StartInviteDialog;
import com.umeng.socialize.UMShareAPI;

/**
 * 邀请奖励页面
 */
public class InviteRewardActivity extends BaseActivity<CouponPresenter> implements CouponContract2.View2 {

    @BindView(R.id.pre_total_text)
    TextView tvPreTotal;
    @BindView(R.id.invite_success_text)
    TextView tvInviteSuccess;
    @BindView(R.id.banner_ad_view)
    NativeBannerAdView adView;
    private LoadingAndRetryManager loadHelper;
    /**
     * Null until showRecommendInfo receives a non-null value. While it is null, the record button
     * only shows a toast.
     */
    private RecommendInfoResponse.RecommendInfo recommendInfo;
    private LoadDialog loadingDialog;
    private long startTime = 0;

    @Override
    public int c0() {
        return R.layout.activity_invite_reward;
    }

    @Override
    public void a(a_2 appComponent) {
        // Builds the injection graph from the given component plus a module that wraps this
        // activity as the view. It then fills this activity's injected fields.
        DaggerInviteRewardComponent
                .builder()
                .appComponent(appComponent)
                .inviteRewardModule(new InviteRewardModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void a(Bundle savedInstanceState) {
        // Created before the query, so the loading callbacks the query may trigger find a manager
        // to drive.
        loadHelper = LoadingAndRetryManager.create(this, null);
        UserBean mBean = UserManager.getUser();
        // The customer id is sent in its decimal string form.
        d.queryRecommendInfo(String.valueOf(mBean.getCustomerid()));
    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("邀请奖励");
        adView.loadAd(this, 250.0F, 60.0F);
    }

    @Override
    protected void onPause() {
        super.onPause();
        long jg = System.currentTimeMillis() - startTime;
        AnalyticsUtils.getInstance().trackInviteRewardDuration(jg);

    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void showLoading() {
        loadHelper.showLoading();
    }

    @Override
    public void hideLoading() {
        loadHelper.showContent();
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        // On failure, the overlay switches to its retry state.
        loadHelper.showRetry();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that share flows started from this screen receive
        // their outcome.
        UMShareAPI.get(InviteRewardActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 展示邀请码输入弹框
     */
    private void showInviteCodeDialog(){
        // Captured before the dialog opens, and the dismiss listener subtracts it. For example,
        // opening at 5000 and dismissing at 12000 reports 7000 ms, whether or not a code was sent.
        long uStartTime = System.currentTimeMillis();
        InviteCodeInputDialog dialog = new InviteCodeInputDialog(this);
        dialog.setListener(code -> {
            // Each submitted code is logged to analytics before exchangeCoupon receives it.
            AnalyticsUtils.getInstance().trackInviteCodeSubmit();
            d.exchangeCoupon(code);
        });

        dialog.setOnDismissListener(dialog1 -> {
            long uStopTime = System.currentTimeMillis() - uStartTime;
            AnalyticsUtils.getInstance().trackInviteCodeDialogDuration(uStopTime);
        });

        dialog.show();
    }

    /**
     * 分享邀请
     */
    private void showStartInviteDialog(){
        StartInviteDialog mDialog = new StartInviteDialog(this);
        mDialog.show();
    }

    @Override
    public void showRecommendInfo(RecommendInfoResponse.RecommendInfo recommendInfo) {
        this.recommendInfo = recommendInfo;
        // A null result is stored too, which makes the record button show a toast, but the text
        // views keep their previous values.
        if (this.recommendInfo == null) {
            return;
        }
        tvPreTotal.setText(BusinessUtils.formatAmount(this.recommendInfo.getAmount()));
        // Concatenating an empty string gives the count's text form.
        String count = this.recommendInfo.getRecommendedCount() + "";
        tvInviteSuccess.setText(count);
    }

    @Override
    public void setCouponEnabled(boolean enabled) {
        // true shows a single loading dialog, created lazily, reused on later calls and not
        // restarted while already showing. false hides it only if it exists and is showing, so
        // repeated or early false calls do nothing.
        if (enabled) {
            if (loadingDialog == null)
                loadingDialog = new LoadDialog(this, R.style.LoadingDialog);
            if (!loadingDialog.isShowing())
                loadingDialog.startLoading();
        } else {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.stopLoading();
        }
    }

    @OnClick({R.id.back, R.id.invitate_record_text, R.id.start_invite_text,
            R.id.input_invite_code_text, R.id.tv_rule})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.invitate_record_text:
                AnalyticsUtils.getInstance().trackInviteRecordClick();
                // The records screen needs the loaded info. Before that info arrives, the click
                // only shows a toast.
                if (recommendInfo != null) {
                    InviteRecordActivity.start(this, recommendInfo);
                } else {
                    ToastUtils.show("数据错误");
                }
                break;
            case R.id.start_invite_text:
                AnalyticsUtils.getInstance().trackStartInviteClick();
                showStartInviteDialog();
                break;
            case R.id.input_invite_code_text:
                AnalyticsUtils.getInstance().trackInputInviteCodeClick();
                showInviteCodeDialog();
                break;
            case R.id.tv_rule:
                AnalyticsUtils.getInstance().trackInviteRuleClick();
                Intent rule = new Intent(this, WebExplorerActivity.class);
                Bundle bundle = new Bundle();
                // The rule page address goes through CommonUtils.buildUrl and is handed to
                // WebExplorerActivity under the key web_url.
                String url = CommonUtils.buildUrl("http://www.carshare.example/wap2.0/Activity_Rule.html");
                bundle.putString("web_url", url);
                rule.putExtras(bundle);
                startActivity(rule);
                break;
            default:
                break;
        }
    }

    public static void start(Context from) {
        Intent intent = new Intent(from, InviteRewardActivity.class);
        from.startActivity(intent);
    }

    public static void startAtPosition(Context from, int selectPosition) {
        Intent intent = new Intent(from, InviteRewardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", selectPosition);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

}
