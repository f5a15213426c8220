// Stand-in for the AMap navigation SDK (not served): the engine events with the newer extras.
package com.amap.api.navi;

import com.amap.api.navi.model.AmapCarLocation;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.guide.model.NaviCongestionInfo;

public interface MyNaviListener extends AMapNaviListener {
    void onStopNavi();

    void carProjectionChange(AmapCarLocation location);

    void onInnerNaviInfoUpdate(InnerNaviInfo info);

    void onInnerNaviInfoUpdate(InnerNaviInfo[] infos);

    void onUpdateTmcStatus(NaviCongestionInfo info);

    void onSuggestChangePath(long newPathId, long oldPathId, int reason, String reasonText);

    void onSelectRouteId(int routeId);

    void updateBackupPath(NaviPath[] paths);

    void onGpsSignalWeak(boolean weak);

    void onUpdateNaviPath();
}
