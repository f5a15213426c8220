/*
 * Lists the invoices already issued, one page at a time. a(Bundle) sets up loadService around the
 * RecyclerView and asks d.loadInvoiceHistory for page 1. showInvoiceHistory replaces the rows for
 * page 1 or appends them for later pages, then recomputes hasMore from totalPages. onLoadMore
 * moves to the next page while hasMore holds. e and the retry view handle a failed first page, and
 * c and onRetry handle a failed later page. b(Bundle) has to have built loadMoreAdapter before the
 * first response arrives.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.i;
import com.jess.arms.loadmore.LoadMoreWrapper;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.di.DaggerTicketHistoryComponent;
import com.pridatra.usecar.di.module.TicketHistoryModule;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceHistoryResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceListBean;
import com.pridatra.usecar.mvp.ui.adapter.InvoiceListAdapter;
import com.pridatra.usecar.contract.InvoiceHistoryContract;
import com.pridatra.usecar.presenter.InvoiceHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票历史记录页面
 */
public class TicketHistoryActivity extends BaseActivity<InvoiceHistoryPresenter> implements InvoiceHistoryContract.View2, LoadMoreWrapper.LoadMoreListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.delet)
    ImageView delet;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.history_recycleView)
    RecyclerView historyRecycleView;

    /**页码起始值*/
    private int page = 1;
    /**总页数，默认为1*/
    private int totalPages = 1;
    /**是否有更多数据*/
    private boolean hasMore = true;
    /** 是否等待数据加载 */
    private boolean pendingLoad = true;
    /**记录列表*/
    private List<InvoiceListBean> invoices = new ArrayList<>();

    /** 加载更多网络适配器 */
    private LoadMoreWrapper loadMoreAdapter;
    /** 数据适配器 */
    InvoiceListAdapter historyAdapter;
    /** 无网络错误 下的自定义页面切换 */
    private LoadingAndRetryManager loadService;


    //页面跳转，记录起始时间(时间单位 ms)
    private long pageStartTime = 0L;
    /**
     * Reports the milliseconds on screen since the latest onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        /** 记录离开页面时间 */
        long pageEndTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackTicketHistoryTime(pageEndTime - pageStartTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }

    /**
     * Asks again for the current page. A failed load-more has already incremented page, so the
     * same page that failed is requested again.
     */
    @Override
    public void onRetry() {
        if (hasMore) {
            /**请求网络*/
            d.loadInvoiceHistory(page);
        }
    }


    /**
     * Shows the failure in the footer only and keeps the rows already loaded.
     */
    @Override
    public void c() {
        loadMoreAdapter.showLoadFailed();
    }

    /**
     * Replaces the list with the empty-state view. It is used when the first page has no invoices.
     */
    @Override
    public void d() {
        loadService.showEmpty(R.drawable.journey, "暂无开票历史");
    }

    /**
     * Only a first-page failure covers the list with the retry view; later-page failures are left
     * to c.
     */
    @Override
    public void e() {
        //网络异常
        if (page == 1) {
            loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
        }
    }

    /**
     * Example: with totalPages 2, page 1 leaves hasMore true, so page becomes 2 and is requested.
     * After page 2 arrives hasMore is false and this does nothing.
     */
    @Override
    public void onLoadMore() {
        if (hasMore) {
            /**开始页码 page++*/
            page++;
            /**请求网络*/
            d.loadInvoiceHistory(page);
        }
    }

    @OnClick({R.id.back, R.id.delet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();/**当前页面结束*/
                break;
            // Chooses the next screen from the "invoice_delet" preference, which defaults to "行程":
            // TripHistoryActivity for "行程", WalletActivity for "余额", nothing otherwise.
            case R.id.delet:
                String invoice = SharedPreferencesUtils.getInstance().getString("invoice_delet", "行程");

                switch (invoice) {
                    case "行程":
                        startActivity(new Intent(this, TripHistoryActivity.class));
                        break;
                    case "余额":
                        startActivity(new Intent(this, WalletActivity.class));

                        break;
                }
                break;
        }
    }




    /**
     * InvoiceListAdapter reads invoices through the travel_history_item row layout. The wrapper
     * adds the load-more footer and reports scrolling to this activity's onLoadMore.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        p("开票历史");
        //数据列表原生适配器
        historyAdapter = new InvoiceListAdapter(this,R.layout.travel_history_item,invoices);
        //使用网络加载包装Adapter
        loadMoreAdapter = new LoadMoreWrapper(this, historyAdapter);
        //加载更多监听
        loadMoreAdapter.setLoadMoreListener(this);
        historyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        historyRecycleView.setAdapter(loadMoreAdapter);
    }

    @Override
    public int c0() {
        return R.layout.activity_ticket_history;
    }

    @Override
    public void a(@NonNull a_2 appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this activity,
        // then injects this activity's fields.
        DaggerTicketHistoryComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .ticketHistoryModule(new TicketHistoryModule(this))
                .build()
                .inject(this);

    }




    /**
     * Only the first call after opening, or after a retry tap, covers the list with the loading
     * view. Later page requests leave the rows visible.
     */
    @Override
    public void showLoading() {
        if (pendingLoad) {
            pendingLoad = false;
            loadService.showLoading();
        }
    }

    /**
     * Creates loadService before the first request, since showLoading, hideLoading, d and e all
     * depend on it.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        loadService = LoadingAndRetryManager.create(historyRecycleView, new LoadingAndRetryCallback() {


            @Override
            public void onRetryViewInflated(View view) {
                // A retry tap starts over from page 1 and shows the full-screen loading view
                // again.
                view.setOnClickListener(v -> {
                    /**页码变量赋初始值*/
                    page = 1;
                    /** 刷新中 */
                    pendingLoad = true;
                    /**请求网络*/
                    d.loadInvoiceHistory(page);
                });
            }
        });
        d.loadInvoiceHistory(page); //执行网络请求
    }

    @Override
    public void hideLoading() {
      //取消状态页显示并显示内容
      loadService.showContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }


    /**
     * Example: with totalPages 2, a first page of 10 rows replaces the list and leaves hasMore = 1
     * < 2 = true. When page 2 arrives its rows are appended and hasMore = 2 < 2 = false. An empty
     * first page shows only the empty view.
     */
    @Override
    public void showInvoiceHistory(InvoiceHistoryResponse historyResponse) {
        if (page == 1) {
            //首次访问网络
            if (historyResponse.getBody().getInvoicelist().size() == 0) {
                //展示没有更多数据布局
                d();
            } else {
                //清除数据
                invoices.clear();
                //将数据加入数据列表
                invoices.addAll(historyResponse.getBody().getInvoicelist());
                //更新数据
                loadMoreAdapter.notifyDataSetChanged();

                // Fewer than 10 rows on the first page marks the footer as finished.
                if (historyResponse.getBody().getInvoicelist().size() < 10){
                    loadMoreAdapter.showLoadFinished();
                }
            }
        } else {
            //加载更多历史数据
            //将数据加入数据列表
            invoices.addAll(historyResponse.getBody().getInvoicelist());
            //更新数据
            loadMoreAdapter.notifyDataSetChanged();
            //显示加载中效果
            loadMoreAdapter.showLoading();
        }
        //更新总页数
        totalPages = historyResponse.getBody().getTotalPages();
        //判断是否还有数据加载
        hasMore = page < totalPages;
        //判断是否还有数据加载
        if (!hasMore) {//到底了
            // Reached when page is no longer below totalPages. It replaces the loading footer that
            // was set for an appended page.
            loadMoreAdapter.showNoMore();
        }
    }
}
