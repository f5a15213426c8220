/*
 * Shows the personal message list in pages of 10, loaded through the presenter's
 * getPersonalMessage request. initData sets up the adapter, its tap-to-load-more footer and the
 * retry view, then requests page 1. Pull-to-refresh, the load-more gesture and the footer tap each
 * change pageIndex and call requestMessages. The presenter answers through showPersonalMessages
 * with the data and a load state, and updateLoadState turns that state into noMoreData and the
 * footer to show. Stay time is measured only while the fragment is both started and visible, and
 * it is reported to analytics when either ends.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.d_2;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.app.bga.DefaultRefreshViewHolder;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.widget.MyDecoration;
import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.presenter.MessageListPresenter;
import com.pridatra.usecar.di.MsgPersonComponentImpl;
import com.pridatra.usecar.di.module.MessagePersonModule;
import com.pridatra.usecar.mvp.model.entity.MessagePersonalBean;
import com.pridatra.usecar.mvp.ui.adapter.MessagePersonAdapter;

import java.util.HashMap;
import java.util.List;

public class MsgPersonFragment extends d_2<MessageListPresenter>
        implements PersonalMessageContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRlRefresh;

    private int pageIndex;
    /**
     * Items asked for per request. Unlike the activity and system list, the end of the list comes
     * from the load state, not from a short page.
     */
    private int pageSize = 10;
    private MessagePersonAdapter adapter;
    private LoadingAndRetryManager loadingManager;
    boolean noMoreData = false; //数据是否已经加载完毕
    private int dataCount;// 当前个数
    private int minGroupCount = 50;

    @Override
    public void setupFragmentComponent(a_2 appComponent) {
        MsgPersonComponentImpl.builder()
                .appComponent(appComponent)
                .messagePersonModule(new MessagePersonModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showNetworkError() {
        loadingManager.b(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void showLoading() {
        loadingManager.c();
    }

    @Override
    public void showLoadFailed() {
        loadingManager.b(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void showEmpty() {
        loadingManager.a(R.drawable.journey, "暂无个人消息");
    }

    /**
     * started follows onStart and onStop, and userVisible follows setUserVisibleHint; a timing
     * period runs only while both are true.
     */
    private boolean started = false;
    private boolean userVisible = false;
    private long startTime = 0;

    private void markStartTime() {
        startTime = System.currentTimeMillis();
    }

    private void reportStayTime() {
        long endTime = System.currentTimeMillis();
        // Reports the milliseconds since the last markStartTime.
        AnalyticsUtils.getInstance().reportPersonalMessageStayTime(endTime - startTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        if (userVisible) {
            markStartTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        if (userVisible) {
            reportStayTime();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible) {
            if (started) {
                markStartTime();
            }
        } else {
            if (started) {
                reportStayTime();
            }
        }
    }

    /**
     * 更新 loadState
     *
     * @param loadState
     */
    private void updateLoadState(int loadState) {
        // Load state 2 marks the end and shows the no-more footer, and states 1, 3 and 4 allow
        // more loading. Any other value leaves noMoreData as it was.
        switch (loadState) {
            case 1:
                noMoreData = false;
                break;
            case 2:
                noMoreData = true;
                adapter.showNoMoreFooter();
                break;
            case 3:
            case 4:
                noMoreData = false;
                break;
            default:
        }
        // 如果请求回来的数据 项太少 ，直接加载更多
        if (loadState != 2 && adapter.getDataCount() < 5) {
            LogUtils.log("msglog..........", ".......大分组比较少..点击可以继续加载..");
            adapter.showLoadMoreFooter();
        }
    }


    public void requestMessages() {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        mPresenter.loadMessages("getPersonalMessage", params);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_message_person, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRlRefresh.setDelegate(this);
        mRlRefresh.setRefreshViewHolder(new DefaultRefreshViewHolder(getContext(), true));
        mRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new MyDecoration(getContext(), 1));
        adapter = new MessagePersonAdapter(getContext());
        // Footer taps advance the page only while noMoreData is false.
        adapter.setOnLoadMoreListener(new MessagePersonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LogUtils.log("msglog..........", "...点击加载更多......");
                if (!noMoreData) {
                    pageIndex++;
                    requestMessages();
                }
            }
        });
        mRv.setAdapter(adapter);
        // The retry view reloads page 1 without changing noMoreData.
        loadingManager = LoadingAndRetryManager.a(mRlRefresh, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
                // 点击重试
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageIndex = 1;
                        requestMessages();
                    }
                });
            }
        });
        showLoading();
        pageIndex = 1;
        requestMessages();

    }


    @Override
    public void setData(Object message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void hideLoading() {
        loadingManager.a();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 and clears noMoreData.
        pageIndex = 1;
        noMoreData = false;
        requestMessages();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Once load state 2 has been seen, this returns false and the layout starts no load-more.
        // Otherwise it advances the page and requests it.
        if (noMoreData) {
            // 无更多刷新
            return false;
        } else {
            pageIndex++;
            requestMessages();
            return true;
        }
    }


    @Override
    public void showPersonalMessages(List<MessagePersonalBean> mData, int loadState) {
        LogUtils.log("msglog......setActivityMessage....", "...设置数据条数......" + dataCount);
        // Every response calls d() and c() on the refresh layout and hides loading before the
        // page-dependent branches.
        mRlRefresh.d();
        mRlRefresh.c();
        hideLoading();

        // An empty page 1 shows the empty view, and the empty data is still set on the adapter
        // below.
        if (pageIndex == 1) {
            if (mData.size() == 0) {
                showEmpty();
            }
        }
        // Page 1 updates the adapter and footer at once. Later pages do the same 500 ms later, in
        // a runnable that captures this response's data and state.
        if (pageIndex == 1) {
            adapter.setData(mData);
            updateLoadState(loadState);
        } else {
            // 延迟500毫秒再更新列表
            mRlRefresh.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.log("msglogsss..........", "......000000...");
                    adapter.setData(mData);
                    LogUtils.log("msglogsss..........", "......666666...");
                    updateLoadState(loadState);
                }
            }, 500);

        }
    }

}
