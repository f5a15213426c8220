/*
 * Displays the proof attached to one record, identified by the peccancy_id intent extra: upload
 * time, remark and a grid of images. b sets up the grid and the loading and retry wrapper around
 * contentLayout. Both a and onRestart call d.loadInfringeCertificate with that id, and results
 * come back through showProofItem or the state callbacks c, d, e, showLoading and hideLoading. The
 * upload button opens PeccancyUploadProofActivity, and coming back after this activity was stopped
 * triggers onRestart and so a reload.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.DateUtils2;
import com.pridatra.usecar.di.DaggerPeccancyDealProofComponent;
import com.pridatra.usecar.di.module.PeccancyDealProofModule;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDealProofBean;
import com.pridatra.usecar.mvp.ui.adapter.ProofImageAdapter;
import com.pridatra.usecar.contract.InfringeCertificateContract;
import com.pridatra.usecar.presenter.InfringeDealPresenter;

import java.util.ArrayList;
import java.util.List;

public class PeccancyDealProofActivity extends BaseActivity<InfringeDealPresenter> implements InfringeCertificateContract.View2 {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_lable)
    TextView titleLable;
    @BindView(R.id.upload_time)
    TextView uploadTime;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.gridRecyclerView)
    RecyclerView gridRecyclerView;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    private LoadingAndRetryManager loadService;

    ProofImageAdapter adapter;
    /**
     * Kept as one list instance: showProofItem refills it in place and notifies adapter rather
     * than replacing it.
     */
    List<String> imgUrls = new ArrayList<>();

    /**
     * Stays empty until b reads the extra; if the extra is absent, getStringExtra returns null and
     * that null is sent with each load.
     */
    String peccancyId = "";

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        p("处理凭证");
        peccancyId = getIntent().getStringExtra("peccancy_id");
        adapter = new ProofImageAdapter(this, R.layout.proof_item, imgUrls);
        // GridLayoutManager extends LinearLayoutManager, so the setOrientation call below applies;
        // four spans put four images in each row.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridRecyclerView.setLayoutManager(layoutManager);
        gridRecyclerView.setAdapter(adapter);
        loadService = LoadingAndRetryManager.create(contentLayout, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View retryView) {
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry repeats the same request with the stored id.
                        d.loadInfringeCertificate(peccancyId);
                    }
                });
            }
        });
        loadService.showLoading();
        // Defaults to false, which keeps the upload row visible; INVISIBLE rather than GONE keeps
        // its space in the layout.
        boolean isDeal = getIntent().getBooleanExtra("id_deal", false);
        llUpdate.setVisibility(isDeal ? View.INVISIBLE: View.VISIBLE);
    }

    // 加载中
    @Override
    public void showLoading() {
        loadService.showLoading();
    }

    // 网络异常
    @Override
    public void e() {
        loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    // 加载失败
    @Override
    public void c() {
        loadService.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    // 空数据
    @Override
    public void d() {
        // The empty state replaces the content with the journey drawable and a no-data message.
        loadService.showEmpty(R.drawable.journey, "暂无认证数据");
    }

    // 显示内容
    @Override
    public void hideLoading() {
        loadService.showContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    private long resumeTime=0;

    @Override
    protected void onPause() {
        super.onPause();
        // Time visible since the last onResume, e.g. resumed at 3,000 ms and paused at 8,000 ms
        // records 5,000 ms.
        long currentTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().recordPeccancyDealProofDuration(currentTime-resumeTime);
    }

    /**
     * Runs when the activity comes back after being stopped, e.g. after the upload screen closes,
     * so newly uploaded proof gets loaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        d.loadInfringeCertificate(peccancyId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @OnClick({R.id.back, R.id.time_layout, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time_layout:
                break;
            case R.id.tv_update://上传凭证
                Intent intent = new Intent(this,PeccancyUploadProofActivity.class);
                // The upload screen gets the same id, so proof uploaded there belongs to this
                // record.
                intent.putExtra("peccancy_id",peccancyId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void a(@NonNull a_2 appComponent) {
        DaggerPeccancyDealProofComponent
                .builder()
                .appComponent(appComponent)
                .peccancyDealProofModule(new PeccancyDealProofModule(this))
                .build()
                .inject(this);
    }

    // 布局id
    @Override
    public int c0() {
        return R.layout.activity_peccancy_deal_proof;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        d.loadInfringeCertificate(peccancyId);
    }

    @Override
    public void showProofItem(InfringeDealProofBean.ChildBean proofBean) {
        h.a("yy deal info:" + proofBean.toString());
        // Each field is overwritten only when the response has a value, so an empty createTime or
        // remark leaves what is already shown.
        if (!TextUtils.isEmpty(proofBean.getCreateTime())){
            String time = proofBean.getCreateTime();
            // Parsed by DateUtils2 and shown again with the yyyy-MM-dd HH:mm pattern.
            time = DateUtils2.formatDateRange(DateUtils2.parseDate(time), "yyyy-MM-dd HH:mm");
            uploadTime.setText(time);
        }
        if (!TextUtils.isEmpty(proofBean.getRemark())){
            describe.setText(proofBean.getRemark());
        }
        // An empty image list leaves the previous images in the grid instead of clearing it.
        if (proofBean.getImgUrls().size()>0){
            imgUrls.clear();
            imgUrls.addAll(proofBean.getImgUrls());
            adapter.notifyDataSetChanged();
        }
    }
}
