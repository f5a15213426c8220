/*
 * Shows one order's infringement details in a single RecyclerView: a header with plate, use period
 * and pick-up and return stations, one row per entry in details, and a footer whose call button
 * calls callPhone on d. b reads orderNo from the launching Intent and builds the header, footer
 * and wrapping adapter. a(Bundle) then wraps the list in a LoadingAndRetryManager and requests the
 * detail, so it relies on b having run first. Results arrive in showInfringeDetail, while c, e and
 * d swap in the error, retry and empty states. An UPLOADPROOF event reloads the same order.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.eventbus.EventMessage;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.DateUtils2;
import com.pridatra.usecar.contract.InfringeDetailContract;
import com.pridatra.usecar.di.DaggerPeccancyDetailComponent;
import com.pridatra.usecar.di.module.PeccancyDetailModule;
import com.pridatra.usecar.mvp.model.entity.peccancy.DetailBean;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDetail;
import com.pridatra.usecar.mvp.ui.adapter.PeccancyListAdapter;
import com.pridatra.usecar.presenter.InfringeDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PeccancyDetailActivity extends BaseActivity<InfringeDetailPresenter> implements InfringeDetailContract.View2 {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.peccancyDetailRecycleView)
    RecyclerView peccancyDetailRecycleView;



    /**
     * Found by hand in b rather than bound by annotation, because these views belong to the
     * separately inflated header and footer layouts, not to the activity's content view.
     */
    TextView carNumber;
    TextView useTime;
    TextView getAddress;
    TextView returnAddress;
    TextView call;


    PeccancyListAdapter adapter;
    com.jess.arms.loadmore.HeaderFooterAdapter headerFooterAdapter;

    /**
     * Handed to the adapter in b; showInfringeDetail refills this same list in place instead of
     * assigning a new one.
     */
    List<DetailBean> details = new ArrayList<>();
    /**
     * Lets showLoading show the full loading view only for the first request; the retry click sets
     * it back to true, while event-driven reloads leave it false.
     */
    private boolean firstLoad = true;
    /**
     * Replaced in b by the Intent extra, which is null if the extra was never put.
     */
    private String orderNo = "";
    /**
     * Reused for every result; showInfringeDetail clears it with setLength(0) before appending.
     */
    StringBuffer timeBuffer = new StringBuffer();

    private LoadingAndRetryManager loadingAndRetryManager;
    View headerView, footerView;

    @Override
    public int c0() {
        return R.layout.activity_peccancy_detail;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        DaggerPeccancyDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .peccancyDetailModule(new PeccancyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

        loadingAndRetryManager = LoadingAndRetryManager.create(peccancyDetailRecycleView, new LoadingAndRetryCallback() {

            @Override
            public void onRetryViewInflated(View retryView) {
                // Resetting firstLoad lets the next showLoading call bring the loading view back
                // in place of the retry view.
                retryView.setOnClickListener(view -> {
                    firstLoad = true;
                    d.loadInfringeDetail(orderNo);
                });
            }
        });

        d.loadInfringeDetail(orderNo);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        p("违章详情");
        orderNo = getIntent().getStringExtra("orderNo");

        peccancyDetailRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PeccancyListAdapter(this, R.layout.peccancy_detail_item, details);
        headerView = LayoutInflater.from(this).inflate(R.layout.peccancy_detail_header, null);

        carNumber = headerView.findViewById(R.id.car_number);
        useTime = headerView.findViewById(R.id.use_time);
        getAddress = headerView.findViewById(R.id.get_address);
        returnAddress = headerView.findViewById(R.id.return_address);

        footerView = LayoutInflater.from(this).inflate(R.layout.peccancy_detail_footer, null);
        call = footerView.findViewById(R.id.call);
        call.setOnClickListener(view -> {
            d.callPhone(this);
        });

        // The header and footer are added to a wrapper around the item adapter, and the wrapper is
        // what the RecyclerView displays, so refreshes are notified on headerFooterAdapter.
        headerFooterAdapter = new com.jess.arms.loadmore.HeaderFooterAdapter<>(adapter);
        // header view
        headerFooterAdapter.addHeaderView(headerView);
        // footer view
        headerFooterAdapter.addFooterView(footerView);
        peccancyDetailRecycleView.setAdapter(headerFooterAdapter);
    }

    @Override
    public void showInfringeDetail(InfringeDetail infringeDetail) {
        carNumber.setText(infringeDetail.getBody().getLicense());
        timeBuffer.setLength(0);
        // An empty or "..." time from the server is shown as "..."; otherwise it is parsed and
        // reformatted as yyyy-MM-dd HH:mm. With both times missing the text reads "... 至 ...".
        if (TextUtils.isEmpty(infringeDetail.getBody().getGetTime()) || "...".equals(infringeDetail.getBody().getGetTime())) {
            timeBuffer.append("...");
        } else {
            timeBuffer.append(DateUtils2.formatDate(DateUtils2.parseDate(infringeDetail.getBody().getGetTime()), "yyyy-MM-dd HH:mm"));
        }
        if (TextUtils.isEmpty(infringeDetail.getBody().getRetTime()) || "...".equals(infringeDetail.getBody().getRetTime())) {
            timeBuffer.append(" 至 ...");
        } else {
            timeBuffer.append(" 至 " + DateUtils2.formatDate(DateUtils2.parseDate(infringeDetail.getBody().getRetTime()), "yyyy-MM-dd HH:mm"));
        }
        if (!TextUtils.isEmpty(timeBuffer.toString())) {
            useTime.setText(timeBuffer.toString().trim());
        }
        getAddress.setText(infringeDetail.getBody().getGetStation());
        returnAddress.setText(infringeDetail.getBody().getRetStation());
        // Clearing and then adding keeps the list object that was handed to the adapter;
        // getInfringes must not be null, since addAll on null throws.
        details.clear();
        details.addAll(infringeDetail.getBody().getInfringes());
        headerFooterAdapter.notifyDataSetChanged();
    }

    /**
     * Both back and title are wired here, but only back acts; a title click does nothing.
     */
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

    /**
     * Server errors show the empty view, which has no retry handler, whereas e shows the retry
     * view wired in a.
     */
    @Override
    public void c() {//服务器异常
        loadingAndRetryManager.showEmpty(R.drawable.network, "服务器异常");
    }

    @Override
    public void e() {//网络不佳
        loadingAndRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void d() {//无数据
        loadingAndRetryManager.showEmpty(R.drawable.journey, "你目前没有违章信息");
    }

    @Subscriber
    public void onEvent(EventMessage<String> message) {
        switch (message.getEventType()) {
            case UPLOADPROOF:
                // The reload keeps the current orderNo and, because firstLoad is already false,
                // showLoading will not bring back the full loading view.
                if (null != this.d) {
                    d.loadInfringeDetail(orderNo);
                }
                break;
        }
    }

    private long resumeTime = 0;


    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();
        // Time since the last onResume, in milliseconds; resumed at 1000 and paused at 4000 adds
        // 3000.
        AnalyticsUtils.getInstance().addPeccancyDetailStayTime(endTime-resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
}
