package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

/**
 * Box's answer to a vehicle control request: the result and the control command it answers.
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class ResponseVControl extends Respond {
    private static final long serialVersionUID = 1L;

    @ProtocolField(offset = off_head + 1, length = 1)
    public byte controlType;

    public byte getControlType() {
        return controlType;
    }

    public int getResult() {
        return result;
    }
}
