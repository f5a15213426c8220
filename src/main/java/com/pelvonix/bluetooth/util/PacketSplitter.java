package com.pelvonix.bluetooth.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts data into packets of at most packetSize bytes, in order; the last one may be shorter.
 */
public class PacketSplitter {

    public List<byte[]> split(byte[] data, int packetSize) {
        List<byte[]> packets = new ArrayList<>();
        for (int start = 0; start < data.length; start += packetSize) {
            int length = Math.min(packetSize, data.length - start);
            byte[] packet = new byte[length];
            System.arraycopy(data, start, packet, 0, length);
            packets.add(packet);
        }
        return packets;
    }
}
