/*
 * The protocol endpoints, each bound to the one-byte code in its comment; unknown carries -1,
 * which is 0xFF. valueOf(byte) maps a wire byte to its constant, and toChiness maps a constant to
 * a Chinese display label. Both fall back to unknown, or to its label, for any code not listed.
 */
package com.pelvonix.bluetooth.simplevnmp.entity;

/**
 * 消息节点。标识过程控制协议的消息来源和目的地
 * <p>
 * 该文件编码为UTF-8
 */
public enum MessageNode {
    /**
     * 1 车联网管理平台
     */
    vnmp((byte) 0x01),
    /**
     * 2 租车运营平台
     */
    vrbp((byte) 0x02),
    /**
     * 3 车联网消息网关
     */
    gateway((byte) 0x03),
    /**
     * 4 车联网消息接口
     */
    sdk((byte) 0x04),
    /**
     * 17 车载信息云单元
     */
    icu((byte) 0x11),
    /**
     * 33 智能手机
     */
    smp((byte) 0x21),
    unknown((byte) -1);

    private MessageNode(byte index) {
        this.value = index;
    }

    /**
     * This overloads the implicit valueOf(String). For example, byte 0x11 returns icu and byte
     * 0x05 returns unknown.
     */
    public static MessageNode valueOf(byte index) {
        switch (index) {
        case 0x01:
            return vnmp;
        case 0x02:
            return vrbp;
        case 0x03:
            return gateway;
        case 0x04:
            return sdk;
        case 0x11:
            return icu;
        case 0x21:
            return smp;
        default:
            return unknown;
        }
    }

    private byte value;

    public byte getValue() {
        return this.value;
    }

    public String toChiness() {
        switch (this.value) {
        case 0x01:
            return "车联网管理平台";
        case 0x02:
            return "租车运营平台";
        case 0x03:
            return "车联网消息网关";
        case 0x04:
            return "车联网消息接口";
        case 0x11:
            return "车载信息云单元";
        case 0x21:
            return "智能手机";
        default:
            return "未知";
        }
    }
}
