/*
 * Initializes the Baidu map SDK with the application and sets BD09LL as the global coordinate
 * type. It then calls ensureProvider and init on the MapLoader singleton, in that order.
 * initIfNotFirstStart does all of this only once isFirstStartApp is stored as false.
 */
package com.pridatra.usecar.app.init

import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.jess.arms.base.BaseApplication
import com.pridatra.usecar.app.map.MapLoader
import com.pridatra.usecar.app.utils.SharedPreferencesUtils

/**
 * @desc 百度地图sdk抽离
 */
object BaiduMapInit {
    @JvmStatic
    fun initIfNotFirstStart() {
        if (!SharedPreferencesUtils.getInstance().getBoolean("isFirstStartApp", true)) {
            initBaiduMap()
        }
    }

    @JvmStatic
    fun initBaiduMap() {
        // This runs on the calling thread, not on a background executor.
        SDKInitializer.initialize(BaseApplication.instance)
        //全局百度地图设置：坐标系
        SDKInitializer.setCoordType(CoordType.BD09LL)

        MapLoader.getInstance().ensureProvider()

        MapLoader.getInstance().init(BaseApplication.instance)
    }
}
