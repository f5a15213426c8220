package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.ProtocolMessage;

/**
 * A response: the first body byte is the result, 0 for success.
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class Respond extends ProtocolMessage {
    private static final long serialVersionUID = 1L;

    @ProtocolField(offset = off_head, length = 1)
    public byte result;
}
