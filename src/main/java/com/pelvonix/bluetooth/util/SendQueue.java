package com.pelvonix.bluetooth.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Packets waiting to be written; the head is the one in flight. The retry count belongs to the
 * head: it may be written again MAX_RETRY times (BleService's maxRetries) before it is given up.
 */
public class SendQueue {

    private static final int MAX_RETRY = 1;

    private final List<byte[]> packets = new ArrayList<>();
    private int retryCount = 0;

    public synchronized void addAll(List<byte[]> list) {
        packets.addAll(list);
    }

    public synchronized byte[] peek() {
        return packets.isEmpty() ? null : packets.get(0);
    }

    public synchronized void removeFirst() {
        if (!packets.isEmpty()) {
            packets.remove(0);
        }
    }

    public synchronized boolean isEmpty() {
        return packets.isEmpty();
    }

    public synchronized List<byte[]> getPackets() {
        return packets;
    }

    /**
     * Drops every packet and the retry count.
     */
    public synchronized void reset() {
        packets.clear();
        retryCount = 0;
    }

    public synchronized void increaseRetry() {
        retryCount++;
    }

    public synchronized boolean isRetryExhausted() {
        return retryCount > MAX_RETRY;
    }

    public synchronized void resetRetry() {
        retryCount = 0;
    }

    public synchronized int getRetryCount() {
        return retryCount;
    }
}
