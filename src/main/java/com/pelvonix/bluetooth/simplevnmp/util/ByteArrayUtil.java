/*
 * Static helpers between numbers, byte arrays and text for the protocol code: big-endian and
 * little-endian packing of int and long, reading back a byte range of any length, and hex and
 * binary strings. The int and short readers call the long readers and narrow the result, so every
 * range read shares one of two loops.
 */
package com.pelvonix.bluetooth.simplevnmp.util;

/**
 * Conversions between numbers and byte arrays. "to..." reads and writes high byte first,
 * "little..." low byte first; a read of n bytes gathers exactly those n bytes.
 */
public class ByteArrayUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] toBytes(long value) {
        byte[] bytes = new byte[8];
        // Fills from the last index backwards, so the lowest byte ends up last: 0x0102 gives 00 00
        // 00 00 00 00 01 02.
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    public static byte[] toLittleBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }

    public static byte[] toLittleBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    public static long toLong(byte[] bytes, int offset, int length) {
        long value = 0;
        for (int i = offset; i < offset + length; i++) {
            // Each byte is masked to 0..255 before it is shifted in, so 0xFF adds 255 rather than
            // -1. Bytes {0x01, 0x02} give 0x0102 = 258; a range of more than eight bytes keeps
            // only the last eight.
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public static long toLong(byte[] bytes) {
        return toLong(bytes, 0, bytes.length);
    }

    public static int toInt(byte[] bytes, int offset, int length) {
        // Narrowing keeps the low 32 bits, so a 5-byte range loses its first byte.
        return (int) toLong(bytes, offset, length);
    }

    public static int toInt(byte[] bytes) {
        return toInt(bytes, 0, bytes.length);
    }

    public static short toShort(byte[] bytes, int offset, int length) {
        return (short) toLong(bytes, offset, length);
    }

    public static short toShort(byte[] bytes) {
        return toShort(bytes, 0, bytes.length);
    }

    public static long littleToLong(byte[] bytes, int offset, int length) {
        long value = 0;
        // Walks from the highest index down, so the last byte becomes the most significant: {0x01,
        // 0x02} gives 0x0201 = 513.
        for (int i = offset + length - 1; i >= offset; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public static long littleToLong(byte[] bytes) {
        return littleToLong(bytes, 0, bytes.length);
    }

    public static int littleToInt(byte[] bytes, int offset, int length) {
        return (int) littleToLong(bytes, offset, length);
    }

    public static int littleToInt(byte[] bytes) {
        return littleToInt(bytes, 0, bytes.length);
    }

    public static short littleToShort(byte[] bytes, int offset, int length) {
        return (short) littleToLong(bytes, offset, length);
    }

    public static short littleToShort(byte[] bytes) {
        return littleToShort(bytes, 0, bytes.length);
    }

    public static String toHexString(byte[] bytes, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            // Masking after the shift keeps the high digit in 0..15 for negative bytes: 0xA5 gives
            // "A5".
            sb.append(HEX[(bytes[i] >> 4) & 0x0F]).append(HEX[bytes[i] & 0x0F]);
        }
        return sb.toString();
    }

    public static String toHexString(byte[] bytes) {
        // A null array gives an empty string.
        return bytes == null ? "" : toHexString(bytes, 0, bytes.length);
    }

    public static String toHexString(byte value) {
        return toHexString(new byte[]{value});
    }

    /**
     * Two hex digits per byte; an odd count gets a leading 0.
     */
    public static byte[] hexStringToBytes(String hex) {
        // "ABC" becomes "0ABC" and then {0x0A, 0xBC}; a non-hex pair throws NumberFormatException
        // from Integer.parseInt.
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Eight '0'/'1' characters per byte, highest bit first.
     */
    public static String toBinary(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 8);
        for (byte b : bytes) {
            for (int bit = 7; bit >= 0; bit--) {
                sb.append((b >> bit) & 1);
            }
        }
        return sb.toString();
    }

    /**
     * The eight bits of a byte as 0/1 values, highest bit at index 0.
     */
    public static byte[] getBooleanArray(byte value) {
        byte[] bits = new byte[8];
        for (int i = 7; i >= 0; i--) {
            // Each step takes the lowest bit into the slot from the end: 0x05 gives
            // {0,0,0,0,0,1,0,1}.
            bits[i] = (byte) (value & 1);
            value = (byte) (value >> 1);
        }
        return bits;
    }
}
