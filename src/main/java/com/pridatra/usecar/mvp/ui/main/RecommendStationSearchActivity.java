/*
 * Lets the user type a keyword, pages through place search results and returns the chosen one as a
 * station to the calling screen. Text changes and the keyboard search action reset pageIndex to 0
 * and call d.searchPoi. showPoiResult then turns each result that has a location into a
 * RecommendStationBean in the shared stations list. onLoadMore asks for the next page while
 * hasMore holds. loadService swaps the list area between loading, content, empty and retry views,
 * and tapping a row sends the bean back with result code 2 and closes the screen.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.poi.PoiResult;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.jess.arms.g.i;
import com.jess.arms.loadmore.LoadMoreWrapper;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.widget.ClearEditText;
import com.pridatra.usecar.di.RecommendStationSearchComponent;
import com.pridatra.usecar.di.module.RecommendStationSearchModule;
import com.pridatra.usecar.contract.PoiSearchContract;
import com.pridatra.usecar.mvp.model.entity.search.RecommendStationBean;
import com.pridatra.usecar.presenter.PoiSearchPresenter;
import com.pridatra.usecar.mvp.ui.adapter.RecommendStationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the view that receives search results and as the load-more listener of the list's
 * wrapper, so display and paging share pageIndex and hasMore.
 */
public class RecommendStationSearchActivity extends BaseActivity<PoiSearchPresenter> implements PoiSearchContract.View2,LoadMoreWrapper.LoadMoreListener {
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.search_exit)
    TextView searchExit;
    @BindView(R.id.address_recyclerView)
    RecyclerView addressRecyclerView;
    private RecommendStationAdapter adapter;
    private LoadingAndRetryManager loadService;
    /**
     * Zero-based page number sent with each search; it is reset to 0 for a new keyword and raised
     * by one per load-more.
     */
    private int pageIndex = 0;
    /**
     * Gates onLoadMore and onRetry; later pages set it by their size, and a non-empty first page
     * sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Backing list handed to the adapter and filled in place with the rows of every page loaded
     * for the current keyword.
     */
    private List<RecommendStationBean> stations = new ArrayList<>();
    private LoadMoreWrapper loadMoreAdapter;
    /**
     * Time of the last onResume, used by onPause to report how long the screen was shown.
     */
    private long resumeTime = 0;
    @Override
    public int c0() {
        return R.layout.activity_recommend_station_search;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        adapter = new RecommendStationAdapter(this,R.layout.item_recommend_station,stations);
        // Wrapping adds the load-more footer, and registering this activity as the listener makes
        // reaching the end of the list call onLoadMore.
        loadMoreAdapter = new LoadMoreWrapper(this,adapter);
        loadMoreAdapter.setLoadMoreListener(this);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        addressRecyclerView.setAdapter(loadMoreAdapter);
        // Wraps the list so its area can show loading, empty or retry states instead of rows.
        loadService = LoadingAndRetryManager.create(addressRecyclerView, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View retryView) {

            }
        });
        loadService.showLoading();
    }


    @Override
    public void showLoadError() {
        loadService.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void onRetry() {
        if (hasMore) {
            // Resends the request for the current pageIndex with the current text; nothing is sent
            // once hasMore is false.
            d.searchPoi(searchEdit.getText().toString(), pageIndex);
        }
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
    public void a(@NonNull a_2 appComponent) {
        // Builds the dependency component with a module that holds this view, then injects this
        // activity's fields.
        RecommendStationSearchComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new RecommendStationSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        //设置输入框文字变化监听器
        searchEdit.setTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void onLengthChanged(int length) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text sends no request, so the last results stay listed; any
                // non-empty change starts again from page 0.
                if (s.length() > 0) {
                    pageIndex = 0;
                    adapter.setKeyword(s.toString());
                    d.searchPoi(s.toString(), pageIndex);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String key = v.getText().toString();
                // The keyword reaches the adapter for any editor action, but only the search
                // action sends a request; returning true consumes that action, and false lets
                // default handling run.
                adapter.setKeyword(key);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 0;
                    showLoading();
                    d.searchPoi(key, pageIndex);
                    return true;
                }
                return false;
            }
        });
        adapter.a(new com.jess.arms.h.d.b_2.OnItemClickListener() {
            @Override
            public void a(View view, RecyclerView.ViewHolder viewHolder, int position) {
                RecommendStationBean pre = stations.get(position);
                // Joins address, latitude and longitude with underscores; for example, address A
                // at 31.2, 121.5 gives "A_31.2_121.5".
                String result = pre.getstationAddress() + "_" + pre.getLatitude() + "_" + pre.getLongitude();
                AnalyticsUtils.getInstance().trackStationSelected(result);
                h.a("result before:" + stations.get(position).toString() + "pos:" + position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the chosen station as a Parcelable under "station_data"
                // together with result code 2.
                bundle.putParcelable("station_data", pre);
                intent.putExtras(bundle);
                setResult(2, intent);
                finish();
            }

            @Override
            public boolean b(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    public void showLoading() {
        loadService.showContent();

    }

    @OnClick({R.id.search_exit, R.id.address_recyclerView})
    public void onViewClicked(View view) {
        // Only the exit view reacts here; clicks on the list itself do nothing.
        if (view.getId() == R.id.search_exit) {
            AnalyticsUtils.getInstance().trackSearchExit();
            finish();
        }
    }

    @Override
    public void hideLoading() {
        loadService.showLoading();

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public void showPoiResult(PoiResult poiResult) {
        // Page 0 replaces the list, and later pages append to it.
        if (pageIndex == 0) {
            //代表是首页
            if (poiResult.getAllPoi().size() < 1) {
                // An empty first page shows the empty view without clearing stations or changing
                // hasMore.
                showEmpty();
            } else {
                stations.clear();
                hasMore = true;
                addPoiResults(poiResult);
                loadMoreAdapter.notifyDataSetChanged();
                // A first page with under 20 results marks loading finished but leaves hasMore
                // true, so the no-more footer below is not shown for it.
                if(poiResult.getAllPoi().size() < 20){
                    loadMoreAdapter.showLoadFinished();
                }
            }
        }else{
            addPoiResults(poiResult);
            loadMoreAdapter.notifyDataSetChanged();
            loadMoreAdapter.showLoading();
            // Later pages update hasMore by size. A non-empty first page resets it to true.
            if(poiResult.getAllPoi().size() < 20){
                // For example, a later page of 20 keeps hasMore true, while one of 7 sets it
                // false, shows the no-more footer and stops further pageIndex increments.
                hasMore = false;
            }else{
                hasMore = true;
            }
        }
        if(!hasMore){
            loadMoreAdapter.showNoMore();
        }

    }

    /**
     * 将poi结果设置给列表
     *
     * @param pre
     */
    private void addPoiResults(PoiResult pre) {
        // POIs without a location are skipped, so fewer rows than results can be added, while the
        // 20-result checks in showPoiResult count all results.
        for (int i = 0; i < pre.getAllPoi().size(); i++) {
            if (pre.getAllPoi().get(i).location != null) {
                RecommendStationBean bean = new RecommendStationBean();
                bean.setstationName(pre.getAllPoi().get(i).name);
                bean.setstationAddress(pre.getAllPoi().get(i).address);
                bean.setStationCity(pre.getAllPoi().get(i).city);
                bean.setLatitude(pre.getAllPoi().get(i).location.latitude);
                bean.setLongitude(pre.getAllPoi().get(i).location.longitude);
                stations.add(bean);
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (hasMore) {
            // pageIndex is raised before the request, so a later onRetry resends this same page.
            pageIndex += 1;
            d.searchPoi(searchEdit.getText().toString(), pageIndex);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        long runTime = System.currentTimeMillis();
        // Reports the milliseconds since the last onResume, so each pause logs one visible period.
        AnalyticsUtils.getInstance().trackSearchDuration(runTime - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
}
