/*
 * Per-message holder for MessageQueue: the raw data, and the sendTime and retryCount it updates on
 * each delivery.
 */
package com.pelvonix.bluetooth.messaging;

public class Message2 {

    byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    int type; //消息类型
    //消息重发次数
    int retryCount;
    //消息在重发队列里中的key
    String key;
    private Object lock = new Object();
    long sendTime;
    private static Message2 instance ;
}
