/*
 * Shows the user's infringement records as a paged list with pull-to-refresh and load-more. page
 * is the requested page: refresh and the retry view set it to 1, onLoadMore increments it, and
 * every request goes through loadInfringeList on d. showInfringeList replaces the rows for page 1
 * and appends them otherwise, then sets hasMore from the reported total page count, which both
 * onLoadMore and the refresh layout consult. loadingMore is cleared by every result or error
 * callback.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.i;
import com.jess.arms.loadmore.LoadMoreWrapper;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.app.bga.DefaultRefreshViewHolder;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.contract.InfringeListContract;
import com.pridatra.usecar.di.DaggerPeccancyListComponent;
import com.pridatra.usecar.di.module.PeccancyListModule;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeList;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeListBean;
import com.pridatra.usecar.mvp.ui.adapter.InfringeListAdapter;
import com.pridatra.usecar.presenter.PeccancyListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PeccancyListActivity extends BaseActivity<PeccancyListPresenter> implements
        InfringeListContract.View2,
        BGARefreshLayout.i,
        LoadMoreWrapper.LoadMoreListener {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRlRefresh;
    @BindView(R.id.peccancyRecycleView)
    RecyclerView peccancyRecycleView;

    @BindView(R.id.top_view)
    View topView;

    private LoadMoreWrapper loadMoreWrapper;
    InfringeListAdapter adapter;
    List<InfringeListBean> infringes = new ArrayList<>();
    /**
     * 1-based; onLoadMore raises it before the request, so after a failed load-more it still names
     * the page that failed.
     */
    private int page = 1;
    private LoadingAndRetryManager loadingAndRetryManager;
    private boolean firstLoad = true;
    private int totalPage = 1;
    /**
     * Recomputed from totalPage on each result; refresh sets it back to true before asking for
     * page 1.
     */
    private boolean hasMore = true;
    /**
     * True while a load-more request is pending; a pull-to-refresh is not started meanwhile.
     */
    private boolean loadingMore = false;

    @Override
    public int c0() {
        return R.layout.activity_peccancy_list;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        DaggerPeccancyListComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .peccancyListModule(new PeccancyListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().post("update_user_info");
        loadingAndRetryManager = LoadingAndRetryManager.create(mRlRefresh, new LoadingAndRetryCallback() {

            @Override
            public void onRetryViewInflated(View retryView) {
                retryView.setOnClickListener(view -> {
                    // The retry view starts over from page 1 and re-arms the first-load loading
                    // view.
                    page = 1;
                    firstLoad = true;
                    d.loadInfringeList(page);
                });
            }
        });

        d.loadInfringeList(page);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        p("违章列表");
        adapter = new InfringeListAdapter(this, R.layout.peccancy_item, infringes);
        // The adapter is wrapped so the RecyclerView shows the load-more footer states; data
        // changes are therefore notified on loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(this, adapter);
        // load-more listener
        loadMoreWrapper.setLoadMoreListener(this);
        peccancyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        peccancyRecycleView.setAdapter(loadMoreWrapper);
        mRlRefresh.setDelegate(this);
        DefaultRefreshViewHolder refreshModel = new DefaultRefreshViewHolder(this, false);
        mRlRefresh.setRefreshViewHolder(refreshModel);
    }

    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        if (firstLoad) {
            firstLoad = false;
            loadingAndRetryManager.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        loadingAndRetryManager.showContent();
    }

    @Override
    public void showInfringeList(com.pridatra.usecar.mvp.model.entity.peccancy.InfringeList infringeList) {
        loadingMore = false;
        // Page 1 replaces all rows; a null or empty list shows the empty view through d instead,
        // and fewer than 10 rows marks loading as finished.
        if (page == 1) {
            mRlRefresh.d();
            if (null == infringeList.getBody().getInfringeList() || infringeList.getBody().getInfringeList().size() == 0) {
                this.d();
            } else {
                infringes.clear();
                infringes.addAll(infringeList.getBody().getInfringeList());
                loadMoreWrapper.notifyDataSetChanged();
                if (infringeList.getBody().getInfringeList().size() < 10) {
                    loadMoreWrapper.showLoadFinished();
                }
            }
        } else {
            // Later pages append without a null check, so getInfringeList must not be null here.
            infringes.addAll(infringeList.getBody().getInfringeList());
            loadMoreWrapper.notifyDataSetChanged();
            loadMoreWrapper.showLoading();
        }
        totalPage = infringeList.getBody().getTotalPage();
        // With totalPage 3, page 2 leaves hasMore true, and page 3 sets it false and shows the
        // no-more footer; a totalPage of 0 ends paging even on page 1.
        hasMore = this.page >= totalPage ? false : true;
        if (!hasMore) {
            // no more pages
            loadMoreWrapper.showNoMore();
        }
    }

    /**
     * A server error only switches the footer to its failed state, whatever the page.
     */
    @Override
    public void c() {
        loadingMore = false;
        loadMoreWrapper.showLoadFailed();
    }

    @Override
    public void e() {//网络不佳
        loadingMore = false;
        // Only a first-page failure replaces the list with the retry view; for a later page this
        // method changes nothing but the flag.
        if (page == 1) {
            loadingAndRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
        }
    }

    @Override
    public void d() {//无数据
        // Also reached from showInfringeList when page 1 comes back empty.
        loadingMore = false;
        loadingAndRetryManager.showEmpty(R.drawable.journey, "你目前没有违章记录");
    }

    @Override
    public void a(BGARefreshLayout refreshLayout) {
        // A refresh started while a load-more is pending is refused, and no request is made.
        if (loadingMore) {
            mRlRefresh.d();
            return;
        }
        page = 1;
        hasMore = true;
        loadMoreWrapper.showLoading();
        d.loadInfringeList(page);
    }

    @Override
    public boolean b(BGARefreshLayout refreshLayout) {
        // Answers the refresh layout with hasMore, which turns false once the last page has
        // arrived.
        return hasMore;
    }

    // loads the next page
    @Override
    public void onLoadMore() {
        // Ignored once the last page has arrived; page is raised before the request so
        // showInfringeList sees a page above 1 and appends.
        if (hasMore) {
            page++;
            loadingMore = true;
            d.loadInfringeList(page);
        }
    }

    // reloads the current page
    @Override
    public void onRetry() {
        // Repeats the request for the current page, which onLoadMore already advanced, so the
        // failed page is asked for again rather than the next one.
        if (hasMore) {
            loadingMore = true;
            d.loadInfringeList(page);
        }
    }

    private long resumeTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();
        // Time since the last onResume, in milliseconds, reported on every pause.
        AnalyticsUtils.getInstance().addPeccancyListStayTime(endTime - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
}
