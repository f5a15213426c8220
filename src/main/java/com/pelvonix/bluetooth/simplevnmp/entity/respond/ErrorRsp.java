package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

/**
 * Failed response with the error code after the result byte.
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class ErrorRsp extends Respond {
    private static final long serialVersionUID = 1L;

    @ProtocolField(offset = off_head + 1, length = 1)
    public byte reason;
}
