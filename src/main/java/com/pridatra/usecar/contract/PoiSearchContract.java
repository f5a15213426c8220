package com.pridatra.usecar.contract;

import com.baidu.mapapi.search.poi.PoiResult;

/**
 * Model declares no requests. Results arrive as the Baidu map SDK's PoiResult.
 */
public interface PoiSearchContract {
    interface View2 extends com.jess.arms.f.d_2 {
        void showPoiResult(PoiResult result);

        void showSearchError();

        void showLoadError();

        void showEmpty();

        void showNetworkError();
    }

    interface Model extends com.jess.arms.f.b_2 {

    }
}
