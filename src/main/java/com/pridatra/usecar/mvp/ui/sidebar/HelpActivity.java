/*
 * Help center screen. Each entry click first sends its own analytics key, then does one of three
 * things: opens a fixed HTML page through showAreaName, calls loadServiceDesc, loadOperationBanner
 * or callService, or starts another activity. showAreaName is also the ServiceAreaContract.View2
 * callback. It turns a page name into a URL with CommonUtils.appendAppInfo and opens
 * WebExplorerActivity with a fixed title. The loading and state callbacks are empty, so no
 * progress or error state is shown here.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.hollycrm.HollyCRMChatActivity;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.di.DaggerHelpComponent;
import com.pridatra.usecar.di.module.HelpModule;
import com.pridatra.usecar.mvp.ui.main.RecommendStationActivity;
import com.pridatra.usecar.contract.ServiceAreaContract;
import com.pridatra.usecar.presenter.ServicePresenter2;

/**
 * 帮助中心
 */

public class HelpActivity extends BaseActivity<ServicePresenter2> implements ServiceAreaContract.View2 {
    /**
     * Bound field; this class only uses its click, through onViewClicked.
     */
    @BindView(R.id.recommend)
    TextView recommend;


    @BindView(R.id.msg_new)
    TextView mMsgNew;
    @BindView(R.id.title)
    TextView mTextView;

    @Override
    public void a(a_2 appComponent) {
        DaggerHelpComponent
                .builder()
                .appComponent(appComponent)
                .helpModule(new HelpModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int c0() {

        return R.layout.activity_help;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Sets the title text ("customer service center").
        mTextView.setText("客服中心");

    }

    @Override
    public void showAreaName(String areaName) {
        // The title and URL are passed as extras under the keys "web_title" and "web_url".
        Intent targetIntent = new Intent(this, WebExplorerActivity.class);
        Bundle params = new Bundle();
        // areaName is a page name such as "OperationGuide.html", which appendAppInfo turns into
        // the final request URL.
        String requestUrl = CommonUtils.appendAppInfo(areaName);
        params.putString("web_title", "帮助详情");
        params.putString("web_url", requestUrl);
        targetIntent.putExtras(params);
        startActivity(targetIntent);
    }

    @Override
    public void d() {

    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Set in onResume and subtracted in onPause to measure the visit length.
     */
    private long resumeTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        long time = System.currentTimeMillis();
        // The visit length in milliseconds is reported to analytics.
        AnalyticsUtils.getInstance().trackHelpDuration(time - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    /**
     * Every id listed here needs a matching case below; the default case is not reached by any of
     * these ids.
     */
    @OnClick({R.id.back, R.id.fl_rule, R.id.fl_flow, R.id.fl_car_flow, R.id.fl_accident,
            R.id.fl_operation, R.id.fl_peccancy, R.id.fl_know, R.id.fl_about_us,
            R.id.fl_question, R.id.online_service, R.id.call_service, R.id.recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fl_rule:
                // Each entry sends its own key to trackHelpItem, so changing a key changes the
                // analytics event it is counted under.
                AnalyticsUtils.getInstance().trackHelpItem("jifeiguize");
                // fl_rule does not open a fixed page here; it calls loadServiceDesc instead.
                d.loadServiceDesc();
                break;
            case R.id.fl_flow:
                AnalyticsUtils.getInstance().trackHelpItem("yongcheliucheng");
                showAreaName("ProcedureOfUsingPandauto_V3.html");
                break;
            case R.id.fl_car_flow:
                AnalyticsUtils.getInstance().trackHelpItem("cheliangcaozuo");
                showAreaName("OperationGuide.html");
                break;
            case R.id.fl_accident:
                AnalyticsUtils.getInstance().trackHelpItem("shiguchuli");
                showAreaName("AccidentManagement.html");
                break;
            case R.id.fl_operation:
                AnalyticsUtils.getInstance().trackHelpItem("yunyinquyu");
                // The fl_operation entry passes the fixed name "getAreaInfoByLocation" to
                // loadOperationBanner.
                d.loadOperationBanner("getAreaInfoByLocation");
                break;
            case R.id.fl_peccancy:
                AnalyticsUtils.getInstance().trackHelpItem("weizhangchuli");
                showAreaName("ViolationTreatment.html");
                break;
            case R.id.fl_know:
                AnalyticsUtils.getInstance().trackHelpItem("yonghuxuzhi");
                startActivity(new Intent(this, HelpKnowActivity.class));
                break;
            case R.id.fl_about_us:
                // 关于我们
                AnalyticsUtils.getInstance().trackHelpItem("guanyupanda");
                showAreaName("AboutPandauto.html");
                break;
            case R.id.fl_question:
                AnalyticsUtils.getInstance().trackHelpItem("changjianweiti");
                startActivity(new Intent(this, HelpQuestionActivity.class));
                break;
            case R.id.online_service:
                AnalyticsUtils.getInstance().trackOnlineService();
                startActivity(new Intent(this, HollyCRMChatActivity.class));
                break;
            case R.id.call_service:
                AnalyticsUtils.getInstance().trackCallService();
                // callService receives this activity as its argument.
                d.callService(this);
                break;
            case R.id.recommend:
                AnalyticsUtils.getInstance().trackRecommend();
                // The recommend view opens RecommendStationActivity after its own analytics event.
                startActivity(new Intent(this, RecommendStationActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void a(Bundle savedState) {
    }
}
