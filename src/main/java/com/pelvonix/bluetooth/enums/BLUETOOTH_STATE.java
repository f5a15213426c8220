package com.pelvonix.bluetooth.enums;

/**
 * Link states. getNum equals the ordinal, since MessageDispatchHandler maps the number back with
 * values()[num].
 */
public enum BLUETOOTH_STATE {
    OPEN(0), CLOSED(1), SCANING(2), SCAN_FINISH(3), FINDED(4), BOUNDING(5), BOUNDED(6),
    BOUND_FAILED(7), CONNING(8), CONNED(9), DISCONN(10);

    private int num;

    BLUETOOTH_STATE(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
