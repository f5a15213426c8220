/*
 * The base protocol message, which adds a message type and a three-byte terminal number to the
 * header, plus iccid and uname. The packet constructor first lets MessageHeader parse bytes 0 to
 * 5. When at least ten bytes are present, it picks the message type family from the source or
 * destination node, decodes byte 6 as the type code and copies bytes 7 to 9 into uid. copyFrom and
 * toString build on the header's fields.
 */
package com.pelvonix.bluetooth.simplevnmp.entity;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumIcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSdkMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.IcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.SdkMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.SmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Date;

/**
 *
 *         协议消息基类
 * 该文件编码为UTF-8
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class ProtocolMessage extends MessageHeader {
    private static final long serialVersionUID = -6464184438782128578L;
    /**
     * The header ends with the three uid bytes at 7 to 9. A shorter packet leaves msgType null and
     * keeps the all-zero uid.
     */
    protected static final int off_head = 10;

    /**
     * 消息类型地址, 根据不同的来源地址动态关联不同的消息类型.
     */
    public MessageType msgType;

    /**
     * 终端号
     */
    @ProtocolField(offset = 7, length = 3)
    public byte[] uid = new byte[3];

    public String iccid;

    public byte[] uname;

    public ProtocolMessage() {
    }

    public ProtocolMessage(byte[] packet) {
        super(packet);
        if (packet.length < off_head) {
            return;
        }

        // 从数据包中获取消息类型信息
        if (dest == MessageNode.vnmp || src == MessageNode.vnmp) {
            // The node checks run in the order vnmp, sdk, smp, so a packet between vnmp and sdk
            // gets an Icu type. When no node matches, msgType stays null.
            msgType = new IcuMessageType(EnumIcuMessageType.valueOf(packet[MessageHeader.offset_signal]));
        } else if (dest == MessageNode.sdk || src == MessageNode.sdk) {
            msgType = new SdkMessageType(EnumSdkMessageType.valueOf(packet[MessageHeader.offset_signal]));
        } else if (dest == MessageNode.smp || src == MessageNode.smp) {
            msgType = new SmpMessageType(EnumSmpMessageType.valueOf(packet[MessageHeader.offset_signal]));
        }

        // 终端号紧跟在消息类型字节之后
        System.arraycopy(packet, 7, uid, 0, 3);
    }

    /**
     * 复制属性
     * 
     * @param msg
     */
    public void copyFrom(ProtocolMessage msg) {
        if (msg == null)
            return;
        // These are plain assignments: the uid, uname and origin arrays are shared with msg rather
        // than copied, and iccid and client are left unchanged.
        len = msg.len;
        dest = msg.dest;
        src = msg.src;
        seq = msg.seq;
        msgType = msg.msgType;
        uid = msg.uid;
        host = msg.host;
        port = msg.port;
        reportedTime = msg.reportedTime;
        uname = msg.uname;
        origin = msg.origin;
    }

    /**
     * Declared at byte 6 with a length of 1. It dereferences msgType, so msgType must be set
     * before this is called.
     */
    @ProtocolField(offset = MessageHeader.offset_signal, length = 1)
    public Short getMsgType() {
        return msgType.getUnsignedValue();
    }

    public Date getReportedTime() {
        return this.reportedTime;
    }

    public byte[] getUid() {
        return this.uid;
    }

    public byte[] getUname() {
        return this.uname;
    }

    @ProtocolField(offset = 2, length = 5)
    public void setMsgType(byte[] typeBuff) {
        // typeBuff holds the five bytes from packet offset 2 and needs at least five entries:
        // typeBuff[0] is dest, typeBuff[1] is src and typeBuff[4] is the type byte at offset 6.
        // Here an icu node picks the Icu family, and a pair with neither icu nor sdk leaves
        // msgType unchanged.
        if (MessageNode.valueOf(typeBuff[0]) == MessageNode.icu || MessageNode.valueOf(typeBuff[1]) == MessageNode.icu) {
            msgType = new IcuMessageType(EnumIcuMessageType.valueOf(typeBuff[4]));
        } else if (MessageNode.valueOf(typeBuff[0]) == MessageNode.sdk || MessageNode.valueOf(typeBuff[1]) == MessageNode.sdk) {
            msgType = new SdkMessageType(EnumSdkMessageType.valueOf(typeBuff[4]));
        }
    }

    public void setReportedTime(Date reportedTime) {
        this.reportedTime = reportedTime;
    }

    public void setUid(byte[] uid) {
        this.uid = uid;
    }

    public void setUname(byte[] uname) {
        this.uname = uname;
    }

    public static int getOffHead() {
        return off_head;
    }

    @Override
    public String toString() {
        String prefix = super.toString();

        // Any Throwable raised while formatting the type, uid or uname is printed and swallowed,
        // so the header text is still returned.
        try {
            prefix += "type:" + (this.msgType != null ? this.msgType.getName() : "")
                    + "uid:" + (this.uid != null ? ByteArrayUtil.toHexString(this.uid) : "");

            if (uname != null) {
                prefix += ",uname:" + ByteArrayUtil.toLong(this.uname);
            }
            prefix += ";";
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }

        return prefix;
    }
    
}
