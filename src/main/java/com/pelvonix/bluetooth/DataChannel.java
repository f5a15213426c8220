package com.pelvonix.bluetooth;

/**
 * The byte channel of a live link: write sends to the device, onReceive hands incoming bytes on.
 */
public interface DataChannel {

    void write(byte[] bytes);

    void onReceive(byte[] bytes);
}
