/*
 * Drives the bamboo garden screen through EnergyPresenter. initData asks for the account info.
 * showVipAccountInfo stores it and requests ranking page 1, and the two-argument showFriendRank
 * then builds the adapter. Scrolling to the last row requests further pages through loadPage; they
 * arrive at the one-argument showFriendRank, which appends them, or rebuilds the list when page is
 * 1. The page, loading and loadedAll fields are shared by these paths, so that only one request is
 * in flight and paging stops at the end.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.share.ShareDialog;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.contract.BambooContract;
import com.pridatra.usecar.di.BambooComponent;
import com.pridatra.usecar.di.module.BambooModule;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.FriendRankResponse;
import com.pridatra.usecar.mvp.model.entity.SignInDayResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.WaterModel;
import com.pridatra.usecar.mvp.ui.adapter.BambooMainAdapter;
import com.pridatra.usecar.mvp.ui.dialog.BambooHintDialog;
import com.pridatra.usecar.mvp.ui.dialog.SignDialog;
import com.pridatra.usecar.presenter.EnergyPresenter;

import org.simple.eventbus.Subscriber;

/**
 * 青禾竹园: the user's bamboo and energy drops on top, sign-in, raffle, lucky bag, mall, share and
 * the city ranking in the middle row, and the friends' energy ranking below, 10 a page. The
 * adapter is built once the account info and the first ranking page have both arrived.
 */
public class BambooActivity extends BaseActivity<EnergyPresenter> implements BambooContract.View2,
        BambooMainAdapter.BambooActionListener {

    RecyclerView mRecyclerView;
    ImageView mIvMore;
    FrameLayout mFlTitle;
    TextView mTitle;
    LinearLayout mViewStatue;
    ImageView mBack;
    View mDivider;
    TextView mTvWater;
    ImageView mIvShop1;
    ImageView mIvShop2;

    private LoadingAndRetryManager loadAndRetryManager;
    private BambooMainAdapter adapter;
    private VipAccountInfoResponse.BodyBean accountInfo;
    /**
     * The page last requested, counting from 1. After a failure it stays at the failed page, so
     * onRetry asks for that page again.
     */
    private int page = 1;
    /**
     * True from a ranking request until its answer or its error arrives; while it is true,
     * scrolling asks for nothing.
     */
    private boolean loading = false;
    /**
     * Taken from the adapter after each page; once it is true the scroll listener requests no more
     * pages.
     */
    private boolean loadedAll = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bamboo;
    }

    @Override
    public void setupActivityComponent(a_2 appComponent) {
        BambooComponent.builder()
                .appComponent(appComponent)
                .bambooModule(new BambooModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitle.setText("青禾竹园");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The next page is asked for once the footer comes into view.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 12 items the request goes out once position 11 is visible. This check runs
                // on every scroll event, so only the flags stop the same request from being sent
                // again.
                if (adapter != null && !loading && !loadedAll
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadPage(page + 1);
                }
            }
        });
        loadAndRetryManager = new LoadingAndRetryManager(mRecyclerView, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View retryView) {
                // Retry starts again from the account info, because only the account-info failures
                // show the retry view.
                retryView.setOnClickListener(v -> mPresenter.loadVipAccountInfo());
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadVipAccountInfo();
    }

    private void loadPage(int pageIndex) {
        // page is set before the request, so the answer handler can tell whether it is the first
        // page.
        page = pageIndex;
        loading = true;
        mPresenter.loadFriendEnergyRanking(pageIndex, true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.iv_more:
                // Taps on any other id are ignored.
                new BambooHintDialog(this).show();
                break;
        }
    }

    /**
     * A friend added elsewhere (by phone, nearby, or a steal) changes the ranking: it is loaded
     * again from the first page.
     */
    @Subscriber
    public void onEvent(String event) {
        // Before the first list is built there is nothing to refresh; the initial load already
        // covers it.
        if ("update_frend_rank".equals(event) && adapter != null) {
            loadPage(1);
        }
    }

    @Override
    public void clearVipInfo() {
        // After this, onUserClick does nothing and showFirstPage builds no list until the account
        // info is loaded again.
        accountInfo = null;
    }

    @Override
    public void showVipAccountInfo(VipAccountInfoResponse vipResponse, FriendRankResponse response) {
        // The response argument is not read here; the ranking is requested separately below.
        accountInfo = vipResponse.getBody();
        loadAndRetryManager.showContent();
        // With no body the content is shown but no ranking is requested. No adapter is then built,
        // so the handlers that need one do nothing.
        if (accountInfo != null) {
            loading = true;
            mPresenter.loadFriendEnergyRanking(1, false);
        }
    }

    @Override
    public void showVipFailure() {
        loadAndRetryManager.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void showVipError() {
        loadAndRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void showFriendRank(VipAccountInfoResponse vipResponse, FriendRankResponse response) {
        // vipResponse is not read; only the stored accountInfo is used.
        loading = false;
        showFirstPage(response);
    }

    /**
     * The first page builds the list anew: the adapter drops the rows it has already shown from
     * what it is given, so it only takes further pages.
     */
    private void showFirstPage(FriendRankResponse response) {
        // Without account info or a ranking body, any adapter already built stays in place.
        if (accountInfo == null || response.getBody() == null) {
            return;
        }
        adapter = new BambooMainAdapter(this, accountInfo, response);
        adapter.setActionListener(this);
        mRecyclerView.setAdapter(adapter);
        page = 1;
        // When the first page already holds every friend, refresh is called at once and the scroll
        // listener stays idle.
        loadedAll = adapter.hasLoadedAll(response.getBody());
        if (loadedAll) {
            adapter.refresh(response.getBody());
        }
    }

    @Override
    public void showFriendRank(FriendRankResponse friendRankResponse) {
        loading = false;
        FriendRankResponse.BodyBean body = friendRankResponse.getBody();
        // A page that arrives before the first list exists is dropped, because the adapter is
        // first built only through the two-argument handler.
        if (adapter == null || body == null) {
            return;
        }
        // page is 1 after loadPage(1) from an event, a new friend, or a retry of page 1, so the
        // list is rebuilt rather than appended.
        if (page == 1) {
            showFirstPage(friendRankResponse);
        } else {
            adapter.loadMore(body);
            loadedAll = adapter.hasLoadedAll(body);
        }
    }

    @Override
    public void d() {
        // Clearing the flag lets onRetry or further scrolling ask again.
        loading = false;
        if (adapter != null) {
            adapter.showLoadError();
        }
    }

    @Override
    public void showCustomerRank(FriendRankResponse.BodyBean.CustomerRankBean rank) {
        if (adapter != null) {
            adapter.updateCustomerRank(rank);
        }
    }

    @Override
    public void showBambooSum(AddEnergyResponse.BodyBean body) {
        // The bamboo sum changed, so the customer rank is read again.
        mPresenter.loadCustomerRank();
    }

    @Override
    public void showAddEnergyResult(AddEnergyResponse.BodyBean bodyBean) {
        // The collected drop changes the user's total energy and rank: the middle row is read
        // again from the server.
        mPresenter.loadCustomerRank();
    }

    @Override
    public void showSignInData(SignInDayResponse response, boolean isFirst) {
        SignInDayResponse.BodyBean body = response.getBody();
        if (body == null) {
            return;
        }
        // Only a first sign-in marks the adapter; the dialog is shown in both cases.
        if (isFirst && adapter != null) {
            adapter.markSignedIn();
        }
        SignDialog dialog = new SignDialog(this);
        // show() runs BaseDialog's onCreate hooks on the first show, so those hooks have already
        // run when the sign-in figures are set.
        dialog.show();
        dialog.showSignInfo(body.getEnergy(), body.getSignInDay(), body.getSignInRole());
    }

    @Override
    public void updateRelationship(boolean isFriend) {
        if (isFriend) {
            loadPage(1);
        }
    }

    @Override
    public void onUserClick() {
        // accountInfo is null before the account info arrives and after clearVipInfo.
        if (accountInfo == null) {
            return;
        }
        Intent intent = new Intent(this, DevelopRecordActivity.class);
        intent.putExtra("nenergy", accountInfo.getEnergyCount());
        intent.putExtra("num", accountInfo.getBambooSum());
        intent.putExtra("status", accountInfo.getAccountStatus());
        startActivity(intent);
    }

    @Override
    public void onWaterItemClick(View v, WaterModel model, int position) {
        // The model's id and type are sent as strings.
        mPresenter.addEnergy2(String.valueOf(model.getId()), String.valueOf(model.getType()));
    }

    @Override
    public void onRetry() {
        // Asks again for the same page number that failed.
        loadPage(page);
    }

    @Override
    public void onShare() {
        // The share link carries the user's recommend code as its code parameter.
        String recommendcode = UserManager.getUser().getRecommendcode();
        ShareDialog.newBuilder()
                .setTitle("新用户注册立享百元礼包")
                .setContent("谁的悦行竹园能量比较多，快来 pk 吧！")
                .setUrl("https://act.carshare.example/h5sharePage/?code=" + recommendcode)
                .create(this)
                .show();
    }

    @Override
    public void onSignIn(boolean ifSign) {
        // ifSign picks loadSignInData; otherwise loadSignInDay is called.
        if (ifSign) {
            mPresenter.loadSignInData();
        } else {
            mPresenter.loadSignInDay();
        }
    }
}
