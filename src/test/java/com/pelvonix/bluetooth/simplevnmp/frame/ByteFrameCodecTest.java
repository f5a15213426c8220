/*
 * Encodes a five-byte payload, checks the exact frame and decodes it back from a stream with two
 * noise bytes in front. The decoder must return exactly one payload, equal to the original.
 */
package com.pelvonix.bluetooth.simplevnmp.frame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteFrameCodecTest {

    @Test
    public void frameRoundTripEscapesFlagBytesAndSkipsNoise() {
        ByteFrameCodec codec = new ByteFrameCodec();
        byte[] payload = {0x01, 0x7E, 0x02, (byte) 0xA5, 0x0D};
        byte[] frame = codec.encode(payload);
        // The frame opens with 0x7E 0xA5 and closes with 0x7E 0x0D. The payload's 0x7E is doubled,
        // while its own 0xA5 and 0x0D pass through unchanged.
        assertArrayEquals(new byte[]{0x7E, (byte) 0xA5, 0x01, 0x7E, 0x7E, 0x02, (byte) 0xA5, 0x0D, 0x7E, 0x0D}, frame);

        List<byte[]> got = new ArrayList<>();
        byte[] stream = new byte[frame.length + 2];
        stream[0] = 0x33; // noise before the frame is skipped
        // A lone 0xA5 without a leading 0x7E must not start a frame.
        stream[1] = (byte) 0xA5;
        System.arraycopy(frame, 0, stream, 2, frame.length);
        codec.decode(stream, got::add);
        assertEquals(1, got.size());
        assertArrayEquals(payload, got.get(0));
    }
}
