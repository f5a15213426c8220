/*
 * Collects the keys under which the app saves state in preferences: login and user info, splash
 * ads, order caches, upload results, Bluetooth and identity-photo URLs, version and privacy flags,
 * and the last chosen station and car. Stored data is found only by its exact key, so changing a
 * value leaves entries saved earlier unread.
 */
package com.pridatra.usecar.app.constants;

public class PrefKeys {
    public static final String phone                 = "phone";
    public static final String thirdAccountInfo      = "third_account_info";
    public static final String userHeadUrlChanged    = "user_head_url_changed";
    public static final String hadShowOperation      = "had_show_opreation";

    //闪屏数据保存字段
    public static final String adSplashPrefix        = "ad_splash_";
    public static final String adSplashSuccess       = "AD_SPLASH_SUCCESS";
    public static final String adSplashFile          = "AD_SPLASH_FILE";
    public static final String adTime                = "ad_time";
    //下单状态订单的缓存
    public static final String proceedingOrderBean   = "proceedingorderbean";
    public static final String vKeyResponse          = "vkeyresponse";
    public static final String orderDetails          = "order_details";
    public static final String reportExpiredTime     = "reportexpiredtime";

    //七牛上传成功并保存临时保存！！！sp字段
    public static final String carReportQiniuSave    = "car_reponrt_qiniu_save";
    /**
     * Holds the same string as carReportQiniuSave, so both names read and write one stored entry.
     */
    public static final String carReportQiniuSaveAlt = "car_reponrt_qiniu_save";

    public static final String messageDigest = "message_digest";//消息摘要
    public static final String dbName        = "db_name";
    public static final String operationUrl  = "operation_url";
    public static final String tokenTime     = "token_time";

    //车场节点宝箱！！！
    public static String       firstInBamboo = "first_in_bamboo";

    //保证金预授权！！！
    public static final String isFirstPledge = "IS_FIRST_PLEDGE";

    //发票配送地址是否删除
    public static final String invoiceDelete = "invoice_delet";

    public static final String searchTag  = "search_tag";
    public static final String searchInfo = "search_info";
    public static final String returnCar  = "return_car";

    //蓝牙相关
    public static final String bluetoothTag      = "bluetooth_tag";
    public static final String controlcarFirst   = "controlcar_first";

    //七牛上传成功并保存临时保存
    public static final String provideIdQiniuSave = "provide_id_qiniu_save";


    //正反面照片相关
    public static final String firstCerti        = "first_certi";
    public static final String idUpImgUrl        = "id_up_img_url";
    /**
     * This key begins with an underscore, unlike the other photo keys, so match the literal
     * exactly.
     */
    public static final String checkSport        = "_check_sport";
    public static final String idBackImgUrl      = "id_back_img_url";
    public static final String driverUpImgUrl    = "driver_up_img_url";
    public static final String driverBackImgUrl  = "driver_back_img_url";
    public static final String idName            = "id_name";
    public static final String idId              = "id_id";

    //app相关
    public static String       lastVersion       = "lastVersion";
    public static final String isFirstStartApp   = "isFirstStartApp";
    //是否同意了隐私协议
    public static final String isAgreePrivacy    = "IS_AGREE_PRIVACY";

    /**
     * The end location's latitude and longitude sit under separate keys, so code reading one
     * should read the other from the same save.
     */
    public static String       endLocationLat    = "endLocation_lat";
    public static String       endLocationLng    = "endLocation_lng";
    public static String       endLocationName   = "endLocation_name";
    public static String       endLocationAd     = "endLocation_ad";

    //保存最后一次的列表中的site
    public static final String stationId         = "station_id";
    /**
     * This group saves the last chosen station. stationId above and carId below repeat strings
     * from IntentExtras and OrderExtras, but here they name stored entries, not extras.
     */
    public static final String stationName       = "station_name";
    public static final String stationAddress    = "station_ardess";
    //保存最后一次的列表详情页中的car状态
    public static final String carId             = "car_id";
    public static final String carType           = "car_type";
    public static final String carPosition       = "car_position";
    public static final String carLicense        = "car_liscense";
    public static final String carRange          = "car_range";
    public static final String carSoc            = "car_soc";
    public static final String carIsRedVehicle   = "car_isredvehicle";

    //用户登陆状态
    public static String isLogin             = "isLogin";
    public static final String userInfo          = "user_info";
}
