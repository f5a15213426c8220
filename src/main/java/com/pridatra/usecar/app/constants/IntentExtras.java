/*
 * Collects the string keys for putting and reading extras when one screen opens another: web pages
 * and sharing, station details, fragment and coupon targets, help, version updates and the jump
 * flag. The reading side must use the same string, so changing a value breaks any screen still
 * using the old one.
 */
package com.pridatra.usecar.app.constants;

public class IntentExtras {
    /**
     * fetchCarMoney and fetchCarExtMoney at the end are different strings, the second prefixed
     * with STATION_, so they name separate extras.
     */
    public static final String fetchCarMoney             = "FETCH_CAR_MONEY";


    //网页
    public static final String stationData              = "station_data";
    public static final String webUrl                   = "web_url";
    public static final String webTitle                 = "web_title";
    public static final String webShareTitle            = "web_share_title";
    public static final String webShareContent          = "web_share_content";
    public static final String webShareImg              = "web_share_img";
    public static final String webShareUrl              = "web_share_url";
    //将客户端地址传递给web
    public static final String navigation               = "navigation";
    //活动跳转的位置点必须有的几个参数
    public static final String stationDetailsBody       = "station_details_body";
    //1.fragment页面
    public static final String fragmentType             = "fragment_type";
    public static final String fragmentCouponId         = "fragment_coupon_id";
    public static final String fragmentCoupon           = "fragment_coupon";
    //2.动态消息
    public static final String type                     = "type";
    //3.帮助中心
    public static final String helpTitle                = "help_title";
    public static final String helpUrl                  = "help_url";
    //4.版本更新
    public static final String updateUrl                = "update_url";
    public static final String updateVersionCode        = "update_version_code";
    //5.跳转intent标志符
    public static final String intentFlag               = "intent_flag";
    public static final String mallIn                   = "mall_in";
    public static final String mallSide                 = "mall_side";
    public static final String mallBom                  = "mall_bom";
    /**
     * This key alone begins with an underscore, unlike its neighbours, and the exact literal must
     * match on both sides.
     */
    public static final String loginType                = "_login_type";
    public static final String normal                   = "normal";
    public static final String web                      = "web";
    public static final String webShare                 = "web_share";
    public static final String shareTitle               = "share_title";
    public static final String shareContent             = "share_content";
    public static final String shareImage               = "share_image";
    public static final String carDetailItem            = "car_detail_item";
    public static final String carDetails               = "car_details";
    /**
     * Same string as OrderExtras.stationId and PrefKeys.stationId, and stationData above likewise
     * matches OrderExtras.stationData, so an extra written through one class reads back through
     * the other.
     */
    public static final String stationId                = "station_id";
    public static final String stationTips              = "station_tips";

    //共享有车相关
    public static final String fetchCarExtMoney         = "STATION_FETCH_CAR_EXT_MONEY";
}
