package com.pridatra.usecar.contract;

import com.baidu.mapapi.search.poi.PoiResult;

/**
 * Model declares no requests. Results arrive as the Baidu map SDK's PoiResult.
 */
public interface PoiSearchContract {
    interface View2 extends com.jess.arms.f.d_2 {
        void showPoiResult(PoiResult result);

        void onRetry();

        void onLoadMore();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showLoadError() {
            c();
        }

        default void showEmpty() {
            d();
        }

        default void showNetworkError() {
            e();
        }
    }

    interface Model extends com.jess.arms.f.b_2 {

    }
}
