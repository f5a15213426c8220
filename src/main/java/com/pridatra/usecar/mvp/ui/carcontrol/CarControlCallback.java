/*
 * Receives car-control updates: runtime info, an order car and a boolean status change.
 */
package com.pridatra.usecar.mvp.ui.carcontrol;

import com.pridatra.usecar.mvp.model.entity.carControl.CarRunTimeinfo;
import com.pridatra.usecar.mvp.model.entity.carControl.OrderCar;

public interface CarControlCallback {

    void onRunTimeInfo(CarRunTimeinfo carRunTimeinfo);

    void onOrderCar(OrderCar orderCar);

    void onStatusChanged(boolean status);
}
