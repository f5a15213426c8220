/*
 * Shows a list of deposit transactions in a RecyclerView inside a FrameLayout that
 * LoadingAndRetryManager swaps between loading, retry, empty and content states. b(Bundle) creates
 * that manager and starts it in the loading state. a(Bundle) installs the adapter and calls
 * d.loadDepositTrans(), and the results come back through the show* methods and
 * showDepositJournal. Tapping the retry view calls loadDepositTrans again, and the time between
 * onResume and onPause is reported to AnalyticsUtils.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.contract.DepositTransDetailContract;
import com.pridatra.usecar.presenter.DepositTransPresenter;
import com.pridatra.usecar.di.DaggerPledgeDetailComponent;
import com.pridatra.usecar.di.module.PledgeDetailModule;
import com.pridatra.usecar.mvp.model.entity.DepositTransDetailResponse;
import com.pridatra.usecar.mvp.ui.adapter.PledgeAdapter;

import java.util.List;

public class PledgeDetailActivity extends BaseActivity<DepositTransPresenter> implements DepositTransDetailContract.View2   {
    /**
     * Created in b(Bundle); every show* method depends on it, so none of them may be called before
     * that.
     */
    private LoadingAndRetryManager loadService;
    @BindView(R.id.recyview)
    RecyclerView mRecyview;
    @BindView(R.id.fl)
    FrameLayout mFl;
    private PledgeAdapter pledgeAdapter;
    /**
     * Millisecond timestamp taken in onResume and subtracted in onPause.
     */
    private long startTime=0;


    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("押金明细");

        //注入回调
        loadService = LoadingAndRetryManager.create(mFl, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重试
                        d.loadDepositTrans();
                    }
                });
            }
        });
        loadService.showLoading();

    }

    @Override
    public int c0() {
        return R.layout.activity_pledge_detail;
    }


    @OnClick(R.id.back)
    public void onclick() {
        finish();
    }

    /**
     * Builds the Dagger component from the app component and a module wrapping this activity, then
     * injects this activity's dependencies.
     */
    @Override
    public void a(@NonNull a_2 appComponent) {
        DaggerPledgeDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PledgeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The duration is pause time minus the latest resume time. For example, resumed at 10,000
        // ms and paused at 14,500 ms records 4,500 ms, and each resume/pause pair is reported
        // separately.
        long endTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().recordPledgeDetailDuration(endTime - startTime);
    }

    @Override
    protected void onResume() {
        super.onResume();

        startTime = System.currentTimeMillis();
    }


    @Override
    public void showLoading() {
        loadService.showLoading();
    }

    @Override
    public void showLoadFailed() {
        // Load failure and network error both go through showRetry, so both screens carry the
        // retry click handler and differ only in icon and message.
        loadService.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void showEmpty() {
        loadService.showEmpty(R.drawable.journey, "暂无押金明细");
    }

    @Override
    public void showNetworkError() {
        loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void showDepositJournal(List<DepositTransDetailResponse.BodyBean.JournalBean> depositJournal) {
        // Relies on pledgeAdapter created in a(Bundle); this only hands the list to the adapter
        // and leaves switching to the content state to showContent.
        pledgeAdapter.setData(depositJournal);
    }

    @Override
    public void showContent() {
        loadService.showContent();
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        mRecyview.setLayoutManager(new LinearLayoutManager(this));
        pledgeAdapter = new PledgeAdapter();
        mRecyview.setAdapter(pledgeAdapter);
        // The adapter is attached before the load is requested, so that showDepositJournal finds
        // it set.
        d.loadDepositTrans();
    }
}
