/*
 * Shows one paged list of messages, either activity messages (type 100) or system messages (type
 * 101), chosen by the fragment's "type" argument. initData builds the adapter and click handlers
 * for that type, shows the loading view and asks the presenter for page 1. Pull-to-refresh and the
 * retry view go back to page 1, and load-more moves to the next page; all three go through
 * requestMessages. The presenter answers through showMessages, which replaces the list on the
 * first load or a page-1 reload and appends later pages half a second after they arrive. The
 * lifecycle hooks time how long the list is both resumed and visible and report that time to
 * analytics.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.widget.MyDecoration;
import com.pridatra.usecar.contract.MessageContract;
import com.pridatra.usecar.presenter.MessagePresenter;
import com.pridatra.usecar.di.MessageListComponent3;
import com.pridatra.usecar.di.module.MessageListModule;
import com.pridatra.usecar.mvp.model.entity.BaseMessage;
import com.pridatra.usecar.mvp.ui.adapter.MessageActivityAdapter;
import com.pridatra.usecar.mvp.ui.sidebar.WebExplorerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动消息 100
 * 系统消息 101
 */
public class MsgFragment extends d_2<MessagePresenter>
        implements MessageContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * These values are compared with the "type" argument and select the request name, the adapter
     * listener and the stay-time analytics event.
     */
    public static final int TYPE_ACTIVITY = 100;
    public static final int TYPE_SYSTEM = 101;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRlRefresh;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.top_view)
    View mTopView;

    /**
     * 1-based page number sent with each request. It is reset to 1 on first load, refresh and
     * retry, and incremented by load-more.
     */
    private int pageIndex; //第几页
    /**
     * Sets the size of each request and also marks the last page: any page with fewer items, such
     * as 3 out of 4, sets noMoreData.
     */
    private int pageSize = 4; //每页的条目数
    private MessageActivityAdapter adapter;
    private boolean firstLoad = true;
    /**
     * Buffer for the latest page. showMessages overwrites it, and finishRefreshRunnable appends
     * whatever it holds at the moment it runs.
     */
    private List<BaseMessage> messages = new ArrayList<BaseMessage>();
    /**
     * Posted by showMessages for pages after the first and runs 500 ms later. It calls c() on the
     * refresh layout and appends the buffered page. When that page is short, for example 3 items
     * with pageSize 4, it sets noMoreData and shows the footer.
     */
    Runnable finishRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            mRlRefresh.c();
            adapter.addData(messages);
            if (messages.size() < pageSize) {
                noMoreData = true;
                LogUtils.log("msglog.............", ".数据加载完毕展示为布局...");
                adapter.showFooter();
            }
        }
    };
    private LoadingAndRetryManager loadingManager;
    /**
     * Read from the "type" argument and stays 0 when the bundle or key is absent. Only 100 and 101
     * match the switches in initData and requestMessages.
     */
    private int messageType;//100.活动通知 101.系统通知
    private String emptyText;
    /**
     * Once true, onBGARefreshLayoutBeginLoadingMore returns false and requests nothing; only
     * onBGARefreshLayoutBeginRefreshing sets it back to false.
     */
    boolean noMoreData = false; //数据是否已经加载完毕

    @Override
    public void setupFragmentComponent(a_2 appComponent) {
        // Builds a component whose module is given this fragment, then injects this fragment.
        MessageListComponent3.builder()
                .appComponent(appComponent)
                .messageListModule(new MessageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showNetworkError() {
        // Network error and load failure both call the manager's b(), differing only in icon and
        // text; the empty state uses a() with the per-type emptyText.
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
        loadingManager.a(R.drawable.journey, emptyText);
    }

    @Override
    public void showMessages(List<BaseMessage> activities) {
        messages.clear();
        messages.addAll(activities);
        // firstLoad is true only for the first response after creation, whatever page it carries.
        // That response replaces the adapter data and hides the loading view.
        if (firstLoad) {
            firstLoad = false;
            adapter.refreshData(activities);
            hideLoading();
            // An empty first page shows the empty view. A short one, 1 to 3 items with pageSize 4,
            // marks the end and shows the footer at once.
            if (activities.size() == 0) {
                showEmpty();
            } else if (activities.size() < pageSize) {
                noMoreData = true;
                LogUtils.log("msglog.............", ".数据加载完毕展示为布局...");
                adapter.showFooter();
            }
        } else {
            if (pageIndex == 1) {
                // A page-1 response after the first load comes from pull-to-refresh or the retry
                // view. Removing the pending append stops an older load-more page from being added
                // after the list is replaced.
                mRlRefresh.removeCallbacks(finishRefreshRunnable);
                hideLoading();
                mRlRefresh.d();
                mRlRefresh.c();
                adapter.refreshData(activities);
                if (activities.size() == 0) {
                    showEmpty();
                } else {
                    if (activities.size() < pageSize) {
                        noMoreData = true;
                        LogUtils.log("msglog.............", ".数据加载完毕展示为布局...");
                        adapter.showFooter();
                    }
                }
            } else {
                // 延迟500毫秒再更新列表
                mRlRefresh.postDelayed(finishRefreshRunnable, 500);
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_message_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                messageType = bundle.getInt("type");
            }
        }
        // Registers this fragment as the delegate, so pull and load-more gestures reach the two
        // onBGARefreshLayout methods below.
        mRlRefresh.setDelegate(this);
        mRlRefresh.setRefreshViewHolder(new DefaultRefreshViewHolder(getContext(), true));
        mRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new MyDecoration(getContext(), 1));
        switch (messageType) {
            case TYPE_ACTIVITY:
                emptyText = "暂无活动消息";
                // A tap on an activity message first sends an analytics event with the customer id
                // and message id. It then opens the web screen with the url, a fixed title, and
                // the share title, content, image and share url.
                adapter = new MessageActivityAdapter<>(getContext());
                adapter.setShareListener(new MessageActivityAdapter.OnShareListener() {
                    @Override
                    public void onShare(String url, String shareTitle, String shareContent, String shareImg,
                                        Long id) {
                        // 分享埋点
                        AnalyticsUtils.getInstance()
                                .trackEventMsgViewDetails(BusinessUtils.getCustomerIdText(), String.valueOf(id));
                        Intent intent = new Intent(getActivity(), WebExplorerActivity.class);
                        Bundle bundle = new Bundle();
                        // 带上参数
                        bundle.putString("web_url", CommonUtils.appendAppInfo(url));
                        bundle.putString("web_title", "活动消息");
                        bundle.putString("web_share_title", shareTitle);
                        bundle.putString("web_share_content", shareContent);
                        // 分享
                        bundle.putString("web_share_url", CommonUtils.appendVersionInfo(url));
                        bundle.putString("web_share_img", shareImg);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                });
                mRv.setAdapter(adapter);
                break;
            case TYPE_SYSTEM:
                emptyText = "暂无系统消息";
                adapter = new MessageActivityAdapter<>(getContext());
                // A tap on a system message only opens a detail page: no share extras are passed,
                // and the analytics event carries no message id.
                adapter.setOnItemClickListener(new MessageActivityAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String url, Long id) {
                        //  系统消息点击埋点
                        AnalyticsUtils.getInstance().reportSystemMessageClick();
                        Intent intent = new Intent(getActivity(), WebExplorerActivity.class);
                        Bundle bundle = new Bundle();
                        // 带上参数
                        url = CommonUtils.appendAppInfo(url);
                        bundle.putString("web_url", url);
                        bundle.putString("web_title", "消息详情");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                mRv.setAdapter(adapter);
                break;
        }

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
        // Shows loading, sets page 1 and calls formatTimeRange with the type and page size, all
        // before the first request.
        showLoading();
        pageIndex = 1;
        mPresenter.formatTimeRange(messageType, pageSize);
        loadingManager.c();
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
        // Pull-to-refresh restarts at page 1 and clears noMoreData, so load-more works again
        // afterwards.
        pageIndex = 1;
        noMoreData = false;
        requestMessages();
    }

    /**
     * Returns false to tell the layout that no load-more started. Otherwise it advances the page,
     * e.g. from 2 to 3, requests it and returns true.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (noMoreData) {
            // 无更多刷新
            return false;
        } else {
            pageIndex++;
            requestMessages();
            return true;
        }
    }

    /**
     * Sends pageIndex and pageSize to the presenter under the request name for the current type;
     * any other type sends nothing.
     */
    public void requestMessages() {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        switch (messageType) {
            case TYPE_ACTIVITY:
                mPresenter.getMessage("getActivityMessage", params);
                break;
            case TYPE_SYSTEM:
                mPresenter.getMessage("getSystemMessage", params);
                break;
        }
    }

    /**
     * Start of the current visible period in epoch milliseconds; reportStayTime sends the current
     * time minus this value.
     */
    private long startTime = 0;

    private void markStartTime() {
        startTime = System.currentTimeMillis();
    }
    private  void reportStayTime(){
        long endTime = System.currentTimeMillis();
        if(messageType == TYPE_ACTIVITY){
            AnalyticsUtils.getInstance().reportActivityMessageStayTime(endTime - startTime);
        }else if (messageType == TYPE_SYSTEM){
            AnalyticsUtils.getInstance().reportSystemMessageStayTime(endTime - startTime);
        }
    }
    
    /**
     * Together with onResume and onPause, a period starts when the fragment is both resumed and
     * visible and ends when either stops. A hidden tab or a paused screen is therefore not
     * counted, and each period is reported once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isResumed()){
            if(isVisibleToUser){
                markStartTime();
            }else{
                reportStayTime();
            }
        }
    }
    

    @Override
    public void onResume() {
        super.onResume();
        if(getUserVisibleHint()){
            markStartTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(getUserVisibleHint()){
            reportStayTime();
        }
    }

    @Override
    public void onDestroy() {
        // Removes a pending delayed append so it cannot touch the list after destruction. The null
        // check covers a layout that is not bound.
        if (mRlRefresh != null) {
            mRlRefresh.removeCallbacks(finishRefreshRunnable);
        }
        super.onDestroy();
    }
}
