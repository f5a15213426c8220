/*
 * Reacts to the outcome of a share by showing a toast for success, failure or cancellation, and on
 * success records an analytics event for the QQ, SINA, WEIXIN and WEIXIN_CIRCLE targets.
 */
package com.pridatra.usecar.mvp.ui.share;

import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CommonUMShareListener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Email and SMS results return here, so they get neither the success toast nor an
        // analytics record.
        if (share_media == SHARE_MEDIA.EMAIL || share_media == SHARE_MEDIA.SMS) {
            return;
        }
        ToastUtils.show("分享成功");
        // Any other platform gets the toast but matches no case, so no analytics call is made.
        switch (share_media) {
            case QQ:
                AnalyticsUtils.getInstance().recordQqShare();
                break;
            case SINA:
                AnalyticsUtils.getInstance().recordSinaShare();
                break;
            case WEIXIN_CIRCLE:
                AnalyticsUtils.getInstance().recordWeixinCircleShare();
                break;
            case WEIXIN:
                AnalyticsUtils.getInstance().recordWeixinShare();
                break;
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.show("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.show("分享取消");
    }

}
