/*
 * Checks the retry and receive paths of MessageLink. With the queue timeout at 0, one dispatched
 * message must be delivered three times and then leave the pending queue, and the third delivery
 * must carry retryCount 3. Bytes passed to receive must reach the listener once, parsed by the
 * test parser.
 */
package com.pelvonix.bluetooth.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MessageLinkTest {

    /**
     * Requests and responses parse the same way, and the key is the first data byte as text, so
     * {7} has key "7".
     */
    private static final MessageParser PARSER = new MessageParser() {
        @Override public Message2 parseRequest(byte[] reqdata) { Message2 m = new Message2(); m.setData(reqdata); return m; }
        @Override public String extractKey(Message2 request) { return String.valueOf(request.getData()[0]); }
        @Override public Message2 parseResponse(byte[] respData) { return parseRequest(respData); }
    };

    @Test
    public void unansweredMessageGoesOutThreeTimesThenIsDropped() throws InterruptedException {
        final List<Message2> delivered = Collections.synchronizedList(new ArrayList<Message2>());
        MessageLink link = new MessageLink(new MessageReceiver() {
            @Override public void deliver(Message2 message) { delivered.add(message); }
        }, PARSER);
        // A timeout of 0 makes every pending message due for resend at once, so the retries run
        // without waiting.
        link.queue.timeout = 0;
        link.dispatch(new byte[]{7});
        // Polls for up to 8 seconds, locking on pending as the queue does, until the message has
        // been dropped.
        long deadline = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < deadline) {
            synchronized (link.queue.pending) {
                if (link.queue.pending.isEmpty()) break;
            }
            Thread.sleep(50);
        }
        assertEquals(3, delivered.size());
        assertEquals(3, delivered.get(2).retryCount);
    }

    @Test
    public void receivedBytesReachListenerParsed() {
        final List<Message2> answers = new ArrayList<>();
        // No receiver is needed because only the incoming path is used here.
        MessageLink link = new MessageLink(null, PARSER);
        link.setListener(new MessageCallback() {
            @Override public Message2 onResponse(Message2 respData) { answers.add(respData); return respData; }
            @Override public Message2 onTimeout(Message2 rsp, int code) { return rsp; }
        });
        link.receive(new byte[]{9, 1});
        assertEquals(1, answers.size());
        assertArrayEquals(new byte[]{9, 1}, answers.get(0).getData());
    }
}
