/*
 * Starts the ad SDK with the application instance, either directly or only when isFirstStartApp is
 * stored as false.
 */
package com.pridatra.usecar.app.init

import com.jess.arms.base.BaseApplication
import com.pridatra.usecar.app.ad.AdSdkHelper
import com.pridatra.usecar.app.utils.SharedPreferencesUtils

/**
 * @desc 广告sdk抽离
 */
object AdInit {
    @JvmStatic
    fun initIfNotFirstStart() {
        // A missing key defaults to true, so the ad SDK is not started.
        if (!SharedPreferencesUtils.getInstance().getBoolean("isFirstStartApp", true)) {
            initAdSdk()
        }
    }

    @JvmStatic
    fun initAdSdk() {
        AdSdkHelper.init(BaseApplication.instance)
    }
}
