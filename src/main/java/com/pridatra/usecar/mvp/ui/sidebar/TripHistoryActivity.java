/*
 * Shows the trip history screen by wrapping the refresh layout in a loading, empty and retry
 * overlay, calling d.initRecyclerView(this) and then d.loadNextPage(true). The activity then maps
 * the contract's state callbacks onto that overlay. The time between onResume and onPause is
 * reported as the screen's viewing duration. A tap on the invoice button opens DrawBillActivity
 * and stores "行程" under the invoice_delet key.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.di.TripHistoryComponentImpl;
import com.pridatra.usecar.di.module.MyHistoryOrderModule;
import com.pridatra.usecar.contract.MyOrderContract;
import com.pridatra.usecar.presenter2.TripHistoryPresenter;

/**
 * 历史订单
 */
public class TripHistoryActivity extends BaseActivity<TripHistoryPresenter> implements MyOrderContract.View2 {
    @BindView(R.id.rv_my_history_order)
    RecyclerView mRvMyHistoryOrder;

    @BindView(R.id.refresh_view)
    BGARefreshLayout mRefreshView;

    @BindView(R.id.get_invoice)
    TextView getInvoice;

    /**
     * Exposes the bound views through the contract; both are null until the binding runs and again
     * after unbind.
     */
    @Override
    public RecyclerView getOrderRecyclerView() {
        return mRvMyHistoryOrder;
    }

    @Override
    public BGARefreshLayout getRefreshLayout() {
        return mRefreshView;
    }

    /**
     * Created in b(Bundle); hideLoading, showLoading, showLoadFailed, showEmpty and
     * showNetworkError all dereference it, so it must exist before any of them is called.
     */
    private LoadingAndRetryManager loadAndRetryManager;

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        TripHistoryComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myHistoryOrderModule(new MyHistoryOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_my_history_order;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("行程");
        loadAndRetryManager = LoadingAndRetryManager.create(mRefreshView, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View retryView) {
            }
        });
        d.initRecyclerView(this);
    }

    @Override
    public void hideLoading() {
        loadAndRetryManager.showContent();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        d.loadNextPage(true);
    }


    @Override
    public void showLoading() {
        loadAndRetryManager.showLoading();
    }

    @Override
    public void showLoadFailed() {
        loadAndRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void showEmpty() {
        loadAndRetryManager.showEmpty(R.drawable.journey, "暂无数据");
    }

    @Override
    public void showNetworkError() {
        loadAndRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * Stamped in onResume; onPause reports pause time minus this value, e.g. a resume at 10000 ms
     * and a pause at 13500 ms report 3500 ms.
     */
    private long resumeTimeMillis = 0;

    @Override
    protected void onPause() {
        super.onPause();
        long pauseTimeMillis = System.currentTimeMillis();
        AnalyticsUtils.getInstance().reportTripHistoryDuration(pauseTimeMillis - resumeTimeMillis);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }

    /**
     * Both ids reach this method through the debouncing listeners that
     * TripHistoryActivity_ViewBinding attaches.
     */
    @OnClick({R.id.get_invoice,R.id.back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.get_invoice:
                startActivity(new Intent(this, DrawBillActivity.class));
                // WalletActivity writes "余额" under the same key, so whichever screen opened
                // DrawBillActivity last decides the stored value.
                SharedPreferencesUtils.getInstance().putString("invoice_delet", "行程");

                break;
            case R.id.back:
                this.finish();
                break;
            default:
                break;
        }
    }

}
