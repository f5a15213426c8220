/*
 * Shows a paged list of personal messages in a pull-to-refresh RecyclerView, asking d.loadMessages
 * for pageSize items of page pageIndex. The first load, pull-down refresh and the retry view all
 * restart at page 1. Pull-up load-more and the adapter's footer tap move to the next page while
 * noMore is false. showPersonalMessages applies page 1 at once and posts later pages 500 ms later
 * through pendingPage, and handleLoadState then updates noMore and the footer. loadRetryManager
 * switches the refresh layout between the loading, empty, retry and content screens.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.app.bga.PandaRefreshHeader;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.widget.MyDecoration;
import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.di.MessagePersonComponent2;
import com.pridatra.usecar.di.module.MessagePersonModule;
import com.pridatra.usecar.mvp.model.entity.MessagePersonalBean;
import com.pridatra.usecar.mvp.ui.adapter.MessagePersonAdapter;
import com.pridatra.usecar.presenter.MessageListPresenter;

import java.util.HashMap;
import java.util.List;

public class MessagePersonActivity extends BaseActivity<MessageListPresenter> implements PersonalMessageContract.View2, BGARefreshLayout.RefreshDelegate {
    private MessagePersonAdapter adapter;
    private LoadingAndRetryManager loadRetryManager;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRlRefresh;
    /**
     * Sent as pageSize with every request: 10 items per page.
     */
    private int pageSize = 10;
    /**
     * The 1-based page to request next. It is set to 1 on first load, refresh and retry, raised
     * before each load-more request, and compared with 1 in showPersonalMessages to choose between
     * applying the page at once or later.
     */
    private int pageIndex;
    private int maxPageSize = 50;
    private int dataCount;

    /**
     * Set only by a loadState of 2. While true it blocks both load-more paths, until a refresh or
     * another state clears it.
     */
    boolean noMore;

    /**
     * The latest delayed page apply, kept so refresh and retry can remove it from the refresh
     * layout's queue. Only the most recent Runnable is held.
     */
    private Runnable pendingPage;

    /**
     * Reads the loadState code that came with a page. 2 marks the last page: it sets noMore and
     * shows the no-more footer. 1, 3 and 4 clear noMore, and any other value leaves it unchanged.
     * Unless the state is 2, a list of fewer than 5 items also gets the tap-to-load-more footer;
     * for example, state 1 with 3 items shows it.
     */
    private void handleLoadState(int loadState) {
        switch (loadState) {
            case 1:
                noMore = false;
                break;
            case 2:
                noMore = true;
                adapter.showNoMoreFooter();
                break;
            case 3:
                noMore = false;
                break;
            case 4:
                noMore = false;
                break;
        }
        if (loadState != 2 && adapter.getDataCount() < 5) {
            LogUtils.debug("zmin..........", ".......大分组比较少..点击可以继续加载..");
            adapter.showLoadMoreFooter();
        }
    }
    @Override
    public void showLoadFailed() {
        loadRetryManager.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void showEmpty() {
        loadRetryManager.showEmpty(R.drawable.journey, "暂无个人消息");
    }

    @Override
    public void showNetworkError() {
        loadRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    /**
     * 请求个人消息列表
     */
    public void requestMessages() {
        // Request body, for example {pageIndex=2, pageSize=10} for the first load-more.
        HashMap<String,Integer> map=new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        // Reads pageIndex at call time, so callers set or increment it before calling.
        d.loadMessages( "getPersonalMessage",map);
    }

    @Override
    public void a(a_2 appComponent) {
        // Builds the DI component with this activity as the view of MessagePersonModule and
        // injects its fields.
        MessagePersonComponent2
                .builder()
                .appComponent(appComponent)
                .messagePersonModule(new MessagePersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        mTitle.setText("个人消息");
        mRlRefresh.setDelegate(this);
        mRlRefresh.setRefreshViewHolder(new PandaRefreshHeader(this, true));
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new MyDecoration(this, 1));
        adapter = new MessagePersonAdapter(this);
        // The footer tap uses the same guard as onLoadMore and advances only while noMore is
        // false.
        adapter.setOnLoadMoreListener(() -> {
            LogUtils.debug("zmin..........", "...点击加载更多......");
            if (!noMore) {
                pageIndex++;
                requestMessages();
            }
        });

        mRv.setAdapter(adapter);
        // Wraps mRlRefresh so the loading, empty and retry screens cover the list area.
        loadRetryManager = LoadingAndRetryManager.create(mRlRefresh, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Drops any delayed page apply so it cannot land after the reload from
                        // page 1 starts.
                        mRlRefresh.removeCallbacks(pendingPage);
                        pageIndex=1;
                        requestMessages();
                    }
                });
            }
        });

    }

    @Override
    public int c0() {
        return R.layout.activity_message_person;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        showLoading();
        pageIndex = 1;
        requestMessages();
    }

    @Override
    public void showContent() {
        loadRetryManager.showContent();

    }



    @Override
    public void onRefresh(BGARefreshLayout bgaRefreshLayout) {
        // Cancels the delayed page, clears noMore and restarts at page 1.
        mRlRefresh.removeCallbacks(pendingPage);
        noMore=false;
        pageIndex = 1;
        requestMessages();
    }
    @Override
    public void showLoading() {
        loadRetryManager.showLoading();
    }

    @Override
    public boolean onLoadMore(BGARefreshLayout bgaRefreshLayout) {
        if (noMore) {
            return false;
        }
        pageIndex++;
        requestMessages();
        return true;
    }
    @Override
    public void showPersonalMessages(List<MessagePersonalBean> messages, int loadState) {
        LogUtils.debug("zmin......setActivityMessage....", "...设置数据条数......" + dataCount);
        mRlRefresh.endRefreshing();
        mRlRefresh.endLoadingMore();
        showContent();
        if(pageIndex==1 &&messages.size()==0) {
            showEmpty();
        }
        // Page 1 is applied at once. Later pages are applied 500 ms later with the messages and
        // loadState captured now. A refresh or retry started in that window cancels the
        // delayed call.
        if (pageIndex == 1) {
            adapter.setData(messages);
            handleLoadState(loadState);
        } else {
            // The Runnable captures this call's messages and loadState, so each delayed apply uses
            // its own page.
            pendingPage = new Runnable() {
                @Override
                public void run() {
                    LogUtils.debug("zminsss..........", "......000000...");
                    adapter.setData(messages);
                    LogUtils.debug("zminsss..........", "......666666...");
                    MessagePersonActivity.this.handleLoadState(loadState);
                }
            };
            mRlRefresh.postDelayed(pendingPage, 500);
        }
    }


    @Override
    public void launchActivity(Intent intent) {

    }

}
