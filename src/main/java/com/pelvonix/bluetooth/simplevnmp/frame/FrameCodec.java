/*
 * Wraps payloads into frames, and splits incoming data into frames that go to a callback.
 */
package com.pelvonix.bluetooth.simplevnmp.frame;

/**
 *
 *         帧编码解码
 * 该文件编码为UTF-8
 */
public interface FrameCodec<T> {
    public T encode(T msg);
    public void decode(T msg, FrameCallback<T> handler);
}
