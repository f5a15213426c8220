package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.MessageNode;
import com.pelvonix.bluetooth.simplevnmp.entity.ProtocolMessage;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.SmpMessageType;

/**
 * Phone-to-box request: goes from smp to icu with a new sequence number and carries the vkey
 * that allows it and the phone's smpId. Body fields start at off_head.
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class BaseRequest extends ProtocolMessage implements Request {
    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_SMPID = "0000000000000000";

    @ProtocolField(offset = off_head, length = 20)
    public String vkey;

    @ProtocolField(offset = off_head + 20, length = 16)
    public String smpId;

    public BaseRequest(EnumSmpMessageType type, String vkey, String smpId) {
        this.msgType = new SmpMessageType(type);
        this.src = MessageNode.smp;
        this.dest = MessageNode.icu;
        this.vkey = vkey;
        this.smpId = smpId;
        generateSequence();
    }
}
