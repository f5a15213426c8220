/*
 * The common header of protocol messages. It holds the total length, the destination and source
 * nodes and a sequence number, plus the report time, host, port and original bytes. The packet
 * constructor reads dest from byte 2, src from byte 3 and seq from bytes 4 and 5. The
 * @ProtocolField annotations declare the same layout and put len at bytes 0 and 1. Sequence
 * numbers come from one static counter that every instance shares.
 */
package com.pelvonix.bluetooth.simplevnmp.entity;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.io.Serializable;
import java.util.Date;

/**
 *
 *         协议消息标头
 * 该文件编码为UTF-8
 */
@ProtocolField(dataType = "byte", precision = 2, bitOffset = 0)
public class MessageHeader extends BaseFrame implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The index of the first byte after the header, where ProtocolMessage reads the message type.
     * It is also the minimum length the packet constructor will parse.
     */
    protected final static int offset_signal = 6;

    /**
     * 消息总长度
     */
    @ProtocolField(offset = 0, length = 2)
    public short len;
    /**
     * 消息目标地址
     */
    public MessageNode dest = MessageNode.unknown;

    /**
     * 消息源头地址
     */
    public MessageNode src = MessageNode.unknown;

    /**
     * 消息序号
     */
    @ProtocolField(offset = 4, length = 2)
    public int seq;
    
    /**
     * 消息上报时间
     */
    public Date reportedTime = new Date();

    /**
     * 上位机IP地址
     */
    public String host;
    /**
     * 上位机端口
     */
    public int port;
    /**
     * 原始消息
     */
    public transient byte[] origin;

    public transient MessageSession client;


    /**
     * 全局序号
     */
    private static int sequence = 0;

    /**
     * 生成新的序号, 达到65535后重新从0开始
     */
    public void generateSequence() {
        // The counter is incremented before it is assigned, so the first value handed out is 1.
        // From 65534 it becomes 65535, which is reset, so that message gets 0; values stay within
        // 0 to 65534.
        sequence++;
        if (sequence >= 65535) sequence = 0;
        this.seq = sequence;
    }

    public MessageHeader() {
    }

    public MessageHeader(byte[] packet) {
        // A packet shorter than six bytes keeps the defaults: dest and src stay unknown and seq
        // stays 0.
        if (packet.length < offset_signal) {
            return;
        }

        // A byte outside the MessageNode codes maps to unknown instead of throwing.
        this.dest = MessageNode.valueOf(packet[2]);
        this.src = MessageNode.valueOf(packet[3]);
        this.seq = ByteArrayUtil.toInt(packet, 4, 2);
    }

    @ProtocolField(offset = 2, length = 1)
    public byte getDest() {
        return this.dest.getValue();
    }

    public String getHost() {
        return this.host;
    }

    public short getLen() {
        return len;
    }

    public int getPort() {
        return this.port;
    }

    public static int getOffsetSignal() {
        return offset_signal;
    }

    public int getSeq() {
        return seq;
    }

    @ProtocolField(offset = 3, length = 1)
    public byte getSrc() {
        return this.src.getValue();
    }

    /**
     * The byte setters mirror the annotated getters at the same offsets and convert through
     * MessageNode.valueOf.
     */
    @ProtocolField(offset = 2, length = 1)
    public void setDest(byte value) {
        this.dest = MessageNode.valueOf(value);
    }
    
    public void setDest(MessageNode value) {
        this.dest = value;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLen(short len) {
        this.len = len;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public static int getSequence() {
        return sequence;
    }

    public static void setSequence(int sequence) {
        MessageHeader.sequence = sequence;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @ProtocolField(offset = 3, length = 1)
    public void setSrc(byte value) {
        this.src = MessageNode.valueOf(value);
    }
    
    public void setSrc(MessageNode value) {
        this.src = value;
    }

    @Override
    public String toString() {
        String prefix = "";

        prefix += "dest:" + this.dest.toString() + ",source:" + this.src.toString();
        prefix += ",sequence:" + this.seq;
        prefix += ";";

        return prefix;
    }

}
