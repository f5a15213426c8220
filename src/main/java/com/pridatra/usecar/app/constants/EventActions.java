/*
 * Defines the string tags that the app's event notifications carry, grouped by their comments:
 * report submission, returning the car, the node-1 ranking screens, VIP tags, password-free
 * payment, screen and order changes, Bluetooth door opening, and real-name verification. Sender
 * and receiver match only when the strings are equal, case included, so each tag's value, not its
 * field name, is what counts. The values here mix lower-case, upper-case and camel forms.
 */
package com.pridatra.usecar.app.constants;

public class EventActions {
    /**
     * Take and return reports have separate tags, and reportSuccess further down is a third,
     * distinct string, so matching on one won't match the others.
     */
    public static final String takeCarReportSuccess         = "take_car_report_success";//报告提交成功
    public static final String returnCarReportSuccess       = "return_car_report_success";//报告提交成功
    /////////////控车租车还车///////////////////
    public static final String returnCarOutTime             = "RETURN_CAR_OUT_TIME";//还车超过了取车时间
    /**
     * The return-car tags use upper-case values, unlike most others here, so a lower-case
     * comparison against them fails.
     */
    public static final String returnCarByBlueTooth         = "RETURN_CAR_BY_BLUE_TOOTH";//蓝牙还车
    public static final String returnCarByNormal            = "RETURN_CAR_BY_NORMAL";//扫描二维码还车
    public static final String returnCarHelpSuccess         = "RETURN_CAR_HELP_SUCCESS";//还车帮助（联系重置）点击成功后
    public static final String returnCarHelpField           = "RETURN_CAR_HELP_FIELD";
    public static final String returnCarHelpClose           = "RETURN_CAR_HELP_CLOSE";//还车帮助（联系重置）点击关闭后
    /**
     * Send and match through this constant rather than retyping the string, since the value is
     * longer than the field name suggests.
     */
    public static final String returnCarRecheck             = "RETURN_CAR_RECHECK_RETURN_CAR_CONDITION";//重新检测还车条件

    //节点1
    public static final String bambooMineRank               = "bamboo_mine_rank";//节点1 获取我的排名
    /**
     * Server, network and other errors each get their own node-1 tag, so a handler can tell them
     * apart by the tag alone.
     */
    public static final String bambooServerError            = "bamboo_server_error";//节点1 服务器错误
    public static final String bambooNetError               = "bamboo_net_error";//节点1 网络错误
    public static final String bambooNormal                 = "bamboo_normal";//节点1 其他错误
    public static final String bambooRank                   = "bamboo_rank";//节点1 排行榜
    public static final String accountStatusNotNormal       = "account_status_not_normal";//节点1 账户状态不正常
    /**
     * This is the same string as PrefKeys.firstInBamboo, but the two are separate fields, one an
     * event tag and one a stored key, so editing one leaves the other unchanged.
     */
    public static final String firstInBamboo                = "first_in_bamboo";//节点1 第一次进入
    public static final String updateFrendRank              = "update_frend_rank";//节点1 我的竹叶++
    public static final String oldNew                       = "old_new";//节点1 成为PK带上我了吧
    public static final String updateEnergyPk               = "update_energy_pk";//新的pk被发起了
    public static final String bambooInvisiablePopupwindow  = "bamboo_invisiable_popupwindow";//节点1 登录不成功，弹出popupwindow
    //vip
    public static final String vipTagMine                   = "vip_tag_mine";//vip-我的标签
    public static final String vipTagFriend                 = "vip_tag_friend";//vip-朋友的标签
    public static final String updateStep                   = "update_step";//更新步数
    //支付宝免密成功
    public static final String plegeSuccess                 = "plege_success";//免密成功
    public static final String plegeFail                    = "plege_fail";//免密失败
    //暂停定位
    public static final String toFront                      = "to_front";//界面变化(切换至前端)
    public static final String backToControlCar             = "backToControlCar";//返回至控车界面
    /**
     * This is the opposite of toFront above; the pair marks the interface moving between
     * foreground and background.
     */
    public static final String toBack                       = "to_back";//界面变化(切换至后端)
    public static final String moveMapview                  = "move_mapview";//地图移动
    public static final String cancelSuccess                = "cancel_success";//订单取消成功
    public static final String proceedingOrder              = "proceedingOrder";//前一个订单已结束，更新为最新订单

    public static final String reportSuccess                = "report_success";//车辆报告提交成功
    /**
     * Unlike proceedingOrder, this tag asks for the in-progress order as a background request
     * rather than reporting a change.
     */
    public static final String getProceedingorderOnBackground  = "get_proceedingorder_on_background";//获取proceedingorder  后台请求

    public static final String redPointDismiss              = "red_point_dismiss";

    /**
     * Same value as OrderExtras.closeDrawer; the two classes share the string but not the field,
     * so editing one leaves the other unchanged.
     */
    public static final String   closeDrawer                = "close_drawer";
    public static final String   closeBluetooth             = "close_bluetooth";//关闭蓝牙
    public static final String   refreshMyOrder             = "refresh_my_order";
    public static final String   backFragment               = "back_fragment";
    public static final String   cancelOrder                = "cancel_order";
    /**
     * The Bluetooth door-opening outcomes are wzcBluetooth, wzcBluetoothFail and
     * wzcBluetoothCarHasProblem, and the last one is upper-case, unlike its siblings.
     */
    public static final String   wzcBluetooth               = "wzc_bluetooth";//蓝牙开门
    public static final String   userLogin                  = "user_login";
    public static final String   wzcBluetoothFail           = "wzc_bluetooth_fail";
    public static final String   changeUserInfo             = "change_user_info";
    public static final String   wzcBluetoothCarHasProblem  = "WZC_BLUETOOTH_CAR_HAS_PROBLEM";
    public static final String   userInvalid                = "user_invalid";
    public static final String   retruntocontrol            = "retruntocontrol";
    public static final String   moveRefreshOrLocationButton= "move_refresh_or_location_button";

    public static final String   fixCall                    = "fixCall";

    public static final String   updateUserInfo             = "update_user_info";
    public static final String   listenerStar               = "listenerstar";
    public static final String   showLoading                = "show_loading";
    public static final String   listenerCancle             = "listenercancle";
    public static final String   hideLoading                = "hide_loading";
    //车站详情页取消按钮
    public static final String   cancelStationDetailsF      = "cancel_station_details_f";
    //获取车辆后
    public static final String   getLicense                 = "get_license";
    public static final String   showMainReportDialog       = "SHOW_MAIN_REPORT_DIALOG";//显示订单提交错误dialog
    //取车结算超时
    public static final String   timeOutWaitFetch           = "TimeOutWaitfech";
    //////////////////////实名认证事件通知///////////////////////////////////////
    public static final String userStateCerSuccessOcr       = "user_state_cer_success_ocr";//认证成功事件
    public static final String userStatePledgeSuccess       = "user_state_pledge_success";//免押成功事件
    public static final String userStatePledgeYwtSuccess    = "user_state_pledge_ywt_success";//宜微通免押成功事件
    /**
     * Carries the same comment as userStatePledgeSuccess but a different string, so a listener
     * must handle each one it cares about.
     */
    public static final String userStatePledgeOk            = "user_state_pledge_ok";//免押成功事件
    public static final String userStateCerIng              = "user_state_cer_ing";//开始认证事件
    public static final String userStateZfbSuccess          = "user_state_zfb_success";
    public static final String isReset                      = "isReset";
    /**
     * Like timeOutWaitFetch, this value is spelled differently from its field name, so match
     * through the constant.
     */
    public static final String updateVersion                = "update_vuerson";//更新版本事件
}
