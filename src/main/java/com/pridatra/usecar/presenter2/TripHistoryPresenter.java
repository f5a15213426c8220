/*
 * Loads the user's trip history page by page into a RecyclerView with pull-to-refresh and
 * load-more. Acting as the refresh layout's delegate, a refresh resets pageIndex to 0 and a
 * load-more keeps it. Both go through loadNextPage, which increments pageIndex before requesting,
 * so the first page asked for is 1. handleOrders merges results into the shared orders list, which
 * page 1 clears, and a failed load-more steps pageIndex back so the same page is tried again.
 * fetchOrders posts the same paging data directly with OkHttp and parses the reply itself, while
 * loadNextPage uses the HttpUtils path.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;
import android.os.Handler;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.app.bga.PandaRefreshHeader;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.contract.MyOrderContract;
import com.pridatra.usecar.presenter.BasePresenter;
import com.pridatra.usecar.mvp.model.FakeTripRequestBean;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.order.MyOrderBody;
import com.pridatra.usecar.mvp.model.entity.order.Orders;
import com.pridatra.usecar.mvp.ui.adapter.TripHistoryAdapter;
import com.pridatra.usecar.mvp.ui.sidebar.TripHistoryActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 行程历史子页面
 */
@a_2
public class TripHistoryPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View2> implements BGARefreshLayout.BGARefreshLayoutDelegate{
    /**
     * Number of orders requested per page.
     */
    private static final int PAGE_SIZE = 10;
    private Application application;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private com.jess.arms.e.c_2 appManager;

    private TripHistoryAdapter adapter;
    /**
     * The last page requested. It becomes 1-based once loading starts, because loadNextPage
     * increments it first.
     */
    private int pageIndex;
    private OkHttpClient httpClient;
    /**
     * Accumulated list handed to the adapter; it is cleared only when page 1 arrives.
     */
    private List<Orders> orders = new ArrayList<>();
    /**
     * Returned to the refresh layout on load-more. It is set false when a later page arrives empty
     * and reset to true on refresh.
     */
    private boolean hasMore = true;
    private Handler handler;

    @Inject
    public TripHistoryPresenter(MyOrderContract.Model model, MyOrderContract.View2 view,
                                me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, com.jess.arms.e.c_2 appManager,
                                Application application) {
        super(model, view);

        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
        this.handler = new Handler();

        initHttpClient();
    }

    private void initHttpClient() {
        httpClient = new OkHttpClient.Builder().build();
    }

    /**
     * Builds a JSON body with the user's phone, the page and the page size, and posts it
     * asynchronously. isRefresh decides which indicator to end and whether a failure rolls
     * pageIndex back.
     */
    private void fetchOrders(boolean isRefresh) {
        String phone = UserManager.getPhone();
        FakeTripRequestBean mFakeTripRequestBean = new FakeTripRequestBean();
        mFakeTripRequestBean.setPhone(phone); //手机号

        FakeTripRequestBean.BodyBean mBodyBean = new FakeTripRequestBean.BodyBean();
        mBodyBean.setPage(pageIndex); //所请求的页
        mBodyBean.setPagesize(PAGE_SIZE); //每页条数

        mFakeTripRequestBean.setBody(mBodyBean);
        Gson mGson = new Gson();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                mGson.toJson(mFakeTripRequestBean));
        Request request = new Request.Builder()
                .url("https://api.example/server119/app_order/search/")
                .post(requestBody)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                onFetchFailed(isRefresh);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ((TripHistoryActivity)view).runOnUiThread(() -> {
                    view.hideLoading();
                    if (isRefresh) {
                        view.getRefreshLayout().endRefreshing();
                    } else {
                        view.getRefreshLayout().endLoadingMore();
                    }
                    try {
                        // Only the "body" object of the reply is mapped to MyOrderBody. An
                        // unreadable response or a missing "body" field lands in the catch and is
                        // treated as a failed fetch.
                        String responseText = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseText);
                        jsonObject = jsonObject.getJSONObject("body");
                        MyOrderBody myOrderBody = mGson.fromJson(jsonObject.toString(), MyOrderBody.class);
                        handleOrders(myOrderBody, isRefresh);
                    } catch (Exception e) {
                        onFetchFailed(isRefresh);
                    }
                });
            }
        });
    }

    /**
     * A failed load-more decrements pageIndex so the next attempt asks for the same page: page 3
     * fails, pageIndex returns to 2, and the retry increments it back to 3. The failure screen
     * appears only when no orders have been loaded yet.
     */
    private void onFetchFailed(boolean isRefresh) {
        view.hideLoading();
        if (isRefresh) {
            view.getRefreshLayout().endRefreshing();
        } else {
            view.getRefreshLayout().endLoadingMore();
            pageIndex--;
        }
        if (orders.size() == 0) {
            view.showLoadFailed();
        }
    }

    /**
     * Indicators end before the header check, so they stop whatever the outcome. A rejected header
     * rolls back a load-more and, with an empty list, shows the network-error view; thrown errors
     * go to onFetchFailed and its load-failed view instead.
     */
    private void requestMyOrders(boolean isRefresh) {
        HttpUtils.getInstance().getMyOrders(model, view, pageIndex, PAGE_SIZE,
                new HeaderResultSubscriber<BaseData<MyOrderBody>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseData<MyOrderBody> result) {
                        view.hideLoading();
                        if (isRefresh) {
                            view.getRefreshLayout().endRefreshing();
                        } else {
                            view.getRefreshLayout().endLoadingMore();
                        }
                        if (handleHeader(result.getHeaderBean())) {
                            // 接口通信正常
                            handleOrders(result.getBody(), isRefresh);
                        } else {
                            if (!isRefresh) {
                                pageIndex--;
                            }
                            if (orders.size() == 0) {
                                view.showNetworkError();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        onFetchFailed(isRefresh);
                    }
                });
    }

    /**
     * Must run before any data arrives, since it registers this presenter as the refresh delegate
     * and creates the adapter that handleOrders writes to. It shows loading but does not start a
     * request itself.
     */
    public void initRecyclerView(TripHistoryActivity activity) {
        view.showLoading();
        BGARefreshLayout refreshLayout = view.getRefreshLayout();
        refreshLayout.setDelegate(this);
        PandaRefreshHeader refreshViewHolder = new PandaRefreshHeader(activity, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        RecyclerView recyclerView = view.getOrderRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new TripHistoryAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Increments first, so after a refresh sets pageIndex to 0 the request is for page 1.
     */
    public void loadNextPage(boolean isRefresh) {
        pageIndex++;
        requestMyOrders(isRefresh);
    }

    /**
     * On page 1 the list is rebuilt. An empty response shows the empty view; otherwise only the
     * first entry from getUnCompleteOrders is kept, marked as doing and placed first, followed by
     * getOrders. On later pages only getOrders entries are added. A later page with no entries of
     * either kind shows the footer, sets hasMore false and returns without updating the adapter.
     */
    private void handleOrders(MyOrderBody body, boolean isRefresh) {
        List<Orders> item_doing_orders = body.getUnCompleteOrders();
        List<Orders> item_orders = body.getOrders();

        if (pageIndex == 1) {
            orders.clear();
            // 首次加载
            int itemCount = item_doing_orders == null ? 0 : item_doing_orders.size();
            itemCount += item_orders == null ? 0 : item_orders.size();
            if (itemCount == 0) {
                // 一条订单都没有的时候，显示空页面
                view.showEmpty();
            } else if (item_doing_orders != null && item_doing_orders.size() != 0) {
                Orders order = item_doing_orders.get(0);
                order.setDoing(true);
                orders.add(order);
            }


        } else {
            int laterCount = item_doing_orders == null ? 0 : item_doing_orders.size();
            laterCount += item_orders == null ? 0 : item_orders.size();
            if (laterCount == 0) {
                // 没有更多数据
                adapter.setFooterVisible(true);
                hasMore = false;
                return;
            }
        }
        if (item_orders != null) {
            orders.addAll(item_orders);
        }
        adapter.setOrders(orders);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        loadNextPage(false);
        return hasMore;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to 0 makes loadNextPage ask for page 1, which clears the list in handleOrders.
        // hasMore is re-enabled so load-more works again.
        pageIndex = 0;
        hasMore = true;
        loadNextPage(true);
    }
}
