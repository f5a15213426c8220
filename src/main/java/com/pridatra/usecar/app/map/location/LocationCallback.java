package com.pridatra.usecar.app.map.location;

import com.baidu.location.BDLocation;

/**
 * 定位结果回调
 */

public interface LocationCallback {

    /**
     * 定位成功的情况下返回数据
     */
    void onLocationSucceeded(BDLocation location);

    /**
     * 定位失败的情况下返回数据
     */
    void onLocationFailed(BDLocation location);
}
