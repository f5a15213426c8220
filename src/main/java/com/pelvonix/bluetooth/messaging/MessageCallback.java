/*
 * Callbacks for a message's reply, or its timeout after retries.
 */
package com.pelvonix.bluetooth.messaging;

public interface MessageCallback {

    Message2 onResponse(Message2 respData);

    Message2 onTimeout(Message2 rsp,int code);

}
