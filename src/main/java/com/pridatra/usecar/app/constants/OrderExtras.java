/*
 * Holds the keys for passing order, car, station, user, refund, invoice and cancellation data,
 * plus request codes 100 and 200. Several values repeat strings from IntentExtras and
 * EventActions, so a change here must be matched wherever the other side reads the same string.
 */
package com.pridatra.usecar.app.constants;

public class OrderExtras {
    public static final String stationId            = "station_id";
    public static final String carData              = "car_data";
    public static final String stepTag              = "step_tag";
    public static final String user                 = "user";
    public static final String change               = "change";
    public static final String carLists             = "car_lists";
    public static final String idDeal               = "id_deal";
    public static final String orders               = "orders";
    public static final String serializableData     = "serializable_data";
    public static final String closeDrawer          = "close_drawer";
    public static final String isId                 = "is_id";
    public static final String isFront              = "is_front";
    public static final String cameraHint           = "camera_hint";
    public static final String imgPath              = "img_path";
    /**
     * Same number as MarkerExtras.requestCode100 and PayConstants.requestCode100, so a code of 100
     * alone can't show which of these constants it came from.
     */
    public static final int requestCode100          = 100;

    //订单相关参数（orders）
    public static final int    requestCode200       = 200;
    public static final String lastActivityName     = "key_last_activity_name";
    public static final String nenergy              = "nenergy";
    public static final String num                  = "num";
    public static final String total                = "total";
    public static final String status               = "status";
    public static final String refundId             = "refundId";
    public static final String refund               = "refund";
    public static final String invoiceSend          = "invoice_send";
    /**
     * The three invoice-send keys differ only by suffix, so each names its own extra.
     */
    public static final String invoiceSendNormal    = "invoice_send_normal";
    public static final String invoiceSendOld       = "invoice_send_old";
    public static final String from                 = "from";
    public static final String rechargeActive       = "recharge_active";
    public static final String stationData          = "station_data";
    public static final String cancelSum            = "cancel_sum";
    public static final String cancelCount          = "cancel_count";
    public static final String peccancyId           = "peccancy_id";

    /**
     * Same value as PrefKeys.carId, though the two are separate fields.
     */
    public static final String carId                = "car_id";
}
