/*
 * Screen that shows a paged list of energy log entries beneath a header with the user's portrait,
 * name, and energy and count figures taken from the starting intent. b(Bundle) builds the list,
 * its header and the retry manager; a(Bundle) relies on those header views, reads the extras and
 * calls d.loadEnergyLog(). Results arrive in showEnergyRecord(), which replaces the list on page 1
 * and appends on later pages. page and hasMore are shared by onLoadMore(), onRetry(), the retry
 * view and showEnergyRecord(). A LoadingAndRetryManager around the RecyclerView switches between
 * loading, content, empty and retry states, while the toolbar background fades from transparent to
 * white as the list scrolls.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.di.DaggerDevelopRecordComponent;
import com.pridatra.usecar.di.module.DevelopRecordModule;
import com.pridatra.usecar.contract.EnergyLogContract;
import com.pridatra.usecar.presenter.EnergyLogPresenter;
import com.pridatra.usecar.mvp.model.EnergyLogBean;
import com.pridatra.usecar.mvp.model.entity.DevelopRecordResponse;
import com.pridatra.usecar.mvp.ui.adapter.EnergyLogAdapter;

import java.util.ArrayList;
import java.util.List;

public class DevelopRecordActivity extends BaseActivity<EnergyLogPresenter> implements EnergyLogContract.View2, com.jess.arms.loadmore.LoadMoreWrapper.LoadMoreListener {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.toolbar_bg)
    LinearLayout toolbarBg;
    @BindView(R.id.record_recyclerView)
    RecyclerView recordRecyclerView;
    private List<EnergyLogBean> energyLogs;
    private com.jess.arms.loadmore.HeaderFooterAdapter headerAdapter;
    private com.jess.arms.loadmore.LoadMoreWrapper recordAdapter;
    ImageView headImage;
    TextView nameText;
    TextView energyText;
    TextView bomSumText;
    TextView bomTotalText;
    TextView blacklistEnergyText;
    /**
     * The page number exposed through getEnergyPage(). It starts at 1, onLoadMore() increments it,
     * and the retry view resets it to 1.
     */
    int page = 1;
    int totalPage = 1;
    /**
     * Turns false once page reaches totalPage, which stops onLoadMore() and onRetry() from
     * requesting further pages.
     */
    boolean hasMore = true;
    /**
     * Lets showLoading() show the full-screen loading state on the first request only. Nothing in
     * this class sets it back to true.
     */
    boolean firstLoad = true;
    private LoadingAndRetryManager loadAndRetryManager;
    int nEnergy, num, total;
    int status;
    /**
     * Sum of every dy from onScrolled. It is a double so that scrollY / maxScroll divides without
     * truncation.
     */
    double scrollY = 0;
    int maxScroll = 0;
    String toolbarColor = "#00ffffff";


    @Override
    public void onRetry() {
        // Reloads the current page unchanged, unlike the retry view, which first resets page to 1.
        if (hasMore) {
            d.loadEnergyLog();
        }
    }

    @Override
    public int getEnergyPage() {
        return page;
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        DaggerDevelopRecordComponent
                .builder()
                .appComponent(appComponent)
                .developRecordModule(new DevelopRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_develop_record;
    }


    @Override
    public void b(Bundle savedInstanceState) {
        ViewUtils.setViewColor(topView, getResources().getColor(R.color.black_1c));
        energyLogs = new ArrayList<>();
        title.setText("养成记录");
        View view = LayoutInflater.from(this).inflate(R.layout.record_header, null);
        headImage = view.findViewById(R.id.head);
        nameText = view.findViewById(R.id.name);
        blacklistEnergyText = view.findViewById(R.id.blacklist_energy);
        energyText = view.findViewById(R.id.bom_energy);
        bomSumText = view.findViewById(R.id.bom_sum);
        bomTotalText = view.findViewById(R.id.bom_total);

        // energyLogs is the same list that showEnergyRecord() clears and fills, so its changes
        // appear after notifyDataSetChanged(). The header sits first, and the load-more wrapper
        // around both calls onLoadMore() through the listener set below.
        headerAdapter = new com.jess.arms.loadmore.HeaderFooterAdapter<>(new EnergyLogAdapter(this, R.layout.record_item, energyLogs));
        headerAdapter.addHeaderView(view);
        recordAdapter = new com.jess.arms.loadmore.LoadMoreWrapper(this, headerAdapter);
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordRecyclerView.setAdapter(recordAdapter);
        recordAdapter.setLoadMoreListener(this);

        maxScroll = (int) com.jess.arms.g.d_2.a(this, 300.0F);
        toolbarBg.setBackgroundColor(Color.parseColor(toolbarColor));
        // Fades the toolbar background in as the list scrolls
        recordRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // At 3 or less the toolbar is fully transparent, and past maxScroll it is opaque
                // white. Between those, alphaToHex(scrollY / maxScroll) supplies the alpha digits
                // of #AARRGGBB; for example, scrollY 150 with maxScroll 600 passes 0.25.
                if (scrollY <= 3) {
                    toolbarColor = "#00ffffff";

                } else if (scrollY > maxScroll) {
                    toolbarColor = "#ffffffff";

                } else {
                    String hex = CommonUtils.alphaToHex(scrollY / maxScroll);
                    toolbarColor = "#" + hex + "ffffff";


                }
                toolbarBg.setBackgroundColor(Color.parseColor(toolbarColor));
            }
        });

        loadAndRetryManager = new LoadingAndRetryManager(recordRecyclerView, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View retryView) {
                retryView.setOnClickListener(v -> {
                    // Starting again at page 1 makes the next response replace the list instead of
                    // appending to it.
                    page = 1;
                    d.loadEnergyLog();
                });

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        long currentTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackDevelopRecordDuration(currentTime - resumeTime);
    }

    private long resumeTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.title:
                break;
        }
    }


    @Override
    public void a(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Missing extras default to 0, so the header then shows 0g and zero counts and hides the
        // blacklist line.
        nEnergy = intent.getIntExtra("nenergy", 0);
        num = intent.getIntExtra("num", 0);
        total = intent.getIntExtra("total", 0);
        status = intent.getIntExtra("status", 0);

        // Uses headImage, nameText and the other header views assigned in b(Bundle), which would
        // be null if b had not run first.
        d.loadEnergyLog();

        if (!TextUtils.isEmpty(UserManager.getUser().getPortrait())) {
            Glide.with(this).load(UserManager.getUser().getPortrait())
                    .bitmapTransform(new com.jess.arms.h.e.e.a_2(this))
                    .crossFade()
                    .into(headImage);
        } else {
            Glide.with(this).load(R.drawable.headportrait)
                    .bitmapTransform(new com.jess.arms.h.e.e.a_2(this))
                    .crossFade()
                    .into(headImage);
        }

        if (!TextUtils.isEmpty(UserManager.getUser().getNickname())) {
            nameText.setText(UserManager.getUser().getNickname());
        } else {
            // Without a nickname, the name falls back to the stored "phone" preference passed
            // through maskPhoneNumber. An absent preference passes an empty string.
            nameText.setText(CommonUtils.maskPhoneNumber(SharedPreferencesUtils.getInstance().getString("phone", "")));
        }


        h.a("bom_status:" + status);
        // Status 3 is the only value that shows the deduction line, and that line reuses nEnergy
        // as the deducted amount.
        if (status == 3) {
            blacklistEnergyText.setVisibility(View.VISIBLE);
            blacklistEnergyText.setText("拉黑扣除能量 -" + nEnergy + "g");
        } else {
            blacklistEnergyText.setVisibility(View.GONE);

        }
        energyText.setText(nEnergy + "g");
        bomSumText.setText(num + "根");
        bomTotalText.setText(total + "根竹子");

    }


    @Override
    public void showLoading() {
        // Only the first call shows the manager's loading view. A later retry after an error
        // leaves the retry or empty view in place until hideLoading() runs.
        if (firstLoad) {
            firstLoad = false;
            loadAndRetryManager.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        loadAndRetryManager.showContent();
    }

    @Override
    public void onLoadMore() {
        // Guarded by hasMore so the wrapper's callback cannot push page past totalPage; for
        // example, with totalPage 3, page stops at 3.
        if (hasMore) {
            page++;
            d.loadEnergyLog();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public void showEnergyRecord(DevelopRecordResponse.BodyBean body) {
        // Page 1 replaces the list: an empty result shows the empty state through d(), and fewer
        // than 10 entries marks the footer finished. Later pages append and set the footer back to
        // loading.
        if (page == 1) {
            if (body.getEnergyLog().size() == 0) {
                d();
            } else {
                energyLogs.clear(); //清空原有数据
                energyLogs.addAll(body.getEnergyLog());
                recordAdapter.notifyDataSetChanged();
                if (body.getEnergyLog().size() < 10) {
                    recordAdapter.showLoadFinished();
                }
            }
        } else {
            energyLogs.addAll(body.getEnergyLog());
            recordAdapter.notifyDataSetChanged();
            recordAdapter.showLoading();

        }
        totalPage = body.getTotalPage();
        // Recomputed after every response from the server's totalPage. Page 2 of 3 keeps it true,
        // while page 3 of 3 sets it false and shows the no-more footer. This runs even for an
        // empty first page.
        hasMore = page >= totalPage ? false : true;
        if (!hasMore) {
            recordAdapter.showNoMore();
        }

    }

    @Override
    public void d() {
        loadAndRetryManager.showEmpty(R.drawable.journey, "暂无成长记录");
    }

    @Override
    public void c() {
        // c() and e() both show the retry view, whose click handler from b(Bundle) reloads page 1.
        // They differ only in image and message.
        loadAndRetryManager.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");

    }

    @Override
    public void e() {
        loadAndRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }
}
