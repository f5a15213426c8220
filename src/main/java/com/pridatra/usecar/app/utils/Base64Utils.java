/*
 * Converts between bytes and Base64 text using the standard alphabet with '=' padding. encode
 * packs each three input bytes into a 24-bit number and emits four 6-bit alphabet indexes, adding
 * a space after every fifteen groups. decode skips whitespace between four-character groups and
 * maps each character back through decodeChar. It writes the recovered bytes into a
 * ByteArrayOutputStream, which decode returns as an array. The spaces encode adds fall between
 * groups, where the decoder skips them, so encode's output decodes back to the original bytes.
 */
package com.pridatra.usecar.app.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * <pre>
 *     @desc   : BASE64工具类
 * </pre>
 */

public class Base64Utils {

    /**
     * 编码
     */
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * 实现BASE64的编码
     *
     * @param data 要编码的数据
     * @return 编码后的字符串
     */
    public static String encode(byte[] data) {
        int start = 0;
        int len = data.length;
        StringBuffer buf = new StringBuffer(data.length * 3 / 2);
        // end is the last index where a full three-byte group can still start; for 7 bytes it is
        // 4, so groups start at 0 and 3 and the loop leaves i at 6 with one byte left over.
        int end = len - 3;
        int lineLen = 0;
        int i = start;
        while (i <= end) {
            // The & 0x0ff masks undo sign extension of Java's signed bytes, so a byte of -1
            // contributes 255 instead of setting all the high bits.
            int d = ((((int) data[i]) & 0x0ff) << 16) |
                    ((((int) data[i + 1]) & 0x0ff) << 8) |
                    (((int) data[i + 2]) & 0x0ff);
            buf.append(ALPHABET[(d >> 18) & 63]);
            buf.append(ALPHABET[(d >> 12) & 63]);
            buf.append(ALPHABET[(d >> 6) & 63]);
            buf.append(ALPHABET[d & 63]);
            i += 3;
            // lineLen is compared before it is incremented, so the 15th group sees 14, resets the
            // counter and appends a space; a space therefore follows every 60 output characters.
            if (lineLen++ >= 14) {
                lineLen = 0;
                buf.append(" ");
            }
        }

        // Two leftover bytes give three significant characters plus one '='; for "Ma" (77, 97) d
        // is 0x4D6100, the indexes are 19, 22 and 4, and the output is TWE=.
        if (i == start + len - 2) {
            int d = ((((int) data[i]) & 0x0ff) << 16) |
                    ((((int) data[i + 1]) & 255) << 8);
            buf.append(ALPHABET[(d >> 18) & 63]);
            buf.append(ALPHABET[(d >> 12) & 63]);
            buf.append(ALPHABET[(d >> 6) & 63]);
            buf.append("=");
        } else if (i == start + len - 1) {
            // One leftover byte fills only the top 8 bits, so two characters are emitted and the
            // group is padded with two '='.
            int d = (((int) data[i]) & 0x0ff) << 16;
            buf.append(ALPHABET[(d >> 18) & 63]);
            buf.append(ALPHABET[(d >> 12) & 63]);
            buf.append("==");
        }

        return buf.toString();
    }

    /**
     * Maps one Base64 character to its 6-bit value by alphabet range; '=' maps to 0 so a padded
     * group can still be summed, and any other character throws RuntimeException.
     */
    private static int decodeChar(char ch) {

        // A-Z
        if (ch >= 'A' && ch <= 'Z') {
            return ch - 'A';
        }

        // a-z
        if (ch >= 'a' && ch <= 'z') {
            return ch - 'a' + 26;
        }

        // 0-9
        if (ch >= '0' && ch <= '9') {
            return ch - '0' + 52;
        }

        // plus
        if (ch == '+') {
            return 62;
        }

        // slash
        if (ch == '/') {
            return 63;
        }

        // padding character '='
        if (ch == '=') {
            return 0;
        }

        throw new RuntimeException("unexpected code: " + ch);
    }

    /**
     * 解码并写入流
     *
     * @param data 要解码的字符串
     * @param out  写入的流
     */
    private static void decodeToStream(String data, OutputStream out)
            throws IOException {

        int sIx = 0;
        int eIx = data.length();
        char char1;
        char char2;
        char char3;
        char char4;

        while (true) {
            // (sIx < eIx) means "not all data has been done"
            // (data.charAt(sIx)<=32) means "whitespace, ignore"
            while ((sIx < eIx) && (data.charAt(sIx) <= 32)) {
                sIx++;
            }

            // if end of input, leave now
            if (sIx == eIx) {
                return;
            }

            // Whitespace is skipped only before a group; the four characters of a group are read
            // back to back, so the remaining input must come in complete groups of four or charAt
            // throws StringIndexOutOfBoundsException.
            char1 = data.charAt(sIx++);
            char2 = data.charAt(sIx++);
            char3 = data.charAt(sIx++);
            char4 = data.charAt(sIx++);

            int code = (decodeChar(char1) << 18) + (decodeChar(char2) << 12);
            code += (decodeChar(char3) << 6);
            code += decodeChar(char4);

            int b1 = (code >> 16) & 0x0ff;
            int b2 = (code >> 8) & 0x0ff;
            int b3 = code & 0x0ff;

            // Need to take care of padding characters
            if (char3 == '=') {
                // '=' in the third slot means the group held one byte, so only b1 is written and
                // decoding stops, ignoring anything after the padding.
                out.write(b1);
                return;
            }

            // '=' only in the fourth slot means two bytes; TWE= yields 77 and 97 and decoding
            // stops there.
            if (char4 == '=') {
                out.write(b1);
                out.write(b2);
                return;
            }

            out.write(b1);
            out.write(b2);
            out.write(b3);
        }
    }

    /**
     * BASE64的解码
     *
     * @param base64data 需要解码的数据
     * @return 解码后的数据
     */
    public static byte[] decode(String base64data) {
        // Collects decoded bytes in memory; decode("") returns an empty array, and a null string
        // throws NullPointerException inside decodeToStream.
        ByteArrayOutputStream byteArrayOutputstream = new ByteArrayOutputStream();
        try {
            decodeToStream(base64data, byteArrayOutputstream);
        } catch (java.io.IOException e) {
            throw new RuntimeException();
        }
        byte[] decodedBytes = byteArrayOutputstream.toByteArray();
        try {
            byteArrayOutputstream.close();
        } catch (java.io.IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return decodedBytes;
    }


}
