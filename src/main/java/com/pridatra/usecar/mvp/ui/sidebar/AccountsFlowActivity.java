/*
 * Shows the account balance history as a paged list with pull-to-refresh and load-more. Each
 * request goes through d.formatTimeRange with the current page and pageSize. Results come back
 * through showFlowList, showNetworkError and the loading callbacks, which read and adjust the
 * shared page, hasMore and needLoading fields. Responses use adapter and mRlRefresh set up in b
 * and loadService created in a, so both must have run before the first result arrives.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.app.bga.DefaultRefreshHeader;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.contract.AccountFlowContract;
import com.pridatra.usecar.presenter.AccountFlowPresenter;
import com.pridatra.usecar.di.AccountsFlowComponent2;
import com.pridatra.usecar.di.module.AccountsFlowModule;
import com.pridatra.usecar.mvp.model.entity.AccountFlowResponse;
import com.pridatra.usecar.mvp.ui.adapter.FlowsAccoutsAdapter;

import java.util.List;

/**
 * 账户流水
 */
public class AccountsFlowActivity extends BaseActivity<AccountFlowPresenter>
        implements AccountFlowContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.back)
    RelativeLayout mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.rv)
    RecyclerView mRlFlowRecycle;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRlRefresh;

    @OnClick(R.id.back)
    public void click(View view) {
        finish();
    }

    private FlowsAccoutsAdapter adapter;
    /**
     * Wraps mRlRefresh so it can be swapped for loading, retry, empty or content views.
     */
    private LoadingAndRetryManager loadService;
    //indicate which page we are in
    private int page = 1;
    //indicate how many items we want to load once a time
    private int pageSize = 10;
    /**
     * Cleared when a page returns fewer than pageSize rows; while false, load-more sends no
     * request.
     */
    private boolean hasMore = true;
    /**
     * Lets the full-screen loading view appear only for the first request and after a retry tap,
     * not during pull-to-refresh or load-more.
     */
    private boolean needLoading = true;

    /**
     * Set in onResume so onPause can report how long the page was visible.
     */
    private long resumeTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        long duration = System.currentTimeMillis() - resumeTime;
        AnalyticsUtils.getInstance().recordPageTime(duration);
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
    public void b(Bundle savedInstanceState) {
        mTitle.setText("余额明细");
        LinearLayoutManager layoutManager = new LinearLayoutManager(BMapManager.getContext());
        mRlFlowRecycle.setLayoutManager(layoutManager);
        adapter = new FlowsAccoutsAdapter(pageSize);
        mRlFlowRecycle.setAdapter(adapter);
        mRlRefresh.setDelegate(this);
        DefaultRefreshHeader refreshHeader = new DefaultRefreshHeader(this, true);
        mRlRefresh.setRefreshViewHolder(refreshHeader);
    }

    @Override
    public int c0() {
        return R.layout.activity_accounts_flows;
    }

    @Override
    public void setupActivityComponent(a_2 appComponent) {
        AccountsFlowComponent2.builder()
                .appComponent(appComponent)
                .accountsFlowModule(new AccountsFlowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Tapping anywhere on the retry view restarts from page 1 and turns the loading view back
        // on.
        loadService = LoadingAndRetryManager.create(this.mRlRefresh, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View rootView) {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        needLoading = true;
                        d.formatTimeRange(page, pageSize);
                    }
                });
            }

        });
        d.formatTimeRange(page, pageSize);
    }

    @Override
    public void showLoading() {
        if (needLoading) {
            needLoading = false;
            loadService.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        loadService.showContent();
    }

    @Override
    public void showRetry() {
        loadService.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void showEmpty() {
        loadService.showEmpty(R.drawable.journey, "您的账单数据为空");
    }

    @Override
    public void showNetworkError() {
        // A failure on page 1 leaves no list to show, so the retry view takes over. On a later
        // page, the increment made by load-more is undone: if page 3 fails, page returns to 2 and
        // the next load-more asks for 3 again.
        if (page == 1) {
            loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
        } else {
            page--;
            mRlRefresh.endLoadingMore();
        }
    }

    @Override
    public void showFlowList(List<AccountFlowResponse.BodyBean.ListBean> flows) {
        // Page 1 comes from the first load, a retry or pull-to-refresh. It ends the refresh and
        // either shows the empty view or passes true to updateAccounts. Later pages pass false and
        // end the load-more spinner.
        if (page == 1) {
            mRlRefresh.endRefreshing();
            if (flows.size() == 0) {
                showEmpty();
            } else {
                adapter.updateAccounts(true, flows);
            }
        } else {
            adapter.updateAccounts(false, flows);
            mRlRefresh.endLoadingMore();
        }
        // With pageSize 10, 10 rows keep hasMore true and 7 rows set it false; an exactly full
        // last page costs one extra request that returns nothing.
        hasMore = flows.size() >= pageSize;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting hasMore turns load-more back on after an earlier short page switched it off.
        page = 1;
        hasMore = true;
        d.formatTimeRange(page, pageSize);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // page is incremented before the request, so later callbacks see the page being loaded;
        // the return value reports whether a load was started.
        if (hasMore) {
            d.formatTimeRange(++page, pageSize);
        }
        return hasMore;
    }
}
