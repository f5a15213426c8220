/*
 * Shows a paged list of nearby users, lets the user add one as a friend, and records how long the
 * screen stays in front. Page requests go out through d.loadNearbyUsers and come back through
 * showNearbyUsers, showNetworkError or showFailed. The page, hasMore and friendsList fields are
 * shared by the pull-down refresh, load-more and retry paths, so each path must set them before it
 * sends a request. Each add-friend tap puts its row item in pendingAdds, and each showAddSuccess
 * or showError takes one item off the front.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.app.bga.PandaRefreshHeader;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.di.DaggerNearbyPeopleComponent;
import com.pridatra.usecar.di.module.NearbyPepoleModule;
import com.pridatra.usecar.contract.NearbyContract;
import com.pridatra.usecar.presenter.NearbyUsersPresenter;
import com.pridatra.usecar.mvp.model.entity.NearbyResponse;
import com.pridatra.usecar.mvp.ui.adapter.NearbyFriendAdapter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.simple.eventbus.EventBus;

public class NearbyPeopleActivity extends BaseActivity<NearbyUsersPresenter> implements
        NearbyContract.View2, BGARefreshLayout.i, NearbyFriendAdapter.OnAddFriendListener, com.jess.arms.loadmore.LoadMoreWrapper.LoadMoreListener {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.visible_set)
    TextView visibleSet;
    @BindView(R.id.nearbyRecyclerView)
    RecyclerView nearbyRecyclerView;
    @BindView(R.id.nearby_null)
    TextView nearbyNull;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRlRefresh;

    NearbyFriendAdapter adapter;
    /**
     * Backing list given to adapter in b; it is changed in place and the wrapper is then notified,
     * so assigning a new list here would detach it from the adapter.
     */
    List<NearbyResponse.BodyBean.FriendsInfoBean> friendsList = new ArrayList<>();
    /**
     * One-based page of the last request; refresh and retry reset it to 1 and onLoadMore raises
     * it, and showNearbyUsers uses page == 1 to choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Set from data.getTotal() on each response and compared with page to work out hasMore.
     */
    private int totalPages = 1;
    /**
     * Gates onLoadMore and onRetry, and is what b reports to the refresh layout.
     */
    private boolean hasMore = true;
    private com.jess.arms.loadmore.LoadMoreWrapper recyclerAdapter;
    /**
     * Starts true, is cleared by the first showLoading and is set again only by a tap on the retry
     * view.
     */
    private boolean showLoading = true;
    private LoadingAndRetryManager loadRetryHelper;
    private int selectedIndex = 0;
    private final Queue<NearbyResponse.BodyBean.FriendsInfoBean> pendingAdds = new ArrayDeque<>();
    /**
     * Set in onResume so onPause measures one resume-to-pause span in milliseconds.
     */
    private long resumeTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // For example, a resume at 1000 ms and a pause at 4500 ms record 3500.
        long endTime = System.currentTimeMillis();
        long total = endTime - resumeTime;
        AnalyticsUtils.getInstance().recordNearbyPeopleStay(total);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }


    @OnClick({ R.id.back, R.id.visible_set })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.visible_set:
                AnalyticsUtils.getInstance().recordVisibleSetClick(BusinessUtils.getCustomerIdText());
                startActivity(new Intent(this, PermissionSetActivity.class));
                break;
        }
    }

    public void onIntentReceived(Intent intent) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        AnalyticsUtils.getInstance().recordNearbyPeopleOpen();
        adapter = new NearbyFriendAdapter(this, R.layout.nearby_friends_item, friendsList);
        recyclerAdapter = new com.jess.arms.loadmore.LoadMoreWrapper(this, adapter);
        recyclerAdapter.setLoadMoreListener(this);
        nearbyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        nearbyRecyclerView.setAdapter(recyclerAdapter);
        mRlRefresh.setDelegate(this);
        PandaRefreshHeader pandaRefreshHeader = new PandaRefreshHeader(this, false);
        mRlRefresh.setRefreshViewHolder(pandaRefreshHeader);
    }

    @Override
    public int c0() {
        return R.layout.activity_nearby_pepole;

    }

    /**
     * Injects this activity's dependencies through a component whose module is built with this
     * activity as the view.
     */
    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        DaggerNearbyPeopleComponent.builder()
                .appComponent(appComponent)
                .nearbyPepoleModule(new NearbyPepoleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        title.setText("附近的人");
        visibleSet.setVisibility(View.VISIBLE);

        // loadRetryHelper switches the area of mRlRefresh between loading, content, empty and
        // retry views.
        loadRetryHelper = LoadingAndRetryManager.create(mRlRefresh, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View loadingView) {
                // A tap on the retry view starts again from page 1 and sets showLoading again, so
                // the full-screen loading view can reappear.
                loadingView.setOnClickListener(v -> {
                    page = 1;
                    showLoading = true;
                    d.loadNearbyUsers(page);
                });
            }
        });
        d.loadNearbyUsers(page);
        // adapter must already exist here, which needs b to have run before this method.
        adapter.setOnAddFriendListener(this);
    }



    @Override
    public void onAddFriend(String sid, int index) {
        AnalyticsUtils.getInstance().recordAddNearbyFriend(BusinessUtils.getCustomerIdText());
        d.addNearbyRelationship(sid);
        // Each add request remembers its row item in order; showAddSuccess updates the oldest one.
        selectedIndex = index;
        pendingAdds.add(friendsList.get(index));
    }



    @Override
    public void showLoading() {
        // The full-screen loading view is only shown once until a retry
        if (showLoading) {
            showLoading = false;
            loadRetryHelper.showLoading();
        }
    }

    @Override
    public boolean b(BGARefreshLayout refreshLayout) {
        return hasMore;
    }


    @Override
    public void hideLoading() {
        loadRetryHelper.showContent();
    }

    @Override
    public void showNetworkError() {
        // When the first page fails there are no rows to keep, so the full-screen retry view is
        // shown; a later page leaves the list and marks the load-more footer as failed.
        if (page == 1)
            loadRetryHelper.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
        else
            recyclerAdapter.showLoadFailed();
    }

    @Override
    public void showEmptyView() {
        loadRetryHelper.showEmpty(R.drawable.journey, "附近没有好友");
    }

    @Override
    public void showFailed() {
        recyclerAdapter.showLoadFailed();
    }

    // Reloads the current page after a failed load
    @Override
    public void onRetry() {
        if (hasMore)
            d.loadNearbyUsers(page);
    }

    @Override
    public void a(BGARefreshLayout refreshLayout) {
        page = 1;
        hasMore = true;
        d.loadNearbyUsers(page);
    }

    @Override
    public void showNearbyUsers(NearbyResponse.BodyBean data) {
        // An empty first page shows the empty view and leaves friendsList unchanged; a first page
        // with fewer than 10 rows, for example 7, marks the footer as finished.
        if (page == 1) {
            mRlRefresh.d();
            if (data.getFriendsInfo().size() == 0) {
                showEmptyView();
            } else {
                friendsList.clear();
                friendsList.addAll(data.getFriendsInfo());
                recyclerAdapter.notifyDataSetChanged();
                if (data.getFriendsInfo().size() < 10) {
                    recyclerAdapter.showLoadFinished();
                }
            }
        } else {
            // A later page is appended, and the footer goes back to its loading state for the next
            // page.
            friendsList.addAll(data.getFriendsInfo());
            recyclerAdapter.notifyDataSetChanged();
            recyclerAdapter.showLoading();
        }
        // For example, page 2 with a total of 2 sets hasMore false and shows the no-more footer,
        // while page 1 with a total of 3 keeps it true.
        totalPages = data.getTotal();
        if (page >= totalPages) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (!hasMore) {
            recyclerAdapter.showNoMore();
        }
    }

    @Override
    public void showAddSuccess() {
        ToastUtils.show("添加盼友成功");
        // Marks the row item captured by the oldest pending add request in onAddFriend.
        NearbyResponse.BodyBean.FriendsInfoBean added = pendingAdds.poll();
        if (added != null) {
            added.setIsFriend(true);
        }
        // The whole wrapper is notified even when the queue was empty and no item changed.
        recyclerAdapter.notifyDataSetChanged();
        // Posts a plain string event on the default EventBus for any subscriber to that tag.
        EventBus.getDefault().post("update_frend_rank");
    }

    @Override
    public void showError() {
        // An add request that ends in an error drops its row item, so a later success marks its
        // own row.
        pendingAdds.poll();
        c();
    }

    // Loads the next page
    @Override
    public void onLoadMore() {
        // page is raised before the request; if that request fails, page keeps the raised value,
        // so onRetry asks for the same page again.
        if (hasMore) {
            page++;
            d.loadNearbyUsers(page);
        }
    }
}
