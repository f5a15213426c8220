/*
 * Shows why verification failed and what the user can do next. CertificationPresenter2 supplies
 * the status: it is requested on data init and again on every onRestart and delivered to
 * showProveStatus. That method either opens the user info page when the record is checked or picks
 * the button layout from the attempt count. Retry buttons post an isReset event, which
 * ProveActivity's resetUI handles, then open the user info page with skipProve. The manual-review
 * button asks the presenter to update the status; back and the back key open the user info page
 * without finishing this one.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.contract.ProveStatusContract;
import com.pridatra.usecar.presenter2.CertificationPresenter2;
import com.pridatra.usecar.di.ProveFailedComponent;
import com.pridatra.usecar.di.module.ProveFailedModule;
import com.pridatra.usecar.mvp.model.entity.ProveEntity;
import com.pridatra.usecar.mvp.model.entity.UserInfoRefreshEvent;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;

import org.simple.eventbus.EventBus;

/**
 * @des 认证失败提示界面
 */

public class ProveFailedActivity extends BaseActivity<CertificationPresenter2> implements ProveStatusContract.View2 {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_failed_msg)
    TextView mFailedMsg;
    @BindView(R.id.ll_content_prove)
    LinearLayout mContent;
    @BindView(R.id.btn_retry_commit_1)
    Button retryCommit1;
    @BindView(R.id.ll_btn_group_prove_failed)
    LinearLayout btnGroup;

    private LoadingAndRetryManager loadService;

    private long startTime = 0L;

    private boolean certificateChecked;

    @Override
    public void setupActivityComponent(a_2 appComponent) {
        // Builds the component with this activity passed to ProveFailedModule and injects this
        // activity's dependencies.
        ProveFailedComponent.newBuilder()
                .appComponent(appComponent)
                .proveFailedModule(new ProveFailedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        return R.layout.prove_failed;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("认证失败");
        // Posts the state string as soon as the view is set up, before any status has been
        // fetched.
        EventBus.getDefault().post("user_state_cer_success_ocr");
    }

    @Override
    public void setProveMessage(String message) {

        mFailedMsg.setText(message);

    }

    public void jumpToUserInfo() {
        // This page is not finished, so it stays on the back stack beneath the user info page.
        Intent intent = new Intent(this, UserInfoActivity.class);
        startActivity(intent);
    }

    @Override
    public void next() {
        // Opens the in-progress page without finishing this one.
        Intent intent = new Intent(this, ProveDoingActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.back, R.id.btn_labour_prove, R.id.btn_retry_commit_1, R.id.btn_retry_commit_2})
    public void onClick(View view){
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_labour_prove:
                AnalyticsUtils.getInstance().trackManualReviewClick(BusinessUtils.getCustomerIdText());
                mPresenter.updateCertifystatus();
                break;
            case R.id.btn_retry_commit_1:
            case R.id.btn_retry_commit_2:
                AnalyticsUtils.getInstance().trackRetryCommitClick(BusinessUtils.getCustomerIdText());
                // Posts an empty payload under the isReset tag; the payload is ignored, and
                // subscribers such as ProveActivity.resetUI clear the uploaded photos.
                EventBus.getDefault().post("", "isReset");
                intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("skipProve", true);
                startActivity(intent);

                break;
            default:
                // Covers the back view, the only other id bound to this handler.
                jumpToUserInfo();
        }
    }

    /**
     * The back key is consumed and leads to user info. Other keys get default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpToUserInfo();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackProveResultPageStay(endTime - startTime);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the status again whenever the page comes back after being stopped, not only on
        // first load.
        mPresenter.requestProveStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        mPresenter.requestProveStatus();
    }

    @Override
    public void showProveStatus(ProveEntity proveEntity) {
        // Returns early if the views are no longer bound or no status arrived, leaving the screen
        // as it was.
        if(mFailedMsg==null||proveEntity==null){
            return;
        }
        mFailedMsg.setText(proveEntity.getErrorMsg());

        // An isCheck of 1 means the record has been checked: listeners are told to refresh and the
        // user info page opens, and the button layout is not touched.
        if (proveEntity.getIsCheck() == 1) {
            EventBus.getDefault().post(new UserInfoRefreshEvent());
            EventBus.getDefault().post("user_state_cer_success_ocr");
            startActivity(new Intent(this, UserInfoActivity.class));
        } else {
            // Two or more attempts show the button group and hide the single retry; for example, a
            // count of 1 shows only retryCommit1, and a count of 2 shows the group.
            if(proveEntity.getCertificateCount()>=2){
                //显示两个按钮
                btnGroup.setVisibility(View.VISIBLE);
                retryCommit1.setVisibility(View.GONE);
            }else{
                btnGroup.setVisibility(View.GONE);
                retryCommit1.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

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
}
