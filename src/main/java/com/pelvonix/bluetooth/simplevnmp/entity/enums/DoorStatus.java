/*
 * Maps integer door and lock status codes to constants and Chinese labels. Code 1 and every
 * unlisted code, plus null in valueOf, resolve to unknown.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.enums;

public enum  DoorStatus {
    open(0x00),unknown(0x01),unlock(0x02),lock((0x03));
    private int value;

    private DoorStatus(int value) {
        this.value = value;
    }

    /**
     * There is no case 1, so unknown is reached by the default path. For example, 1 and 7 both
     * return unknown.
     */
    public static DoorStatus valueOf(Integer status) {
        if (status == null) return unknown;
        switch (status) {
            case 0:
                return open;
            case 2:
                return unlock;
            case 3:
                return lock;
        }
        return unknown;

    }
    /**
     * The static form works from a raw code without building a constant. Unlike valueOf, a null
     * argument is unboxed by the switch and throws NullPointerException.
     */
    public static String toChiness(Integer value){

        switch (value) {
            case 0:
                return "车门打开";
            case 2:
                return "车锁打开";
            case 3:
                return "车锁关闭";
            default:
                return "未知状态";

        }
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Uses the stored code, so unknown (1) takes the default branch.
     */
    public String toChiness(){
        switch (value){
            case 0:
                return "车门打开";
            case 2:
                return "车锁打开";
            case 3:
                return "车锁关闭";
            default:
                return "未知状态";

        }
    }
}
