// Stand-in for the navi.son.core navigation host library (not served): its POI events.
package navi.son.core.manager;

import android.graphics.Bitmap;

import com.amap.api.services.routepoisearch.RoutePOISearch;

public interface PoiEventListener {
    void onCategorySearchStart(int eventCode);

    void onCategorySearchEnd(int status, boolean isReached);

    void onCategorySearchNoResult(int category);

    void onTypeSearchStart(RoutePOISearch.RoutePOISearchType type);

    void onTypeSearchEnd(RoutePOISearch.RoutePOISearchType type, boolean isReached);

    void onTypeSearchNoResult(RoutePOISearch.RoutePOISearchType type);

    void onPoiStatusChanged(int status);

    void onRecommendShow(int status, Bitmap poiDetailBitmap);

    void onRecommendHide(int status, boolean isCancel);
}
