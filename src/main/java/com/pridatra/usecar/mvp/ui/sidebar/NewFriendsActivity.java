/*
 * Shows a paged list of new friends below a header with two entries, search by phone and nearby
 * people, each opening its own activity. Pages are requested with d.formatTimeRange(page,
 * pageSize) and arrive in showFriends, which replaces the rows for page 1 and appends them
 * otherwise. Pull-down refresh is turned off on the layout, and b both requests the next page and
 * reports whether one exists. Stay time between onResume and onPause is sent to analytics.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.di.NewFriendsComponentImpl;
import com.pridatra.usecar.di.module.NewFriendsModule;
import com.pridatra.usecar.contract.NewFriendsContract;
import com.pridatra.usecar.presenter.FriendsPresenter;
import com.pridatra.usecar.mvp.model.entity.NewFriendsResponse;
import com.pridatra.usecar.mvp.ui.adapter.NewFriendAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewFriendsActivity extends BaseActivity<FriendsPresenter> implements NewFriendsContract.View2, View.OnClickListener, BGARefreshLayout.i {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.newFriendsRecyclerView)
    RecyclerView newFriendsRecyclerView;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRlRefresh;

    /**
     * Backing list for friendsAdapter; it is changed in place and headerAdapter is then notified.
     */
    List<NewFriendsResponse.BodyBean.listBean> friendsList = new ArrayList<>();
    RelativeLayout searchByPhoneLayout, searchNearbyLayout;
    /**
     * Wraps friendsAdapter and puts headerView in the first row; change notifications go to this
     * wrapper.
     */
    com.jess.arms.loadmore.HeaderFooterAdapter headerAdapter;
    NewFriendAdapter friendsAdapter;
    /**
     * One-based page; pageSize 10 is sent with every request.
     */
    private int page = 1;
    private int pageSize = 10;
    private boolean hasMore = true;
    @Inject
    FriendsPresenter presenter;
    View headerView;
    private long resumeTime = 0;

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        NewFriendsComponentImpl.builder()
                .appComponent(appComponent)
                .newFriendsModule(new NewFriendsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The header is inflated with no parent and added to the list as a row, not placed in the
        // activity layout.
        headerView = LayoutInflater.from(this).inflate(R.layout.new_friends_header, null);
        searchByPhoneLayout = headerView.findViewById(R.id.search_by_phone);
        searchByPhoneLayout.setOnClickListener(this);
        searchNearbyLayout = headerView.findViewById(R.id.search_nearby);
        searchNearbyLayout.setOnClickListener(this);
        friendsAdapter = new NewFriendAdapter(this, R.layout.new_friends_item, friendsList);
        headerAdapter = new com.jess.arms.loadmore.HeaderFooterAdapter<>(friendsAdapter);
        headerAdapter.addHeaderView(headerView);
        newFriendsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        newFriendsRecyclerView.setAdapter(headerAdapter);
        mRlRefresh.setDelegate(this);
        PandaRefreshHeader pandaRefreshHeader = new PandaRefreshHeader(this, true);
        mRlRefresh.setRefreshViewHolder(pandaRefreshHeader);
        // Turns off pull-down refresh on the layout.
        mRlRefresh.setPullDownRefreshEnable(false);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_by_phone:
                AnalyticsUtils.getInstance().recordSearchByPhoneClick(BusinessUtils.getCustomerIdText());
                startActivity(new Intent(this, SearchByPhoneActivity.class));
                break;
            case R.id.search_nearby:
                AnalyticsUtils.getInstance().recordSearchNearbyClick(BusinessUtils.getCustomerIdText());
                startActivity(new Intent(this, NearbyPeopleActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();
        long total = endTime - resumeTime;
        AnalyticsUtils.getInstance().recordNewFriendsStay(total);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public int c0() {
        return R.layout.activity_new_friends;
    }


    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    public void onIntentReceived(Intent intent) {

    }

    @Override
    public void a(Bundle savedInstanceState) {
        title.setText("新的盼友");
        // First request: page 1 with 10 items per page.
        d.formatTimeRange(page, pageSize);

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showEmptyView() {

    }

    public void finishRefresh() {

    }

    @Override
    public void a(BGARefreshLayout bgaRefreshLayout) {
        page = 1;
        hasMore = true;
        d.formatTimeRange(page, pageSize);
    }

    @Override
    public boolean b(BGARefreshLayout bgaRefreshLayout) {
        if (hasMore) {
            page++;
            d.formatTimeRange(page, pageSize);
        }
        return hasMore;
    }

    @Override
    public void showFriends(NewFriendsResponse.BodyBean data) {
        if (page == 1) {
            mRlRefresh.d();
            // An empty first page calls showEmptyView, which does nothing here, so the old rows
            // stay.
            if (data.getlist().size() == 0) {
                showEmptyView();
            } else {
                friendsList.clear();
                friendsList.addAll(data.getlist());
                headerAdapter.notifyDataSetChanged();
            }
        } else {
            friendsList.addAll(data.getlist());
            headerAdapter.notifyDataSetChanged();
            mRlRefresh.c();

        }
        // For example, page 1 with a total of 1 sets hasMore false, so the next call to b sends no
        // request.
        if (page >= data.getTotal()) {
            hasMore = false;
        } else {
            hasMore = true;
        }
    }
}
