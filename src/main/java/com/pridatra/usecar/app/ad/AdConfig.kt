/*
 * Holds the ad SDK parameters as compile-time constants, with the timeout given in milliseconds.
 */
package com.pridatra.usecar.app.ad

/**
 * @desc 广告 sdk 参数
 */
object AdConfig {

    const val adAppId = "YOUR_AD_APP_ID"

    const val appName = "示例出行_android"

    const val adAppKey = "YOUR_AD_APP_KEY"

    const val timeoutMillis = 3000

    const val adSlotId = "YOUR_AD_SLOT_ID"
}
