/*
 * Target that MessageQueue hands each message to, both on first send and on resend.
 */
package com.pelvonix.bluetooth.messaging;

public interface MessageReceiver {

    void deliver(Message2 message);

}
