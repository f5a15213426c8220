/*
 * Fills the two reward lines from the return response in the constructor, formatting each through
 * reward(). A missing station or vehicle leaves its line empty, and the tv_konw button only
 * dismisses.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;

/**
 * Shows the rewards a return earned: the money and coupons of the return station and of the car.
 */
public class RedBagDialog extends BaseDialog {

    public RedBagDialog(@NonNull Context context, ReturnCarResponse.BodyBean body) {
        super(context);
        ReturnCarResponse.BodyBean.StationBean station = body.getStation();
        ReturnCarResponse.BodyBean.VehicleBean vehicle = body.getVehicle();
        ((TextView) findViewById(R.id.tv_station_money)).setText(station == null ? "" : reward(station.getMoney(), station.getCouponNum()));
        ((TextView) findViewById(R.id.tv_vehicle_money)).setText(vehicle == null ? "" : reward(vehicle.getMoney(), vehicle.getCouponNum()));
        findViewById(R.id.tv_konw).setOnClickListener(v -> dismiss());
    }

    /**
     * Joins the parts worth showing. Money "12.5" with couponNum "2" gives "¥ 12.5  2张优惠券". Empty
     * strings and values of 0.001 or less, such as "0", are left out, so two zeros give "". A
     * value that is not numeric makes parseDouble throw NumberFormatException.
     */
    private static String reward(String money, String couponNum) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(money) && Double.parseDouble(money) > 0.001) {
            text.append("¥ ").append(money);
        }
        if (!TextUtils.isEmpty(couponNum) && Double.parseDouble(couponNum) > 0.001) {
            if (text.length() > 0) {
                text.append("  ");
            }
            text.append(couponNum).append("张优惠券");
        }
        return text.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_bag;
    }
}
