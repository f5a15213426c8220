/*
 * Receives each decoded frame that a FrameCodec delivers during decode.
 */
package com.pelvonix.bluetooth.simplevnmp.frame;

/**
 *
 *         解码回调方法
 * 该文件编码为UTF-8
 */
public interface FrameCallback<T> {
    void exec(T msg);
}
