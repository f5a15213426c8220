/*
 * Shows the trips linked to one electronic invoice as a paged list. a(Bundle) wraps the
 * RecyclerView in a LoadingAndRetryManager and asks d.formatTimeRange for page 1 of invoiceId,
 * which b(Bundle) reads from the intent. Results arrive in showInvoiceTrip, which replaces or
 * appends rows in trips and uses totalPages to decide whether the LoadMoreWrapper footer keeps
 * loading or shows no more. onLoadMore moves to the next page. e and the retry view handle a
 * failed first page, while c and onRetry handle a failed later page. All of these read and change
 * page, hasMore and pendingLoad, so each request path has to keep them consistent.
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
import com.pridatra.usecar.di.DaggerTicketDetailListComponent;
import com.pridatra.usecar.di.module.TicketDetailListModule;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceTripResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListBean;
import com.pridatra.usecar.mvp.ui.adapter.TripListAdapter;
import com.pridatra.usecar.contract.InvoiceTripContract;
import com.pridatra.usecar.presenter.InvoiceTripPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子发票行程详情
 */
public class TicketDetailListActivity extends BaseActivity<InvoiceTripPresenter>
        implements InvoiceTripContract.View2, LoadMoreWrapper.LoadMoreListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.delet)
    ImageView delet;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.detail_list_recycleView)
    RecyclerView detailListRecycleView;


    private LoadingAndRetryManager loadService;
    /**
     * Rows are changed in place with clear and addAll, each followed by notifyDataSetChanged on
     * the wrapper, instead of assigning a new list.
     */
    private List<TripListBean> trips = new ArrayList<>();
    private TripListAdapter tripAdapter;
    private LoadMoreWrapper loadMoreAdapter;

    /**
     * Last page requested, starting at 1. onLoadMore increments it before requesting and the retry
     * view resets it to 1. Nothing lowers it after a failure, so onRetry asks again for the same
     * page number.
     */
    private int page = 1;
    /**
     * Page count reported by the latest response; it is only used to recompute hasMore.
     */
    private int totalPages = 1;
    /**
     * Gates onLoadMore and onRetry so that no request goes past the last page. showInvoiceTrip
     * recomputes it after every response.
     */
    private boolean hasMore = true;
    /**
     * Starts true so that only the first showLoading() call after opening or after a retry shows the loading
     * view. Later calls leave the loaded rows on screen.
     */
    private boolean pendingLoad = true;
    /**
     * Invoice whose trips are listed, taken from the "invoiceid" extra; it is 0 when the extra is
     * absent.
     */
    private int invoiceId = 0;


    //页面跳转，记录起始时间(时间单位 ms)
    private long pageStartTime = 0L;

    /**
     * Reports the milliseconds since the latest onResume, so each visible stretch of the screen is
     * measured on its own.
     */
    @Override
    protected void onPause() {
        super.onPause();
        /** 记录离开页面时间 */
        long pageEndTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackTicketDetailListTime(pageEndTime - pageStartTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }

    /**
     * Resends the request for the current value of page. A failed load-more leaves page already
     * advanced, so this fetches the page that failed, not the one after it.
     */
    @Override
    public void onRetry() {
        if (hasMore) {
            /** 请求网络 */
            d.formatTimeRange(invoiceId, page);
        }
    }

    /**
     * Replaces the list with the empty-state view. showInvoiceTrip calls it when the first page
     * holds no trips.
     */
    @Override
    public void d() {
        loadService.showEmpty(R.drawable.journey, "暂无关联行程");
    }

    /**
     * Only a failure on page 1 covers the screen with the retry view. A failure on a later page
     * leaves the loaded rows visible.
     */
    @Override
    public void e() {
        //网络异常
        if (page == 1) {
            loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
        }
    }

    /**
     * Example: after page 1 of a 3-page result hasMore is true, so page becomes 2 and is
     * requested. Once page 3 arrives hasMore turns false and further calls do nothing.
     */
    @Override
    public void onLoadMore() {
        if (hasMore) {
            /** 请求网络 页码page++*/
            page++;
            /** 加载更多 */
            d.formatTimeRange(invoiceId, page);
        }
    }

    @OnClick({R.id.back, R.id.delet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();/**当前页面结束*/
                break;
            // Reads the "invoice_delet" preference, which defaults to "行程". "行程" opens
            // TripHistoryActivity, "余额" opens WalletActivity, and any other value does nothing.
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
     * Builds the adapter chain, TripListAdapter wrapped in LoadMoreWrapper, with this activity as
     * the load-more listener. loadMoreAdapter has to exist before any response reaches
     * showInvoiceTrip or c.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        title.setText("电子发票详情");

        invoiceId = getIntent().getIntExtra("invoiceid", 0);

        tripAdapter = new TripListAdapter(this,R.layout.ticket_detail_list_item,trips);

        loadMoreAdapter = new LoadMoreWrapper(this, tripAdapter);
        loadMoreAdapter.setLoadMoreListener(this);

        detailListRecycleView.setLayoutManager(new LinearLayoutManager(this));

        detailListRecycleView.setAdapter(loadMoreAdapter);
    }

    @Override
    public int c0() {
        return R.layout.activity_ticket_detail_list;
    }

    /**
     * Swaps any loading, empty or retry view back to the list.
     */
    @Override
    public void hideLoading() {
        loadService.showContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    /**
     * Marks the footer as failed and leaves the rows already shown untouched; the next try goes
     * through onRetry.
     */
    @Override
    public void c() {
        loadMoreAdapter.showLoadFailed();
    }

    @Override
    public void a(@NonNull a_2 appComponent) {
        DaggerTicketDetailListComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .ticketDetailListModule(new TicketDetailListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Creates loadService before the first request, because showLoading, hideLoading, d and e all
     * use it.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        loadService = LoadingAndRetryManager.create(detailListRecycleView, new LoadingAndRetryCallback() {


            @Override
            public void onRetryViewInflated(View view) {
                // Restarts from page 1 and sets pendingLoad again, so this request shows the
                // full-screen loading view once more.
                view.setOnClickListener(v -> {
                    /** 请求网络 页码page重置*/
                    page = 1;
                    pendingLoad = true;
                    /** 请求网络 */
                    d.formatTimeRange(invoiceId, page);
                });
            }
        });
        d.formatTimeRange(invoiceId, page); //执行网络请求
    }

    @Override
    public void showLoading() {
        if (pendingLoad) {
            pendingLoad = false;
            loadService.showLoading();
        }
    }


    /**
     * Page 1 replaces all rows and later pages append. Example: totalPages 1 with 4 rows shows the
     * finished footer because 4 < 10, then hasMore = 1 > 1 = false and showNoMore runs. An empty
     * first page shows only the empty view, but hasMore is still recomputed.
     */
    @Override
    public void showInvoiceTrip(InvoiceTripResponse tripResponse) {
        if (page == 1) {
            //首次访问网络
            if (tripResponse.getBody().getTripList().size() == 0) {
                //展示没有更多数据布局
                d();
            } else {
                trips.clear();
                trips.addAll(tripResponse.getBody().getTripList());
                loadMoreAdapter.notifyDataSetChanged();
                if (tripResponse.getBody().getTripList().size() < 10){
                    loadMoreAdapter.showLoadFinished();
                }
            }
        } else {
            trips.addAll(tripResponse.getBody().getTripList());
            loadMoreAdapter.notifyDataSetChanged();
            // Returns the footer to loading after an appended page. On the last page, showNoMore
            // below replaces it.
            loadMoreAdapter.showLoading();
        }

        totalPages = tripResponse.getBody().getTotalPages();
        // Compares against the page just received: hasMore stays true only while later pages
        // exist.
        hasMore = totalPages > page;
        if (!hasMore) {
            loadMoreAdapter.showNoMore();
        }
    }
}
