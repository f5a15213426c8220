/*
 * Wraps the Umeng share SDK in a lazily created singleton. It offers web-page, image-with-text and
 * WeChat mini-program shares. shareWebPage and shareImage each build a UMShareListener and pass it
 * to their ...WithListener method. That method checks the target client is installed (toasting and
 * returning if not), then runs a ShareAction with the media and listener. The listeners toast
 * success, failure or cancel. On success they log an analytics event, except for email and SMS.
 */
package com.pridatra.usecar.app.share;

import android.app.Activity;

import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享帮助类
 */

public class ShareHelper {
    private static ShareHelper instance;

    /**
     * The null check runs again inside the lock, so two threads that both saw null create only one
     * instance.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 分享网页链接
     */
    public void shareWebPage(Activity activity, SHARE_MEDIA shareMedia,String link, String description, String title,UMImage thumb) {
        shareWebPageWithListener(activity, shareMedia, link, description, title, thumb,new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Email and SMS results show no success toast and log no event; among the others,
                // only the four platforms in the switch log an event, so a QZONE success only
                // toasts.
                if (shareMedia != SHARE_MEDIA.EMAIL && shareMedia != SHARE_MEDIA.SMS) {
                    ToastUtils.show("分享成功");
                    switch (shareMedia) {
                        case WEIXIN:
                            AnalyticsUtils.getInstance().shareWxClick();
                            break;
                        case WEIXIN_CIRCLE:
                            AnalyticsUtils.getInstance().shareMmentsClick();
                            break;
                        case SINA:
                            AnalyticsUtils.getInstance().shareWeiboMceClick();
                            break;
                        case QQ:
                            AnalyticsUtils.getInstance().shareQQClick();
                            break;
                    }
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
        });
    }

    /**
     * 分享到微信 小程序
     * share_media= SHARE_MEDIA.WEIXIN
     */
    public void shareMiniProgram(Activity activity, SHARE_MEDIA shareMedia,String webpageUrl, String title, String description, String tag, UMImage localImage) {
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        if (!umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show("尚未安装微信,请先安装");
            return;
        }
        UMMin umMin = new UMMin(webpageUrl);
        umMin.setThumb(localImage);
        umMin.setTitle(title);
        umMin.setDescription(description);
        // The tag argument becomes the mini-program page path.
        umMin.setPath(tag);
        umMin.setUserName("YOUR_MINI_PROGRAM_USERNAME");
        ShareAction shareAction = new ShareAction(activity);

        shareAction.withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // With the platform fixed to WEIXIN, success shows the toast only, and no
                // analytics event is logged here.
                if (shareMedia != SHARE_MEDIA.EMAIL && shareMedia != SHARE_MEDIA.SMS) {
                    ToastUtils.show("分享成功");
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

        }).share();
    }

    /**
     * 分享图片和文字
     */
    public void shareImage(Activity activity, SHARE_MEDIA shareMedia, String text, UMImage umImage) {
        shareImageWithListener(activity, shareMedia, text, umImage, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if (shareMedia != SHARE_MEDIA.EMAIL && shareMedia != SHARE_MEDIA.SMS) {
                    ToastUtils.show("分享成功");
                    AnalyticsUtils.getInstance().shareWeiboMceClick();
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
        });
    }


    /**
     * Email, SMS and QZONE skip the install check and always go on to share. Any other platform
     * whose client is missing gets a toast and returns before the listener is ever called. For
     * example, WEIXIN_CIRCLE without WeChat shows the WeChat message and nothing is shared.
     */
    public void shareWebPageWithListener(Activity activity, SHARE_MEDIA shareMedia, String webpageUrl, String description, String title, UMImage thumb,UMShareListener shareListener) {
        if (shareMedia != SHARE_MEDIA.EMAIL && shareMedia != SHARE_MEDIA.SMS && shareMedia != SHARE_MEDIA.QZONE) {
            if (!UMShareAPI.get(activity).isInstall(activity, shareMedia)) {
                switch (shareMedia) {
                    case WEIXIN:
                    case WEIXIN_CIRCLE:
                        ToastUtils.show("尚未安装微信,请先安装");
                        break;
                    case SINA:
                        ToastUtils.show("尚未安装新浪微博,请先安装");
                        break;
                    case QQ:
                    case QZONE:
                        ToastUtils.show("尚未安装QQ,请先安装");
                        break;
                }
                return;
            }
        }

        // UMWeb takes the URL, description, title and thumbnail in that order, which is why the
        // parameters are passed through positionally.
        UMWeb umWeb = new UMWeb(webpageUrl, description, title, thumb);
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(shareMedia).withMedia(umWeb).setCallback(shareListener).share();
    }

    /**
     * The install check is always for the Sina Weibo client, whatever shareMedia is. If Weibo is
     * missing, the method returns before sharing, even for another platform.
     */
    public void shareImageWithListener(Activity activity, SHARE_MEDIA shareMedia, String text, UMImage umImage, UMShareListener shareListener) {
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        if (!umShareAPI.isInstall(activity, SHARE_MEDIA.SINA)) {
            ToastUtils.show("尚未安装新浪微博,请先安装");
            return;
        }
        ShareAction shareAction = new ShareAction(activity);
        // Sends the image and the text together in one share, so both arrive in a single post.
        shareAction.setPlatform(shareMedia).withMedia(umImage).withText(text).setCallback(shareListener).share();
    }
}
