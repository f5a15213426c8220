/*
 * Runs keyword place searches with the Baidu map PoiSearch client and reports the results to the
 * view. Each searchPoi call destroys the previous client and creates a new one with a fresh
 * listener. It then queries the city stored in shared preferences, so the presenter holds at most
 * one client at a time. onDestroy releases the last client before the base teardown and clears the
 * injected fields.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.utils.DateUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;

import javax.inject.Inject;


@a_2
public class PoiSearchPresenter extends BasePresenter<com.pridatra.usecar.contract.PoiSearchContract.Model, com.pridatra.usecar.contract.PoiSearchContract.View2> {

        @Inject
        me.jessyan.rxerrorhandler.core.RxErrorHandler mErrorHandler;
        @Inject
        Application mApplication;
        @Inject
        c_2 mAppManager;
        /**
         * The current search client: null until the first non-empty search, then replaced on each
         * later one.
         */
        PoiSearch mPoiSearch;

        @Inject
        public PoiSearchPresenter(com.pridatra.usecar.contract.PoiSearchContract.Model model, com.pridatra.usecar.contract.PoiSearchContract.View2 rootView) {
        super(model, rootView);
        }

    public void searchPoi(String keywords, int page) {
        // An empty or null keyword only shows a toast asking for input; no client is created, no
        // search starts and the view's loading state is untouched.
        if (TextUtils.isEmpty(keywords)) {
            ToastUtils.showToast("您还没有输入任何内容");
        } else {
            // The old client is destroyed before the new one is created, so each search replaces
            // the client instead of adding another.
            if (mPoiSearch != null) {
                mPoiSearch.destroy();
            }
            mPoiSearch = PoiSearch.newInstance();
            OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
                @Override
                public void onGetPoiResult(PoiResult result) {
                    mRootView.hideLoading();
                    // Loading is hidden first. Any error code other than NO_ERROR goes to
                    // showLoadError, and only NO_ERROR results reach showPoiResult.
                    if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                        mRootView.showLoadError();
                    } else {
                        mRootView.showPoiResult(result);
                    }
                }
                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                    System.out.println(poiDetailSearchResult);
                }
                @Override
                public void onGetPoiDetailResult(PoiDetailResult result) { }
                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {}
            }; // end of poi result listener
            mPoiSearch.setOnGetPoiSearchResultListener(listener);
            // Falls back to 重庆市 when no city_name has been stored.
            String city = SharedPreferencesUtils.getInstance().getString("city_name", "重庆市");
            com.jess.arms.g.h.a("POI request city:" + city);
            // The stored city passes through DateUtils.removeCitySuffix before it is used. The
            // keyword and page are passed unchanged, and every page holds up to 20 results.
            mPoiSearch.searchInCity(new PoiCitySearchOption().city(DateUtils.removeCitySuffix(city)).keyword(keywords).pageNum(page).pageCapacity(20));
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a presenter that never ran a search; the client is released before
        // the base teardown and before the fields are cleared.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
