/*
 * Firmware version the box reports: 16 bytes read as a string right after the result byte at
 * off_head.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

/**
 * Box's firmware version.
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class ResponseICUVersion extends Respond {
    private static final long serialVersionUID = 1L;

    @ProtocolField(offset = off_head + 1, length = 16)
    public String version;
}
