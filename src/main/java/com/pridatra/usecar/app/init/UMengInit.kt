/*
 * Sets up Umeng analytics, push registration and share platform keys on a single-use background
 * thread, and stores IS_AGREE_PRIVACY as true. uMengInit runs this only when isFirstStartApp is
 * stored as false, while uMengRealInit runs it directly. Push registration reports back through a
 * callback, so the device token is saved only when onSuccess fires.
 */
package com.pridatra.usecar.app.init

import com.jess.arms.base.BaseApplication
import com.pridatra.usecar.app.utils.SharedPreferencesUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import java.util.concurrent.Executors

/**
 * These are passed to UMConfigure.init as the app key and the channel.
 */
private const val APP_KEY = "YOUR_UMENG_APP_KEY"
private const val CHANNEL = "Umeng"

fun uMengInit() {
    if (!SharedPreferencesUtils.getInstance().getBoolean("isFirstStartApp", true)) {
        uMengRealInit()
    }
}

fun uMengRealInit() {
    val executor = Executors.newSingleThreadExecutor()
    executor.execute {
        //友盟统计
        UMConfigure.init(BaseApplication.instance, APP_KEY, CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")

        //友盟推送
        val pushAgent = PushAgent.getInstance(BaseApplication.instance)
        //注册推送服务
        pushAgent.register(object : IUmengRegisterCallback {
            // The token is kept under devicetoken so that other code can read it later.
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回device token
                SharedPreferencesUtils.getInstance().putString("devicetoken", deviceToken)
            }

            // Nothing is stored on failure, so devicetoken keeps any earlier value or stays
            // absent.
            override fun onFailure(errorCode: String, errorMessage: String) {
            }
        })

        //友盟分享
        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        //新浪微博
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com")
        //QQ空间
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        //友盟初始化
        UMShareAPI.get(BaseApplication.instance)
        //同意隐私政策
        SharedPreferencesUtils.getInstance().putBoolean("IS_AGREE_PRIVACY", true)
    }
    // The queued task runs to completion while the caller continues without waiting.
    executor.shutdown()
}
