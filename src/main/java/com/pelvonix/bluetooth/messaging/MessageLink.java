/*
 * Connects a parser, a receiver that sends messages and an optional reply listener to a
 * MessageQueue created with this link. The queue reads the parser, receiver and listener through
 * these getters at each use, so the setters affect later operations. dispatch queues and sends new
 * bytes, receive settles a reply, and send triggers resends.
 */
package com.pelvonix.bluetooth.messaging;

public class MessageLink {

    MessageParser protocol;

    MessageReceiver handler;

    MessageCallback listener;

    MessageQueue queue;

    public MessageLink(MessageReceiver handler, MessageParser protocol) {
        this.queue = new MessageQueue(this);
        this.handler = handler;
        this.protocol = protocol;
    }

    public MessageReceiver getHandler() {
        return handler;
    }

    public void setHandler(MessageReceiver handler) {
        this.handler = handler;
    }

    public MessageCallback getListener() {
        return listener;
    }

    public void setListener(MessageCallback listener) {
        this.listener = listener;
    }

    public MessageParser getProtocol() {
        return protocol;
    }

    public void setProtocol(MessageParser protocol) {
        this.protocol = protocol;
    }

    /**
     * 对队列中同key的消息重发
     *
     * @param bytes
     */
    public void send(byte[] bytes) {
        // This temporary message is used only to obtain a key for matching; it is never queued
        // itself.
        Message2 req = new Message2();
        req.setData(bytes);
        queue.retryByKey(req);
    }

    /**
     * 接收消息
     *
     * @param bytes
     */
    public void receive(byte[] bytes) {
        queue.complete(bytes);
    }

    /**
     * 调度消息
     *
     * @param bytes
     */
    public void dispatch(byte[] bytes) {
        queue.enqueue(bytes);
    }
}
