/*
 * Sends protocol messages to one peer over a SocketChannel. Each send path encodes a message
 * object with AnnotationCodec, wraps the bytes in a frame with ByteFrameCodec, writes the frame to
 * the channel and logs it as hex. sendSuccess and sendError set the result code and then hand off
 * to sendRespond, while sendRaw frames bytes the caller has already built. Every send returns
 * silently when the channel is not connected. A ClosedChannelException closes the channel, so
 * later sends find it disconnected.
 */
package com.pelvonix.bluetooth.simplevnmp.entity;

import com.pelvonix.bluetooth.simplevnmp.callback.Logger;
import com.pelvonix.bluetooth.simplevnmp.callback.SilentLogger;
import com.pelvonix.bluetooth.simplevnmp.codec.AnnotationCodec;
import com.pelvonix.bluetooth.simplevnmp.entity.config.WifiBluetoothConfig;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ErrorRsp;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.Respond;
import com.pelvonix.bluetooth.simplevnmp.frame.ByteFrameCodec;
import com.pelvonix.bluetooth.simplevnmp.frame.FrameCodec;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SocketChannel;
import java.util.Date;

/**
 *
 *         消息会话
 * 该文件编码为UTF-8
 */
public class MessageSession {


    private SocketChannel channel;

    public Date lastActivity;

    /**
     * Only encode is used here, and ByteFrameCodec.encode works on local buffers, so one instance
     * serves every send.
     */
    private FrameCodec<byte[]> codec;

    public MessageSession(SocketChannel channel) {
        codec = new ByteFrameCodec();
        this.channel = channel;
    }

    /**
     * Starts as a SilentLogger, so the send paths never need a null check; setLogger replaces it.
     */
    private Logger logger = new SilentLogger();

    public SocketChannel getChannel() {
        return this.channel;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * Builds a WifiBluetoothConfig from vnmp to the given node, with the caller's sequence,
     * isRelogin set to 1 and both enable bytes set to 0xFF. It then frames the config and writes
     * it.
     */
    public void sendRequest(MessageNode dest, int sequence) {
        if (!channel.isConnected()) return;
        WifiBluetoothConfig config = new WifiBluetoothConfig();
        config.src = MessageNode.vnmp;
        config.dest = dest;
        config.seq = sequence;
        config.isRelogin = 1;
        config.bluetoothEnable = (byte) 0xff;
        config.wifiEnable = (byte) 0xff;
        byte[] buff = new AnnotationCodec<>().encode(config);
        byte[] packet = codec.encode(buff);
        try {
            this.channel.write(ByteBuffer.wrap(packet));
            String msg = ByteArrayUtil.toHexString(packet, 0, packet.length);
            String from = "0.0.0.0:" + String.valueOf(channel.socket().getLocalPort());
            String to = channel.socket().getInetAddress().getHostName() + ":" + String.valueOf(channel.socket().getPort());
            logger.debug("[RESPOND][" + from + "->" + to + "]:" + msg);
        } catch (ClosedChannelException ex) {
            logger.error(ex);
            try {
                this.channel.close();
            } catch (IOException ex1) {
                logger.error(ex1);
            }
        } catch (IOException ex) {
            logger.error(ex);
        }
    }



    /**
     * Overwrites any result already set on rsp with 0 before sending.
     */
    public void sendSuccess(Respond rsp, Class<?> clazz) {
        rsp.result = 0;
        this.sendRespond(rsp, clazz);
    }

    /**
     * Frames the given bytes without adding or checking any header fields.
     */
    public void sendRaw(byte[] packet) {
        if (!channel.isConnected()) return;
        packet = codec.encode(packet);
        logger.debug("[SEND]wrap bytes");
        try {
            this.channel.write(ByteBuffer.wrap(packet));
        } catch (ClosedChannelException ex) {
            logger.error("客户端已经关闭连接");
            logger.debug(ex);
            try {
                this.channel.close();
            } catch (IOException ex1) {
                logger.error(ex1);
            }
        } catch (IOException ex) {
            logger.error(ex);
        }
        // Unlike sendRespond, this hex log comes after the try block, so it is written even when
        // the write failed.
        String msg = ByteArrayUtil.toHexString(packet, 0, packet.length);
        String from = "0.0.0.0:" + String.valueOf(channel.socket().getLocalPort());
        String to = channel.socket().getInetAddress().getHostName() + ":" + String.valueOf(channel.socket().getPort());
        logger.debug("[SEND][" + from + "->" + to + "]:" + msg);
    }

    /**
     * Logs a warning, then sends an ErrorRsp from vnmp with result 1 and the error code as its
     * reason. The uid appears only in the log, not in the response.
     */
    public void sendError(byte[] uid, MessageType msgType, MessageNode dest, int sequence, byte errcode) {
        logger.warn("[RESPOND][dest:" + dest.toString() + ",type:" +
                msgType.getName() + ",uid:" + ByteArrayUtil.toHexString(uid) + "] error code:" + ByteArrayUtil.toHexString(errcode));
        ErrorRsp rsp = new ErrorRsp();
        rsp.msgType = msgType;
        rsp.seq = sequence;
        rsp.src = MessageNode.vnmp;
        rsp.dest = dest;
        rsp.result = 1;
        rsp.reason = errcode;

        this.sendRespond(rsp, ErrorRsp.class);
    }

    public void sendRespond(Respond rsp, Class<?> clazz) {
        // The order matters: AnnotationCodec produces the message bytes, then codec.encode adds 7E
        // A5 at the front, doubles every 7E byte and appends 7E 0D.
        if (!channel.isConnected()) return;
        byte[] buff = new AnnotationCodec<>().encode(rsp);
        byte[] packet = codec.encode(buff);
        try {
            this.channel.write(ByteBuffer.wrap(packet));
            String msg = ByteArrayUtil.toHexString(packet, 0, packet.length);
            String from = "0.0.0.0:" + String.valueOf(channel.socket().getLocalPort());
            String to = channel.socket().getInetAddress().getHostName() + ":" + String.valueOf(channel.socket().getPort());
            logger.debug("[RESPOND][" + from + "->" + to + "]:" + msg);
        } catch (ClosedChannelException ex) {
            logger.error(ex);
            try {
                this.channel.close();
            } catch (IOException ex1) {
                logger.error(ex1);
            }
        } catch (IOException ex) {
            logger.error(ex);
        }
    }

}
