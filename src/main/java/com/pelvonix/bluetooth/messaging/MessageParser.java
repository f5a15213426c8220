/*
 * Converts raw request and response bytes into messages and derives the key used to match them.
 */
package com.pelvonix.bluetooth.messaging;

public interface MessageParser {

    /**
     * 从请求数据中解析出消息
     */
    Message2 parseRequest(byte[] reqdata);

    /**
     * 从消息中取出一个key 用于后续简化对消息的处理如过滤等
     */
    String extractKey(Message2 request);

    /**
     * 对返回进行解析 得到消息
     */
    Message2 parseResponse(byte[] respData);

}
