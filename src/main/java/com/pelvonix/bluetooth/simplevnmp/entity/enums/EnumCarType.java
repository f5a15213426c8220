package com.pelvonix.bluetooth.simplevnmp.entity.enums;

/**
 * Car body types; the code is what commands and BMS responses are chosen by.
 */
public enum EnumCarType {
    CAR_TYPE_330EV2(1), CAR_TYPE_650EV1(2), CAR_TYPE_330EV3(3), CAR_TYPE_330EV4(4),
    CAR_TYPE_330EV5(5), CAR_TYPE_650EV2(6), CAR_TYPE_650EV3(7), CAR_TYPE_820EV(8);

    private int code;

    EnumCarType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
