/*
 * Sets up Tencent Bugly crash reporting on a single-use background thread. Its UserStrategy
 * carries the channel, version code and a fixed package name. buglyApplicationInit guards this
 * with the stored isFirstStartApp flag, which defaults to true, so a missing key skips
 * initialization.
 */
package com.pridatra.usecar.app.init

import com.jess.arms.base.BaseApplication
import com.pridatra.usecar.app.utils.AppVersionUtils
import com.pridatra.usecar.app.utils.ChannelUtils
import com.pridatra.usecar.app.utils.SharedPreferencesUtils
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.Executors

fun buglyApplicationInit() {
    if (!SharedPreferencesUtils.getInstance().getBoolean("isFirstStartApp", true)) {
        buglyRealInit()
    }
}

fun buglyRealInit() {
    val executor = Executors.newSingleThreadExecutor()
    executor.execute {
        //腾讯bugly上报SDK初始化
        val strategy = CrashReport.UserStrategy(BaseApplication.instance)
        strategy.appChannel = ChannelUtils.getChannel(BaseApplication.instance) //设置当前渠道
        strategy.appVersion = AppVersionUtils.getVersionCode(BaseApplication.instance) //App的版本
        strategy.appPackageName = "com.pridatra.usecar"
        CrashReport.initCrashReport(BaseApplication.instance, "YOUR_BUGLY_APP_ID", false, strategy)
    }
    // The caller returns at once, and the thread ends after the queued task finishes.
    executor.shutdown()
}
