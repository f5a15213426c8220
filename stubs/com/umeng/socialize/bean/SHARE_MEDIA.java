// Stand-in for the Umeng share SDK (share/sign-in host SDK, not served): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, SMS, EMAIL
}
