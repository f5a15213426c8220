/*
 * Seven constants carrying int codes 0 through 6 in declaration order, read back through getCode;
 * there is no lookup from code to constant.
 */
package com.syroria.son.utilssupport.dbm;

public enum DBMBehavior {

    DBM_IDLE_SPEED(0),
    DBM_OVER_SPEED(1),
    DBM_QUICK_START(2),
    DBM_QUICK_STOP(3),
    DBM_QUICK_TURN_LEFT(4),
    DBM_QUICK_TURN_RIGHT(5),
    DBM_COLLIDE(6);

    private int code;

    private DBMBehavior(int code) {

        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
