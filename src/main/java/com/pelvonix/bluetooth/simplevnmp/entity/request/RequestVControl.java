/*
 * Vehicle control request whose command is written as one byte at off_head + 36, just past the
 * 20-byte vkey and 16-byte smpId of BaseRequest.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

/**
 * Vehicle control request (doors, engine, air conditioning); the command goes as its byte value
 * right after the smpId.
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class RequestVControl extends BaseRequest {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as ControlCmd.unknown, so a request sent without setting a command carries that
     * value's byte.
     */
    public ControlCmd command = ControlCmd.unknown;

    public RequestVControl(EnumSmpMessageType type, String vkey, String smpId) {
        super(type, vkey, smpId);
    }

    @ProtocolField(offset = off_head + 36, length = 1)
    public byte getCommand() {
        return command.getValue();
    }

    @ProtocolField(offset = off_head + 36, length = 1)
    public void setCommand(byte value) {
        this.command = ControlCmd.valueOf(value);
    }
}
