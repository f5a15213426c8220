package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

/**
 * Car state reported by the box: the door status code (see DoorStatus).
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class ResponseICUQuery extends Respond {
    private static final long serialVersionUID = 1L;

    @ProtocolField(offset = off_head + 1, length = 1)
    public byte doorStatus;
}
