/*
 * Every CarControlCallback method has an empty body here, so a subclass overrides only the ones it
 * needs.
 */
package com.pridatra.usecar.mvp.ui.carcontrol.impl;

import com.pridatra.usecar.mvp.model.entity.carControl.CarRunTimeinfo;
import com.pridatra.usecar.mvp.model.entity.carControl.OrderCar;
import com.pridatra.usecar.mvp.ui.carcontrol.CarControlCallback;

public class CarControlEmptyAdapter implements CarControlCallback {
    @Override
    public void onRunTimeInfo(CarRunTimeinfo carRunTimeinfo) {
    }

    @Override
    public void onOrderCar(OrderCar orderCar) {
    }

    @Override
    public void onStatusChanged(boolean status) {

    }
}
