package com.pridatra.usecar.mvp.model.entity.carControl;

import java.io.Serializable;

/***
 * 订单车辆
 */
public class OrderCar implements Serializable {
}
