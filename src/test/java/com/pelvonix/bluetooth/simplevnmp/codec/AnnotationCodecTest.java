/*
 * Encodes a WifiBluetoothConfig and decodes it back. The first two bytes must hold the total
 * length of 94, and the bytes after them must be fixed. Fields that were never set must come back
 * as an empty string or a zero byte, and msgType must be rebuilt from the bytes.
 */
package com.pelvonix.bluetooth.simplevnmp.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelvonix.bluetooth.simplevnmp.entity.MessageNode;
import com.pelvonix.bluetooth.simplevnmp.entity.config.WifiBluetoothConfig;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumIcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import org.junit.Test;

public class AnnotationCodecTest {

    @Test
    public void configMessageRoundTripsWithLengthHeader() {
        WifiBluetoothConfig config = new WifiBluetoothConfig();
        config.src = MessageNode.vnmp;
        config.dest = MessageNode.icu;
        config.seq = 0x0102;
        config.uid = new byte[]{1, 2, 3};
        config.wifiSsid = "car-wifi";
        config.wifiPwd = "secret";
        config.bluetoothSsid = "CARBOX01";
        config.wifiEnable = (byte) 0xff;
        config.isReboot = 1;

        byte[] bytes = new AnnotationCodec<WifiBluetoothConfig>().encode(config);
        // 94 is the whole encoded size, and the first two bytes read as an int must repeat it.
        assertEquals(94, bytes.length);
        assertEquals(94, ByteArrayUtil.toInt(bytes, 0, 2));
        // Fixed bytes from offset 2 to 9; the uid {1, 2, 3} ends the range.
        assertArrayEquals(new byte[]{0x11, 0x01, 0x01, 0x02, 0x24, 1, 2, 3}, java.util.Arrays.copyOfRange(bytes, 2, 10));

        WifiBluetoothConfig back = new WifiBluetoothConfig();
        // msgType is cleared, so apply must rebuild it from the bytes as SYSCONFIG_CMD_REQ.
        back.msgType = null;
        new AnnotationCodec<WifiBluetoothConfig>().apply(back, bytes);
        assertEquals(94, back.len);
        assertEquals(MessageNode.icu, back.dest);
        assertEquals(MessageNode.vnmp, back.src);
        assertEquals(0x0102, back.seq);
        assertEquals(EnumIcuMessageType.SYSCONFIG_CMD_REQ, back.msgType.getEnumValue());
        assertEquals("car-wifi", back.wifiSsid);
        assertEquals("secret", back.wifiPwd);
        assertEquals("CARBOX01", back.bluetoothSsid);
        // bluetoothPwd and bluetoothEnable were never set, so they decode as "" and 0.
        assertEquals("", back.bluetoothPwd);
        assertEquals(Byte.valueOf((byte) 0xff), back.wifiEnable);
        assertEquals(Byte.valueOf((byte) 0), back.bluetoothEnable);
        assertEquals(Byte.valueOf((byte) 1), back.isReboot);
    }
}
