/*
 * Initializes the MAN analytics SDK on a single-use background thread. It turns off automatic page
 * tracking and sets the channel and a fixed version string. aliApplicationInit runs this only when
 * isFirstStartApp is stored as false, while aliRealInit runs it directly.
 */
package com.pridatra.usecar.app.init

import com.alibaba.sdk.android.man.MANAnalytics
import com.alibaba.sdk.android.man.MANService
import com.alibaba.sdk.android.man.MANServiceProvider
import com.jess.arms.base.BaseApplication
import com.pridatra.usecar.app.utils.ChannelUtils
import com.pridatra.usecar.app.utils.SharedPreferencesUtils
import java.util.concurrent.Executors

fun aliApplicationInit() {
    // A missing key defaults to true and skips initialization.
    if (!SharedPreferencesUtils.getInstance().getBoolean("isFirstStartApp", true)) {
        aliRealInit()
    }
}

fun aliRealInit() {
    val executor = Executors.newSingleThreadExecutor()
    executor.execute {

        //阿里上报SDK初始化
        val manService: MANService = MANServiceProvider.getService()
        val mananalytics: MANAnalytics = manService.getMANAnalytics()
        mananalytics.init(BaseApplication.instance, BaseApplication.instance)
        //关闭自动页面打点
        manService.getMANAnalytics().turnOffAutoPageTrack()
        manService.getMANAnalytics().setChannel(ChannelUtils.getChannel(BaseApplication.instance))
        manService.getMANAnalytics().setAppVersion("3.2.13")
    }
    // The queued task still runs, then the thread ends. The caller does not wait, so
    // initialization finishes asynchronously.
    executor.shutdown()
}
