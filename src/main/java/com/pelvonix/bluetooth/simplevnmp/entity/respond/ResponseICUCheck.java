package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

/**
 * Box's self-check outcome; the result byte is 0 when the check passed.
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class ResponseICUCheck extends Respond {
    private static final long serialVersionUID = 1L;
}
