/*
 * Tracks sent messages until a reply arrives, resending them from a background worker. enqueue
 * parses bytes with the link's parser, adds the message to pending, delivers it through the link's
 * receiver and starts the worker. complete parses a reply, notifies the link's listener and
 * removes it from pending. The worker polls once a second while pending is non-empty and exits
 * when it empties. The pending list is guarded by its own monitor, running by the queue's monitor,
 * and deliveries by the receiver's monitor.
 */
package com.pelvonix.bluetooth.messaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageQueue {
    MessageLink connection;
    /**
     * Counts deliveries including the first: the send in enqueue already sets retryCount to 1, so
     * a message is delivered at most 3 times before it times out.
     */
    int maxRetries = 3;
    boolean running = false;
    /**
     * Milliseconds since the last delivery before a message is due; with the one-second poll, a
     * resend comes roughly 3 to 4 seconds after the previous send.
     */
    long timeout = 3000;
    List<Message2> pending = new ArrayList<Message2>();
    Map<String,MessageCallback> callbacks = new HashMap<String, MessageCallback>();

    private synchronized void startWorker() {
        // The running flag keeps at most one worker alive; a call while one runs returns at once.
        if (!running) {
            running = true;

            Thread thread = new Thread(new Runnable() {
                public void run() {
                    System.out.println("轮训线程启动" + pending.isEmpty());

                    while(pending.size() > 0) {
                        System.out.print("notEmpty");

                        List<Message2> snapshot;
                        synchronized (pending) {
                            // Scanning a copy lets enqueue and complete change pending during the
                            // pass without a ConcurrentModificationException.
                            snapshot = new ArrayList<Message2>(pending);
                        }
                        for(Message2 m : snapshot) {
                            if(System.currentTimeMillis() - m.sendTime >= timeout) {
                                if(m.retryCount < maxRetries) {
                                    System.out.print("重发消息");
                                    resend(m);
                                } else {
                                    System.out.print("消息发送操时");
                                    synchronized (pending) {
                                        pending.remove(m);
                                    }
                                    // 超时回调
                                    MessageCallback lis = callbacks.get(connection.getProtocol().extractKey(m));
                                    if (lis != null) {
                                        // The callback is looked up by the parser's key for the
                                        // message, and the timeout code passed is 300.
                                        lis.onTimeout(m, 300);
                                    }
                                    // Stops this pass right after removing the message. Any
                                    // other due messages wait for the next pass.
                                    break;
                                }
                            }
                        }
                        try {
                            Thread.currentThread().sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    System.out.print("轮训线程结束");
                    // A message enqueued after the loop saw an empty list but before running is
                    // cleared would otherwise get no worker, so the flag is cleared and the list
                    // rechecked under the same lock startWorker holds.
                    synchronized (MessageQueue.this) {
                        running = false;
                        if (!pending.isEmpty()) {
                            startWorker();
                        }
                    }
                }
            });
            thread.start();
        }
    }

    private void resend(Message2 msg){
        // Locking the receiver stops the worker and enqueue or retryByKey callers from delivering
        // through it at once; sendTime is stamped first so the timeout counts from this send.
        synchronized (connection.getHandler()){
            msg.sendTime = System.currentTimeMillis();
            msg.retryCount++;
            connection.getHandler().deliver(msg);
        }
    }

    public MessageQueue(MessageLink connection) {
        this.connection = connection;
    }

    /**
     * 对消息重发
     * @param event
     */
    void retryByKey(Message2 event){
        // Resends, counting it as a retry, every pending message whose key equals the event's key;
        // the event itself is neither queued nor sent.
        List<Message2> snapshot;
        synchronized (pending) {
            snapshot = new ArrayList<Message2>(pending);
        }
        for (Message2 entry : snapshot) {
            if (connection.getProtocol().extractKey(entry).equals(connection.getProtocol().extractKey(event))) {
                resend(entry);
            }
        }
    }

    /**
     * 调度消息
     * @param data
     */
    void enqueue(byte[] data) {
        if(connection.getProtocol() == null){
            throw new RuntimeException("messageAns can not null");
        }
        Message2 msg = connection.getProtocol().parseRequest(data);
        connection.getProtocol().extractKey(msg);

        synchronized (pending) {
            // Added before the first send so the worker sees it as soon as it starts.
            pending.add(msg);
        }

        //发送数据
        resend(msg);

        startWorker();

    }

    /**
     * 删除消息
     * @param respData
     */
    void complete(byte[] respData) {
        if(connection.getProtocol() == null ){
            throw new RuntimeException("MessageAnys can not Null");
        }

        Message2 resp = connection.getProtocol().parseResponse(respData);

        connection.getProtocol().extractKey(resp);
        if(connection.getListener() != null ){

            // The listener sees the reply before it is removed from pending.
            connection.getListener().onResponse(resp);
        }

        synchronized (pending) {
            pending.remove(resp);
        }
        System.out.println(pending.size());
    }
}
