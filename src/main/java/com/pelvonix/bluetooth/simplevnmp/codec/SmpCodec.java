package com.pelvonix.bluetooth.simplevnmp.codec;

import com.pelvonix.bluetooth.simplevnmp.frame.ByteFrameCodec;

import java.util.Arrays;

/**
 * SMP packets on the Bluetooth link: encode appends an XOR checksum of the packet and wraps it in
 * a byte frame. decode takes the content of one received frame, checks and strips the checksum.
 */
public class SmpCodec {

    private static byte checksum(byte[] data, int length) {
        byte sum = 0;
        for (int i = 0; i < length; i++) {
            sum ^= data[i];
        }
        return sum;
    }

    public static byte[] encode(byte[] packet) {
        byte[] body = Arrays.copyOf(packet, packet.length + 1);
        body[packet.length] = checksum(packet, packet.length);
        return new ByteFrameCodec().encode(body);
    }

    /**
     * Throws IllegalArgumentException when the frame is empty or the checksum does not match.
     */
    public static byte[] decode(byte[] frame) {
        if (frame.length == 0 || checksum(frame, frame.length - 1) != frame[frame.length - 1]) {
            throw new IllegalArgumentException("SMP checksum mismatch");
        }
        return Arrays.copyOf(frame, frame.length - 1);
    }
}
