/*
 * Maps one-byte vehicle control codes (door lock and unlock, engine start and stop, air
 * conditioning on and off) to constants. Any unlisted byte resolves to unknown, and each constant
 * has a Chinese display label.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.enums;

public enum ControlCmd {
    unlockDoor((byte)0x11), lockDoor((byte)0x10), firing((byte)0x21), misfire((byte)0x20),
    startAC((byte)0x31), stopAC((byte)0x30),unknown((byte)0xff);

    private byte value;

    private ControlCmd(byte value) {
        this.value = value;
    }

    /**
     * This overload takes a byte, not the enum's built-in String lookup. Any byte not listed,
     * including 0xff itself, falls through to unknown, so it never returns null. For example, 0x31
     * gives startAC.
     */
    public static ControlCmd valueOf(byte cmd) {
        switch (cmd) {
            case 0x11:
                return unlockDoor;
            case 0x10:
                return lockDoor;
            case 0x21:
                return firing;
            case 0x20:
                return misfire;
            case 0x31:
                return startAC;
            case 0x30:
                return stopAC;
        }
        return unknown;
    }

    public byte getValue() {
        return value;
    }

    /**
     * Switches on the constant rather than the byte. unknown and any constant added later without
     * a case get the default label.
     */
    public String toChiness() {
        switch (this) {
            case unlockDoor:
                return "打开车锁";
            case lockDoor:
                return "关闭车锁";
            case firing:
                return "启动";
            case misfire:
                return "熄火";
            case startAC:
                return "打开空调";
            case stopAC:
                return "关闭空调";
            default:
                return "未知状态";
        }
    }


}
