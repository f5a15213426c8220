/*
 * Station search screen with two stacked lists: a history list with a header and a clear-history
 * footer, and a results list. setSearchState shows at most one of them. showSearchResults refills
 * the history list and showStationList refills the results list. A keyword is submitted through
 * the keyboard search action or the search button, both of which call searchStations. Picking an
 * item from either list posts it on the event bus and closes the screen; picks from the results
 * list are also passed to saveStation. Focus, clicks, picks, history clearing and time on screen
 * are reported to analytics.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.d_2;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.eventbus.EventBusHelper;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.widget.ClearEditText;
import com.pridatra.usecar.di.StationSearchComponentImpl;
import com.pridatra.usecar.di.module.StationSearchModule;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationBean;
import com.pridatra.usecar.mvp.ui.adapter.StationSearchAdapter;
import com.pridatra.usecar.contract.SearchStationContract;
import com.pridatra.usecar.presenter.SearchStationPresenter;

import java.util.ArrayList;
import java.util.List;

public class StationSearchActivity extends BaseActivity<SearchStationPresenter> implements SearchStationContract.View2 {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.search_go)
    TextView searchGo;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.history_recycleView)
    RecyclerView historyRecycleView;
    @BindView(R.id.station_recycleView)
    RecyclerView stationRecycleView;
    @BindView(R.id.content_view)
    View contentView;
    /**
     * Wraps resultAdapter to add a header and a footer. The history RecyclerView displays this
     * adapter, so history changes must notify it.
     */
    private com.jess.arms.loadmore.HeaderFooterAdapter headerAdapter;
    /**
     * Adapter over historyList, displayed only through headerAdapter.
     */
    private StationSearchAdapter resultAdapter;
    /**
     * Adapter over stationList for the results RecyclerView. Its mode, keyword and label position
     * are set before each refresh.
     */
    private StationSearchAdapter stationAdapter;
    /**
     * Shared by reference with resultAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<SearchStationBean> historyList = new ArrayList<>();
    /**
     * Shared in place with stationAdapter. showStationList's parameter of the same name shadows
     * this field, which is why that method uses the this. prefix.
     */
    private List<SearchStationBean> stationList = new ArrayList<>();
    /**
     * Wraps stationRecycleView so it can switch between content, loading, retry and empty views.
     */
    private LoadingAndRetryManager loadService;
    /**
     * Clear-history button taken from the footer. ButterKnife does not bind it because the footer
     * is inflated by hand in b.
     */
    TextView historyClearView;
    private long resumeTime = 0;

    /**
     * Analytics label that is LoggedIn or UnLoggedIn, depending on UserManager.
     */
    private String getLoginStatus() {
        boolean isLogin = UserManager.isLoggedIn();
        return isLogin ? "LoggedIn" : "UnLoggedIn";
    }

    @Override
    public int c0() {
        return R.layout.activity_station_search;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        StationSearchComponentImpl.builder()
                .appComponent(appComponent)
                .stationSearchModule(new StationSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {

        historyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new StationSearchAdapter(this, R.layout.item_station_address_search, historyList);
        headerAdapter = new com.jess.arms.loadmore.HeaderFooterAdapter<>(resultAdapter);
        View header = LayoutInflater.from(this).inflate(R.layout.item_station_address_header, null);
        headerAdapter.addHeaderView(header);
        View footer = LayoutInflater.from(this).inflate(R.layout.item_station_address_footer, null);
        historyClearView = footer.findViewById(R.id.history_clear);
        headerAdapter.addFooterView(footer);
        historyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        historyRecycleView.setAdapter(headerAdapter);

        stationAdapter = new StationSearchAdapter(this, R.layout.item_station_address_search, stationList);
        stationRecycleView.setLayoutManager(new LinearLayoutManager(this));
        stationRecycleView.setAdapter(stationAdapter);

        // Created with an empty retry callback. The showContent call right after makes the results
        // list content visible at first.
        loadService = LoadingAndRetryManager.create(stationRecycleView, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
            }
        });
        loadService.showContent();
        // Reports only when the field gains focus, not when it loses it.
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnalyticsUtils.getInstance().reportSearchFocus(getLoginStatus(),"",h0());
            }
        });
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // The results adapter starts in history mode until showStationList switches it to content
        // mode.
        stationAdapter.setMode("history");
        d.loadStations();
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action with non-empty text switches to the results list and sets the
                // keyword. Only IME_ACTION_SEARCH starts a search and consumes the event; other
                // actions return false so default handling continues.
                String key = v.getText().toString();
                // Empty input shows a toast asking for search content and leaves the visible list
                // unchanged.
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.show("请输入搜索内容");
                } else {
                    setSearchState(2);
                    stationAdapter.setKeyword(key);
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        d.searchStations(key);
                        return true;
                    }
                }
                return false;
            }
        });
        searchEdit.setTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void onLengthChanged(int length) {
                // Clearing the field back to zero length returns to the history list. A non-zero
                // length changes nothing until the text is submitted.
                if (length == 0) {
                    setSearchState(1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        resultAdapter.a(new com.jess.arms.h.d.b_2.OnItemClickListener() {

            @Override
            public void a(View view, RecyclerView.ViewHolder holder, int position) {
                // A history pick posts the stored bean without calling saveStation, then closes
                // the screen.
                AnalyticsUtils.getInstance().reportHistoryItemClick(getLoginStatus(), "", h0());
                // position is shifted by one because of the header view
                SearchStationBean bean = historyList.get(position - 1);
                EventBusHelper.postStationSearch(bean);
                // Coordinates are turned into strings by appending an empty string.
                AnalyticsUtils.getInstance().reportSelectedStation(bean.getStationCity(), bean.getStationAddress(), bean.getLat() + "", bean.getLng() + "");
                finish();
            }

            @Override
            public boolean b(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        stationAdapter.a(new com.jess.arms.h.d.b_2.OnItemClickListener() {

            @Override
            public void a(View view, RecyclerView.ViewHolder holder, int position) {
                AnalyticsUtils.getInstance().reportResultItemClick(getLoginStatus(), "");
                // This list has no header, so the position indexes stationList directly.
                SearchStationBean bean = stationList.get(position);
                // Unlike a history pick, a result pick is passed to saveStation before it is
                // posted.
                d.saveStation(bean);
                EventBusHelper.postStationSearch(bean);
                AnalyticsUtils.getInstance().reportSelectedStation(bean.getStationCity(), bean.getStationAddress(), bean.getLat() + "", bean.getLng() + "");
                finish();
            }

            @Override
            public boolean b(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Clearing only calls clearStations here. The history list on screen changes only when
        // showSearchResults is called again.
        historyClearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.getInstance().reportClearHistory(h0());
                d.clearStations();
            }
        });
    }

    /**
     * back finishes the screen. search_go repeats the keyboard submit path, but always searches,
     * because no IME action check applies here.
     */
    @OnClick({R.id.back, R.id.search_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_go:
                // The click is reported even when the field is empty.
                AnalyticsUtils.getInstance().reportSearchClick(getLoginStatus(), "", h0());
                String key = searchEdit.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.show("请输入搜索内容");
                } else {
                    setSearchState(2);
                    stationAdapter.setKeyword(key);
                    d.searchStations(key);
                }
                break;
        }
    }

    @Override
    public void setSearchState(int status) {
        switch (status) {
            case 0://初始状态 清空
                stationRecycleView.setVisibility(View.GONE);
                historyRecycleView.setVisibility(View.GONE);
                break;
            case 1://显示本地
                stationRecycleView.setVisibility(View.GONE);
                historyRecycleView.setVisibility(View.VISIBLE);
                break;
            case 2://显示搜索列表
                stationRecycleView.setVisibility(View.VISIBLE);
                historyRecycleView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showSearchResults(List<SearchStationBean> resultList) {
        historyList.clear();
        historyList.addAll(resultList);
        headerAdapter.notifyDataSetChanged();
        if (historyList.size() > 0) {
            setSearchState(1);
        } else {
            setSearchState(0);
        }
    }

    @Override
    public void showStationList(List<SearchStationBean> stationList, int searchFrom) {
        d_2.a(this, searchEdit);
        // An empty result shows the empty-state view without clearing stationList, so earlier
        // results stay in the adapter behind it.
        if (stationList.size() == 0) {
            showEmpty();
        } else {
            setSearchState(2);
            this.stationList.clear();
            this.stationList.addAll(stationList);
            // Switches the adapter out of history mode and records searchFrom as the label
            // position before refreshing.
            stationAdapter.setMode("content");
            stationAdapter.setLabelPosition(searchFrom);
            stationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loading, retry and empty states all appear over the results list only, through loadService.
     */
    @Override
    public void showLoading() {
        loadService.showLoading();
    }

    @Override
    public void hideLoading() {
        loadService.showContent();
    }

    @Override
    public void showLoadFailure() {
        loadService.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void showEmpty() {
        loadService.showEmpty(R.drawable.journey, "未找到匹配结果");
    }

    @Override
    public void showNetworkError() {
        loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    protected void onPause() {
        // Time since the latest onResume, reported on every pause no matter how the screen was
        // opened.
        super.onPause();
        long engagementTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().reportStationSearchDuration(engagementTime - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

}
