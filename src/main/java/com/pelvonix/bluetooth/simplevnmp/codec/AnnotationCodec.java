/*
 * Maps objects of a class annotated with ProtocolField to and from byte arrays by reflection.
 * encode walks the annotated fields and then the annotated getters; encodeField and encodeGetter
 * turn each value into bytes with encodeValue, place them in a large working buffer at the
 * annotated offset and raise dataLength to the farthest byte written. encode then returns a
 * trimmed copy, optionally with the total length written into it. apply walks the annotated fields
 * and then the annotated setters; decodeField and invokeSetter decode with decodeBytes or
 * decodeBits, by the class annotation's dataType, and store the result. target, buffer, bigEndian,
 * dataLength and bitString are shared instance state set up by encode or apply, and setListener
 * and setPublicOnly configure the instance beforehand.
 */
package com.pelvonix.bluetooth.simplevnmp.codec;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.callback.Logger;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;
import com.pelvonix.bluetooth.simplevnmp.util.DateConverter;
import com.pelvonix.bluetooth.simplevnmp.util.NumberConverter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Locale;

/**
 * 注解编解码器
 */
public class AnnotationCodec<T>  implements Serializer<T, byte[]> {
    /**
     * All state lives on the instance. Every apply or encode replaces target and buffer and
     * starts dataLength or bitString afresh, and bigEndian carries over between calls, so one
     * instance serves one call at a time. In apply, buffer is the caller's own array.
     */
    private byte[] buffer;
    /**
     * 是否高位在前
     */
    private boolean bigEndian = true;
    /**
     * 数据长度
     */
    private int dataLength = 0;
    /**
     * 数据的二进制字符串
     */
    private String bitString = null;
    /**
     * 数据对象
     */
    private T target;
    /**
     * 为true时只处理public的字段和方法（包括从超类继承的），否则处理本类声明的全部字段和方法
     */
    private boolean publicOnly = true;
    /**
     * Receives verbose traces of decoded values, debug notes for values that encode to nothing,
     * and caught exceptions. When it is null, the loops in apply print stack traces and the other
     * handlers drop the error.
     */
    private Logger listener;

    /**
     * Widens a boxed integer to the requested boxed type, reading its bits as unsigned when the
     * target is wider. Byte -1 becomes Integer 255 and Short -2 becomes Long 65534. A value or
     * type outside Byte, Short, Integer and Long comes back unchanged.
     */
    private Object convertNumber(Object value, Class<?> type) {

        if (value instanceof Byte) {

            if (Byte.class.isAssignableFrom(type)) {

                // The cast back to byte drops the mask, so a same-width request returns the
                // original signed byte; -1 stays -1.
                return (byte) (NumberConverter.toByte(value) & 0x00FF);
            } else if (Short.class.isAssignableFrom(type)) {

                return (short) (NumberConverter.toByte(value) & 0x00FF);
            } else if (Integer.class.isAssignableFrom(type)) {

                // Byte -1 is 0xFF after masking, so the Integer result is 255.
                return NumberConverter.toByte(value) & 0x00FF;
            } else if (Long.class.isAssignableFrom(type)) {

                return (long) (NumberConverter.toByte(value) & 0x00FF);
            }
        } else if (value instanceof Short) {
            if (Byte.class.isAssignableFrom(type)) {

                return (byte) (NumberConverter.toShort(value) & 0xFFFF);
            } else if (Short.class.isAssignableFrom(type)) {

                return (short) (NumberConverter.toShort(value) & 0xFFFF);
            } else if (Integer.class.isAssignableFrom(type)) {

                // Short -2 masked with 0xFFFF gives Integer 65534.
                return NumberConverter.toShort(value) & 0xFFFF;
            } else if (Long.class.isAssignableFrom(type)) {

                return (long) (NumberConverter.toShort(value) & 0xFFFF);
            }
        } else if (value instanceof Integer) {
            if (Byte.class.isAssignableFrom(type)) {

                // The mask is a long constant, so the int is widened to long first; narrowing to
                // byte keeps only the low 8 bits.
                return (byte) (NumberConverter.toInteger(value) & 0xFFFFFFFFL);
            } else if (Short.class.isAssignableFrom(type)) {

                return (short) (NumberConverter.toInteger(value) & 0xFFFFFFFFL);
            } else if (Integer.class.isAssignableFrom(type)) {

                return (int) (NumberConverter.toInteger(value) & 0xFFFFFFFFL);
            } else if (Long.class.isAssignableFrom(type)) {

                // Integer -1 masked with 0xFFFFFFFFL gives Long 4294967295, the unsigned reading.
                return (long) (NumberConverter.toInteger(value) & 0xFFFFFFFFL);
            }
        } else if (value instanceof Long) {

            if (Byte.class.isAssignableFrom(type)) {

                return (byte) (NumberConverter.toLong(value) & 0xFFFFFFFFFFFFFFFFL);
            } else if (Short.class.isAssignableFrom(type)) {

                return (short) (NumberConverter.toLong(value) & 0xFFFFFFFFFFFFFFFFL);
            } else if (Integer.class.isAssignableFrom(type)) {

                return (int) (NumberConverter.toLong(value) & 0xFFFFFFFFFFFFFFFFL);
            } else if (Long.class.isAssignableFrom(type)) {

                // A mask with all 64 bits set leaves the long as it was. The Long-to-Long case
                // assigns value and falls through to the return below.
                value = (long) (NumberConverter.toLong(value) & 0xFFFFFFFFFFFFFFFFL);
            }
        }
        return value;
    }

    /**
     * Chooses the bit decoder by the byte order that apply took from the class annotation.
     */
    private Object decodeBits(String dataString, int index, ProtocolField annotation, Class<?> type) {
        if(this.bigEndian) {
            return decodeBitsBE(dataString, index, annotation, type);
        } else {
            return decodeBitsLE(dataString, index, annotation, type);
        }
    }

    /**
     * Reads the field through the primitive getters so that primitives come back boxed. For
     * wrapper-typed fields such as Integer, Field.getInt throws IllegalArgumentException, and the
     * catch below retries with field.get, so a null wrapper comes back as null.
     */
    private Object readFieldValue(Field field) throws IllegalAccessException {
        Object value ;
        Class<?> type = field.getType();

        // A void type yields null, which encodeField treats like an absent value.
        if (void.class.isAssignableFrom(type) || Void.class.isAssignableFrom(type)) {
            return null;
        }
        try {

            if(Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type)) {

                return field.getByte(this.target);
            } else if (Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type)) {

                return field.getShort(this.target);
            } else if (Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)) {

                return field.getInt(this.target);
            } else if (Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type)) {

                return field.getLong(this.target);
            } else if (Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type)) {

                return field.getFloat(this.target);
            } else if (Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)) {

                return field.getDouble(this.target);
            } else { // 其它的按照对象读取

                value = field.get(this.target);
            }
        } catch (IllegalArgumentException iae) {

            // If the plain get also fails, the original IllegalArgumentException is rethrown, not
            // the second error.
            try {

                value = field.get(this.target);
            } catch (Throwable e) {

                throw iae; // 出错直接抛出异常
            }
        } catch (IllegalAccessException iae) {

            throw iae; // 出错直接抛出异常
        }

        return value;
    }

    /**
     * Chooses the byte decoder by the byte order that apply took from the class annotation.
     */
    private Object decodeBytes(byte[] buffer, int index, ProtocolField annotation, Class<?> type) {
        if(this.bigEndian) {
            return decodeBytesBE(buffer, index, annotation, type);
        } else {
            return decodeBytesLE(buffer, index, annotation, type);
        }
    }

    // 解码字段的值
    private void decodeField(ProtocolField annotation, Field field) {
        // annotation is the class-level ProtocolField: its dataType selects byte or bit decoding,
        // and its index is passed on as the index argument. The field's own annotation supplies
        // offset, length, limits, scaling and charset.
        Object value = null;
        ProtocolField fieldAnnotation = field.getAnnotation(ProtocolField.class);

        // The lowercase comparison accepts "BYTE" or "Bit" too. Any other dataType leaves value
        // null, and setFieldValue then leaves the field untouched.
        if("byte".equals(annotation.dataType().toLowerCase(Locale.CHINA))) {
            value = decodeBytes(this.buffer, annotation.index(), fieldAnnotation, field.getType());
        } else if("bit".equals(annotation.dataType().toLowerCase(Locale.CHINA))) {
            // The binary string of the whole buffer is built on the first bit-level member and
            // reused by all later ones; apply clears it at the start of each call.
            if(this.bitString == null) {
                this.bitString = ByteArrayUtil.toBinary(this.buffer);
            }
            value = decodeBits(this.bitString, annotation.index(), fieldAnnotation, field.getType());
        }
        // A failed assignment is logged only when a listener is set, and decoding carries on with
        // the next member.
        try {
            if (listener != null)
                listener.verbose("set " + field.getName() + "=" + value);
            // 将解析结果设置到property中
            setFieldValue(field, value);
        } catch (IllegalArgumentException e) {
            if (listener != null) {
                listener.error(e);
            }
        } catch (IllegalAccessException e) {
            if (listener != null) {
                listener.error(e);
            }
        }
    }

    // 使用set方法赋值
    private void invokeSetter(ProtocolField annotation, Method method) {
        // Decodes like decodeField, but the target type is the setter's parameter type and the
        // method's own annotation supplies the layout.
        Object value = null;
        ProtocolField fieldAnnotation = method.getAnnotation(ProtocolField.class);
        final Class<?>[] parameterTypes = method.getParameterTypes();
        // 非法的set方法
        if (parameterTypes.length != 1) return;

        if("byte".equals(annotation.dataType().toLowerCase(Locale.CHINA))) {
            value = decodeBytes(this.buffer, annotation.index(), fieldAnnotation, parameterTypes[0]);
        } else if("bit".equals(annotation.dataType().toLowerCase(Locale.CHINA))) {
            if(this.bitString == null) {
                this.bitString = ByteArrayUtil.toBinary(this.buffer);
            }
            value = decodeBits(this.bitString, annotation.index(), fieldAnnotation, parameterTypes[0]);
        }
        try {
            if (listener != null)
                listener.verbose("set " + method.getName() + "=" + value);
            // A null result skips the call, so a setter that takes a primitive is never invoked
            // with null.
            if (value != null) {
                // 调用set方法设置解析结果
                method.invoke(this.target, value);
            }
        } catch (IllegalAccessException e) {
            if (listener != null) {
                listener.error(e);
            }
        } catch (IllegalArgumentException e) {
            if (listener != null) {
                listener.error(e);
            }
        } catch (InvocationTargetException e) {
            if (listener != null) {
                listener.error(e);
            }
        }
    }

    // 赋值
    private void setFieldValue(Field field, Object value) throws IllegalAccessException {
        // Picks the primitive setter by the runtime class of the decoded value. For a
        // wrapper-typed field, such as an Integer field, setInt throws, and the catch retries with
        // field.set, which accepts the boxed value. If the retry also fails, the exception goes
        // back to decodeField. A null value leaves the field untouched.
        try {
            if (value instanceof Boolean) {
                field.setBoolean(this.target, (Boolean) value);
            } else if (value instanceof Byte) {
                field.setByte(this.target, (Byte) value);
            } else if (value instanceof Character) {
                field.setChar(this.target, (Character) value);
            } else if (value instanceof Double) {
                field.setDouble(this.target, (Double) value);
            } else if (value instanceof Float) {
                field.setFloat(this.target, (Float) value);
            } else if (value instanceof Integer) {
                field.setInt(this.target, (Integer) value);
            } else if (value instanceof Long) {
                field.setLong(this.target, (Long) value);
            } else if (value instanceof Short) {
                field.setShort(this.target, (Short) value);
            } else if (value != null) {
                field.set(this.target, value);
            }
        } catch (Exception e) {
            field.set(this.target, value);
        }
    }

    // 通过get方法取值并编码
    private void encodeGetter(Method method) {
        // Encodes one annotated getter the same way encodeField encodes a field, with the value
        // obtained by invoking the method on target.
        try {
            ProtocolField annotation = method.getAnnotation(ProtocolField.class);
            Object value = method.invoke(this.target);
            byte[] data = null;
            // get方法获取的值为空，根据长度设置
            if (value == null && annotation.length() > 0) {
                data = new byte[annotation.length()];
            } else if (value == null) {
                return;
            } else {
                // 将属性值编码为byte数组
                data = this.encodeValue(value, annotation);
            }
            // 无数据
            if (data == null) {
                if (listener != null) {
                    listener.debug(method.getName() + " is empty.");
                }
                return;
            }
            // 获取设置的长度值，如果没有设置，获取编码得到的字节数组的长度
            int length = annotation.length() == -1 ? data.length : annotation.length();
            length = (data.length < length ? data.length : length);
            if(this.bigEndian) {
                // 将编码得到的字节数组填充到缓冲区中，数据不足设置长度时右对齐
                int position = (annotation.length() == -1 ? annotation.offset() : annotation.length() - length + annotation.offset());
                System.arraycopy(data, data.length - length, this.buffer, position, length);
            } else {
                // Little-endian copies from the start of data and left-aligns at the offset, so
                // the low-order bytes come first.
                System.arraycopy(data, 0, this.buffer, annotation.offset(), length);
            }
            // 上次长度小于当前位置+长度，重置缓冲区的长度为当前位置+长度
            length = (annotation.length() == -1 ? length : annotation.length());
            if (this.dataLength < annotation.offset() + length) {
                this.dataLength = annotation.offset() + length;
            }
        } catch (UnsupportedEncodingException e) {
            if (listener != null) {
                listener.error(e);
            }
        } catch (IllegalAccessException e) {
            if (listener != null) {
                listener.error(e);
            }
        } catch (IllegalArgumentException e) {
            if (listener != null) {
                listener.error(e);
            }
        } catch (InvocationTargetException e) {
            if (listener != null) {
                listener.error(e);
            }
        }
    }

    // 按照设置的参数编码属性值为byte数组
    private byte[] encodeValue(Object value, ProtocolField annotation) throws UnsupportedEncodingException {
        // Stores (value - defaultValue) / scale, the inverse of decoding's raw * scale +
        // defaultValue. A Float of 25 with default -40 and scale 0.5 gives 130, truncated to long.
        // Byte, Short, Integer and Long cast the default to their own type and divide by the scale
        // as a double, truncating; Long divides as a long when the scale is whole.
        // Strings are always UTF-8, and dates are seconds. Other types give null, which
        // the caller logs as empty.
        byte[] data = null;

        // 处理基本类型数据
        if (value instanceof Byte) {

            // A Byte value always yields exactly one byte: the scaled difference is computed in
            // double and narrowed to byte. Value 50 with default 10 and scale 2 gives 20.
            data = new byte[] { (byte) ((NumberConverter.toByte(value) - (byte) annotation.defaultValue())
                    / annotation.scale()) };

        } else if (value instanceof Byte[]) {

            // Each boxed element is unboxed into a new array of the same length; scaling does not
            // apply to arrays.
            Byte[] boxed = (Byte[]) value;
            data = new byte[boxed.length];
            for (int i = 0; i < boxed.length; i++) {
                data[i] = boxed[i];
            }
        } else if(value instanceof byte[]) {

            // The caller's array is returned as it is; encodeField only copies from it.
            data = (byte[]) value;
        } else if (value instanceof Short) {

            // Short value 300 with default 0 and scale 1 gives 300, widened to long before
            // conversion; the declared length later decides how many of the resulting bytes are
            // kept.
            short val = (short) ((NumberConverter.toShort(value) - (short) annotation.defaultValue())
                    / annotation.scale());
            if (this.bigEndian)
                data = ByteArrayUtil.toBytes((long) val);
            else
                data = ByteArrayUtil.toLittleBytes((long) val);
        } else if (value instanceof Integer) {

            // Integer value 1000 with default 100 and scale 3 gives 900 / 3.0 = 300.
            int val = (int) ((NumberConverter.toInteger(value) - (int) annotation.defaultValue()) / annotation.scale());
            if (this.bigEndian)
                data = ByteArrayUtil.toBytes((long) val);
            else
                data = ByteArrayUtil.toLittleBytes((long) val);
        } else if (value instanceof Long) {

            // A whole-number scale divides in long arithmetic: 1005 with default 5 and scale 10
            // gives 100. Otherwise the division is done in double and truncated: 7 with scale 0.5
            // gives 14.
            long val = (annotation.scale() == (long) annotation.scale()
                    ? (NumberConverter.toLong(value) - (long) annotation.defaultValue()) / (long) annotation.scale()
                    : (long) ((NumberConverter.toLong(value) - (long) annotation.defaultValue()) / annotation.scale()));
            if (this.bigEndian)
                data = ByteArrayUtil.toBytes(val);
            else
                data = ByteArrayUtil.toLittleBytes(val);
        } else if (value instanceof Float) {

            double val = ((NumberConverter.toFloat(value).floatValue() - annotation.defaultValue()) / annotation.scale());
            if (this.bigEndian)
                data = ByteArrayUtil.toBytes((long) val);
            else
                data = ByteArrayUtil.toLittleBytes((long) val);
        } else if (value instanceof Double) {

            // The fraction is cut off by the cast to long: 25.9 with default 0 and scale 1 becomes
            // 25.
            double val = ((NumberConverter.toDouble(value) - annotation.defaultValue()) / annotation
                    .scale());
            if (this.bigEndian)
                data = ByteArrayUtil.toBytes((long) val);
            else
                data = ByteArrayUtil.toLittleBytes((long) val);
        } else if (value instanceof String) {

            // 字符串
            data = ((String) value).getBytes("utf8");
        } else if (value instanceof Date) {

            // 时间
            int time = DateConverter.toSeconds((Date) value);
            // The seconds value is written like an integer; the date decoders multiply results of
            // up to 4 bytes by 1000 to get back milliseconds.
            if (this.bigEndian)
                data = ByteArrayUtil.toBytes((long) time);
            else
                data = ByteArrayUtil.toLittleBytes((long) time);
        }
        return data;
    }

    /**
     * Splits a bit string into bytes from the right, 8 bits per byte, with the leftover high bits
     * forming the first byte. "1000000001" has 10 bits, so 2 bytes: the last 8 bits "00000001"
     * give 1 and the remaining "10" gives 2, for {2, 1}. An empty string yields an empty array.
     */
    private byte[] binaryStringToBytes(String val) {
        int bytes = (val.length() / 8);
        if(val.length() % 8 > 0){
            bytes += 1;
        }
        byte[] buffer = new byte[bytes];
        for(int i = bytes - 1; i >= 0; --i){
            if(val.length() <= 8){
                // Integer.valueOf parses up to 8 bits as 0..255, and the narrowing keeps the bit
                // pattern, so "11111111" becomes -1.
                buffer[i] = (byte)(Integer.valueOf(val, 2) & 0xFF);
                break;
            }
            buffer[i] = (byte)(Integer.valueOf(val.substring(val.length() - 8, val.length() - 8 + 8), 2) & 0xFF);
            val = val.substring(0, val.length() - 8);
        }
        return buffer;
    }

    /**
     * Decodes a bit range of the buffer's binary string for a big-endian class; offset and length
     * count bits. The index argument wins unless it is -1, when the member annotation's index is
     * used. An index of 0 selects the unsigned reading, any other index the signed one.
     */
    private Object decodeBitsBE(String dataString, int index, ProtocolField annotation, Class<?> type) {
        int offset = annotation.offset();
        int idx = index == -1 ? annotation.index() : index;
        boolean signed = (idx == 0 ? false : true);
        int length = annotation.length();
        double minVal = annotation.minValue(); // 最小值
        double maxVal = annotation.maxValue();// 最大值
        double scale = annotation.scale();
        double defaultVal = annotation.defaultValue();
        // data is the bit range [offset, offset + length), or from offset to the end when length is -1.
        String data = length == -1 ? dataString.substring(offset) : dataString.substring(offset, offset + length);
        // Booleans accept exactly "1" or "0". Any other bit pattern falls through to the type
        // checks below, none of which match boolean, so the result is null.
        int dataLength = length == -1 ? dataString.length() : data.length();
        if(Boolean.class.isAssignableFrom(type) || boolean.class.isAssignableFrom(type)) {

            if("1".equals(data)) {

                return true;
            } else if("0".equals(data)) {

                return false;
            }
        }

        if(Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type)) {

            // Byte.valueOf in radix 2 accepts only values in -128..127, so the range holds at most
            // seven bits here. For "101" the raw value is 5.
            byte val = Byte.valueOf(data, 2).byteValue(); // 原来的值
            // The raw value is scaled and offset, then clamped to the annotated bounds. Raw 5 with
            // scale 2 and default 1 gives 11, and a maximum of 10 turns it into 10.
            double result = (signed ? val : val & 0x00FF) * scale + defaultVal; // 设置默认值，缩放
            if(result > maxVal) result = maxVal; // 最大值
            if(result < minVal) result = minVal; // 最小值
            return (byte) result;
        } else if (Byte[].class.isAssignableFrom(type) || byte[].class.isAssignableFrom(type)) {

            // Byte arrays come back unscaled, as packed by binaryStringToBytes.
            byte[] val = binaryStringToBytes(data);
            return val;
        } else if (Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type)) {

            // Scale and default are truncated to short before use, so a scale of 2.5 acts as 2.
            // convertNumber returns a same-width short with its sign intact, so both branches give
            // the same raw value.
            short val = ByteArrayUtil.toShort(binaryStringToBytes(data)); // 原来的值
            val = (short) ((signed ? val : NumberConverter.toShort(convertNumber(val, Short.class)).shortValue())
                    * (short) scale + (short) defaultVal); // 设置默认值，缩放
            if(val > maxVal) val = (short) maxVal; // 最大值
            if(val < minVal) val = (short) minVal; // 最小值
            return val;
        } else if (Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)) {

            // Scale and default are truncated to int, and convertNumber to Integer keeps the sign,
            // so the raw int is used as read.
            int val = ByteArrayUtil.toInt(binaryStringToBytes(data)); // 原来的值
            val = (signed ? val : NumberConverter.toInteger(convertNumber(val, Integer.class)).intValue())
                    * (int) scale + (int) defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (int) maxVal; // 最大值
            if(val < minVal) val = (int) minVal; // 最小值
            return val;
        } else if (Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type)) {

            // Scale and default are truncated to long before the multiply; the clamp compares the
            // long against the double bounds.
            long val = ByteArrayUtil.toLong(binaryStringToBytes(data)); // 原来的值
            val = (signed ? val : NumberConverter.toLong(convertNumber(val, Long.class)).longValue())
                    * (long) scale + (long) defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (long) maxVal; // 最大值
            if(val < minVal) val = (long) minVal; // 最小值
            return val;
        } else if (Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type)) {

            // The width of the raw integer follows the packed byte count. The 5..8 test comes
            // before the up-to-4 test, and more than 8 bytes leaves the raw value at 0. Unsigned
            // readings mask by width: two bytes 0xFF 0xFE give -2 when signed and 65534 when
            // unsigned.
            float val = 0; // 原来的值
            byte[] column_bytes = binaryStringToBytes(data);
            if(column_bytes.length == 0){
                val = 0;
            }else if (column_bytes.length <= 1) {
                val = signed ? column_bytes[0] : column_bytes[0] & 0xFF;
            } else if (column_bytes.length <= 2) {
                short raw = ByteArrayUtil.toShort(column_bytes);
                val = signed ? raw : raw & 0xFFFF;
            } else if (column_bytes.length > 4 && column_bytes.length <= 8) {
                long raw = ByteArrayUtil.toLong(column_bytes);
                val = signed ? raw : NumberConverter.toLong(convertNumber(raw, Long.class)).longValue();
            } else if (column_bytes.length <= 4) {
                int raw = ByteArrayUtil.toInt(column_bytes);
                val = signed ? raw : raw & 0xFFFFFFFFL;
            }
            // After scaling, the float is clamped to the annotated bounds, as in the integer
            // branches.
            val = val * (float)scale + (float)defaultVal;
            if(val > maxVal) val = (float) maxVal; // 最大值
            if(val < minVal) val = (float) minVal; // 最小值
            return val;
        } else if (Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)) {

            // Same width selection and unsigned masks as the float branch, but all arithmetic
            // stays in double.
            double val = 0; // 原来的值

            byte[] column_bytes = binaryStringToBytes(data);
            if(column_bytes.length == 0){
                val = 0;
            }else if (column_bytes.length <= 1) {
                val = signed ? column_bytes[0] : column_bytes[0] & 0xFF;
            } else if (column_bytes.length <= 2) {
                short raw = ByteArrayUtil.toShort(column_bytes);
                val = signed ? raw : raw & 0xFFFF;
            } else if (column_bytes.length > 4 && column_bytes.length <= 8) {
                long raw = ByteArrayUtil.toLong(column_bytes);
                val = signed ? raw : NumberConverter.toLong(convertNumber(raw, Long.class)).longValue();
            } else if (column_bytes.length <= 4) {
                int raw = ByteArrayUtil.toInt(column_bytes);
                val = signed ? raw : raw & 0xFFFFFFFFL;
            }
            val = (val * scale + defaultVal); // 设置默认值，缩放
            if(val > maxVal) val = maxVal; // 最大值
            if(val < minVal) val = minVal; // 最小值
            return val;
        } else if (Date.class.isAssignableFrom(type)) {

            // 时间，不超过4个字节时为秒数，否则为毫秒数
            byte[] timeArray = binaryStringToBytes(data);
            if(timeArray == null)
                return null;
            // Up to 4 bytes are read as seconds and multiplied by 1000, so 60 becomes 60000 ms.
            // Longer values are taken as milliseconds.
            long val = timeArray.length <= 4 ? ByteArrayUtil.toLong(timeArray) * 1000 : ByteArrayUtil.toLong(timeArray);
            return new Date(val);
        } else if (String.class.isAssignableFrom(type)) {

            // 字符串
            byte[] strByte = binaryStringToBytes(data);
            // The field annotation's charset decodes the bytes. trim also strips the zero bytes
            // that encode uses as padding, since they are control characters.
            String str = new String(strByte, Charset.forName(annotation.charset()));
            // 去除前后的空格
            return str.trim();
        }
        return null;
    }

    /**
     * Decodes a byte range of the buffer for a big-endian class; offset and length count bytes.
     * Index and sign are chosen as in decodeBitsBE. A range that reaches past the end of the
     * buffer returns null, and length -1 takes the rest: with 10 bytes and offset 4 that is 6
     * bytes.
     */
    private Object decodeBytesBE(byte[] dataBytes, int index, ProtocolField annotation, Class<?> type) {
        int offset = annotation.offset();
        int idx = index == -1 ? annotation.index() : index;
        boolean signed = (idx == 0 ? false : true);
        int length = annotation.length();
        double minVal = annotation.minValue(); // 最小值
        double maxVal = annotation.maxValue();// 最大值
        double scale = annotation.scale();
        double defaultVal = annotation.defaultValue();
        if(dataBytes.length < offset && length == -1)
            return null;
        if(dataBytes.length < offset + length)
            return null;
        if(length == -1)
            length = dataBytes.length - offset;

        if(Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type)) {

            // Bytes read exactly one byte at offset, whatever the declared length, then scale,
            // offset and clamp it.
            double val = (signed ? dataBytes[offset] : dataBytes[offset] & 0x00FF) * scale + defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = maxVal; // 最大值
            if(val < minVal) val = minVal; // 最小值
            return (byte) val;
        } else if (Byte[].class.isAssignableFrom(type) || byte[].class.isAssignableFrom(type)) {

            // Byte arrays are copied out of the buffer, so later changes to the buffer don't reach
            // the decoded value.
            byte[] val = new byte[length];
            System.arraycopy(dataBytes, offset, val, 0, length);
            return val;
        } else if (Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type)) {

            // Reads length bytes from offset; scale and default are truncated to short before use.
            short val = ByteArrayUtil.toShort(dataBytes, offset, length); // 原来的值
            val = (short) ((signed ? val : NumberConverter.toShort(convertNumber(val, Short.class)).shortValue())
                    * (short) scale + (short) defaultVal); // 设置默认值，缩放
            if(val > maxVal) val = (short) maxVal; // 最大值
            if(val < minVal) val = (short) minVal; // 最小值
            return val;
        } else if (Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)) {

            // Reads length bytes from offset; scale and default are truncated to int, so
            // fractional scales lose their fraction.
            int val = ByteArrayUtil.toInt(dataBytes, offset, length); // 原来的值
            val = (signed ? val : NumberConverter.toInteger(convertNumber(val, Integer.class)).intValue())
                    * (int) scale + (int) defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (int) maxVal; // 最大值
            if(val < minVal) val = (int) minVal; // 最小值
            return val;
        } else if (Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type)) {

            // Reads length bytes from offset; both integer conversions keep the sign, since
            // convertNumber leaves a long unchanged.
            long val = ByteArrayUtil.toLong(dataBytes, offset, length);
            val = (signed ? val : NumberConverter.toLong(convertNumber(val, Long.class)).longValue())
                    * (long) scale + (long) defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (long) maxVal; // 最大值
            if(val < minVal) val = (long) minVal; // 最小值
            return val;
        } else if (Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type)) {

            // The declared byte count chooses the raw width, and more than 8 bytes leaves the raw
            // value at 0. Unsigned readings widen through convertNumber: one byte 0x9C gives -100
            // when signed and 156 when unsigned. With scale 0.5 and default -40, 130 decodes back
            // to 25, the inverse of encodeValue.
            float val = 0; // 原来的值
            if (length == 0) {
                val = 0;   // 数据长度可能为0
            } else if (length <= 1) {
                val = signed ? NumberConverter.toByte(dataBytes[offset]).byteValue()
                        : NumberConverter.toLong(convertNumber(dataBytes[offset], Long.class)).longValue();
            } else if (length <= 2) {
                short raw = ByteArrayUtil.toShort(dataBytes, offset, length);
                val = signed ? NumberConverter.toShort(raw).shortValue()
                        : NumberConverter.toLong(convertNumber(raw, Long.class)).longValue();
            } else if (length <= 4) {
                int raw = ByteArrayUtil.toInt(dataBytes, offset, length);
                val = signed ? NumberConverter.toInteger(raw).intValue()
                        : NumberConverter.toLong(convertNumber(raw, Long.class)).longValue();
            } else if (length <= 8) {
                long raw = ByteArrayUtil.toLong(dataBytes, offset, length);
                val = signed ? NumberConverter.toLong(raw).longValue()
                        : NumberConverter.toLong(convertNumber(raw, Long.class)).longValue();

            }
            val = val * (float)scale + (float)defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (float) maxVal; // 最大值
            if(val < minVal) val = (float) minVal; // 最小值
            return val;
        } else if (Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)) {

            // Same width selection as the float branch, with the scaling done in double.
            double val = 0; // 原来的值
            if (length == 0) {
                val = 0;   // 数据长度可能为0
            } else if (length <= 1) {
                val = signed ? NumberConverter.toByte(dataBytes[offset]).byteValue()
                        : NumberConverter.toLong(convertNumber(dataBytes[offset], Long.class)).longValue();
            } else if (length <= 2) {
                short raw = ByteArrayUtil.toShort(dataBytes, offset, length);
                val = signed ? NumberConverter.toShort(raw).shortValue()
                        : NumberConverter.toLong(convertNumber(raw, Long.class)).longValue();
            } else if (length <= 4) {
                int raw = ByteArrayUtil.toInt(dataBytes, offset, length);
                val = signed ? NumberConverter.toInteger(raw).intValue()
                        : NumberConverter.toLong(convertNumber(raw, Long.class)).longValue();
            } else if (length <= 8) {
                long raw = ByteArrayUtil.toLong(dataBytes, offset, length);
                val = signed ? NumberConverter.toLong(raw).longValue()
                        : NumberConverter.toLong(convertNumber(raw, Long.class)).longValue();

            }
            val = (val * scale + defaultVal); // 设置默认值，缩放
            if(val > maxVal) val = (float) maxVal; // 最大值
            if(val < minVal) val = (float) minVal; // 最小值
            return val;
        } else if (Date.class.isAssignableFrom(type)) {

            // 时间，不超过4个字节时为秒数，否则为毫秒数
            long val = ByteArrayUtil.toLong(dataBytes, offset, length);
            // Up to 4 bytes are seconds and are multiplied by 1000; 5 or more bytes are taken as
            // milliseconds.
            val = length <= 4 ? val * 1000 : val;
            return new Date(val);
        } else if (String.class.isAssignableFrom(type)) {

            // 字符串
            return (new String(dataBytes, offset, length, Charset.forName(annotation.charset())).trim());
        }

        return null;
    }

    // 编码属性值
    private void encodeField(Field field) {
        // Reads the field and encodes it into the shared buffer at the annotated byte offset. A
        // null value with a positive declared length reserves zero bytes there, and a null value
        // without one is skipped entirely.
        ProtocolField annotation = field.getAnnotation(ProtocolField.class);
        try {
            byte[] data = null;
            Object value = readFieldValue(field);

            // 值为空，根据长度设置
            if (value == null && annotation.length() > 0) {
                data = new byte[annotation.length()];
            } else if (value == null) {
                return;
            } else {
                // 将属性值编码为byte数组
                data = this.encodeValue(value, annotation);
            }

            // 无数据
            if (data == null) {
                if (listener != null)
                    listener.debug(field.getName() + " is empty.");
                return;
            }
            // 获取设置的长度值
            int length = annotation.length();
            // The declared length, or the encoded size when it is -1, is capped at the encoded
            // size, so a short value never reads past its own array.
            length = (length == -1 ? data.length : length);
            length = (data.length < length ? data.length : length);
            int start = annotation.offset();

            if(this.bigEndian) {
                // 数据不足设置长度时右对齐
                int position = (annotation.length() == -1 ? annotation.offset() : annotation.length() - length + annotation.offset());
                // 将编码得到的字节数组填充到缓冲区中
                System.arraycopy(data, data.length - length, this.buffer, position, length);
            } else {
                start = annotation.offset();
                System.arraycopy(data, 0, this.buffer, start, length);
            }
            // 上次长度小于当前位置+长度，重置缓冲区的长度为当前位置+长度
            length = (annotation.length() == -1 ? length : annotation.length());
            if (this.dataLength < start +length) {
                this.dataLength = start + length;
            }
        } catch (IllegalArgumentException e) {
            if (listener != null) {
                listener.error(e);
            }
        } catch (IllegalAccessException e) {
            if (listener != null) {
                listener.error(e);
            }
        } catch (UnsupportedEncodingException e) {
            if (listener != null) {
                listener.error(e);
            }
        }
    }

    /**
     * Accepts any method named with the get prefix that takes no arguments and returns a value;
     * the callers also require the ProtocolField annotation.
     */
    private static boolean isGetter(Method method) {
        if (!method.getName().startsWith("get"))
            return false;
        if (method.getParameterTypes().length != 0)
            return false;
        if (void.class.equals(method.getReturnType()))
            return false;
        return true;
    }

    /**
     * Little-endian counterpart of decodeBitsBE: the same bit slicing, sign rule and clamping,
     * with the packed bytes read low-order first.
     */
    private Object decodeBitsLE(String dataString, int index, ProtocolField annotation, Class<?> type) {
        int offset = annotation.offset();
        int idx = index == -1 ? annotation.index() : index;
        boolean signed = (idx == 0 ? false : true);
        int length = annotation.length();
        double minVal = annotation.minValue(); // 最小值
        double maxVal = annotation.maxValue();// 最大值
        double scale = annotation.scale();
        double defaultVal = annotation.defaultValue();
        String data = length == -1 ? dataString.substring(offset) : dataString.substring(offset, offset + length);
        int dataLength = length == -1 ? dataString.length() : data.length();
        if(Boolean.class.isAssignableFrom(type) || boolean.class.isAssignableFrom(type)) {

            if("1".equals(data)) {

                return true;
            } else if("0".equals(data)) {

                return false;
            }
        }

        if(Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type)) {

            byte val = Byte.valueOf(data, 2).byteValue(); // 原来的值
            double result = (signed ? val : val & 0x00FF) * scale + defaultVal; // 设置默认值，缩放
            if(result > maxVal) result = maxVal; // 最大值
            if(result < minVal) result = minVal; // 最小值
            return (byte) result;
        } else if (Byte[].class.isAssignableFrom(type) || byte[].class.isAssignableFrom(type)) {

            byte[] val = binaryStringToBytes(data);
            return val;
        } else if (Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type)) {

            // Short, int and long are assembled low byte first, so the packed bytes {0x01, 0x02}
            // give 0x0201 = 513.
            short val = ByteArrayUtil.littleToShort(binaryStringToBytes(data)); // 原来的值
            val = (short) ((signed ? val : NumberConverter.toShort(convertNumber(val, Short.class)).shortValue())
                    * (short) scale + (short) defaultVal); // 设置默认值，缩放
            if(val > maxVal) val = (short) maxVal; // 最大值
            if(val < minVal) val = (short) minVal; // 最小值
            return val;
        } else if (Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)) {

            int val = ByteArrayUtil.littleToInt(binaryStringToBytes(data)); // 原来的值
            val = (signed ? val : NumberConverter.toInteger(convertNumber(val, Integer.class)).intValue())
                    * (int) scale + (int) defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (int) maxVal; // 最大值
            if(val < minVal) val = (int) minVal; // 最小值
            return val;
        } else if (Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type)) {

            long val = ByteArrayUtil.littleToLong(binaryStringToBytes(data)); // 原来的值
            val = (signed ? val : NumberConverter.toLong(convertNumber(val, Long.class)).longValue())
                    * (long) scale + (long) defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (long) maxVal; // 最大值
            if(val < minVal) val = (long) minVal; // 最小值
            return val;
        } else if (Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type)) {

            // number keeps the raw value at its own width, so convertNumber can widen it as
            // unsigned. For one byte 0xFF, val is -1 and number is Byte -1, which widens to 255
            // when unsigned. An empty range uses Integer 0.
            byte[] column_bytes = binaryStringToBytes(data);
            float val = 0; // 原来的值
            Number number = null;
            if(column_bytes.length == 0){
                number = (int) val;
            }else if (column_bytes.length <= 1) {
                val = column_bytes[0];
                number = (byte) val;
            } else if (column_bytes.length <= 2) {
                val = ByteArrayUtil.littleToShort(column_bytes);
                number = (short) val;
            } else if (column_bytes.length > 4 && column_bytes.length <= 8) {
                val = ByteArrayUtil.littleToLong(column_bytes);
                number = (long) val;
            } else if (column_bytes.length <= 4) {
                val = ByteArrayUtil.littleToInt(column_bytes);
                number = (int) val;
            }
            // In the unsigned case the width-preserving number replaces val before scaling and
            // clamping.
            val = (signed ? val : NumberConverter.toLong(convertNumber(number, Long.class)).longValue())
                    * (float) scale + (float) defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (float) maxVal; // 最大值
            if(val < minVal) val = (float) minVal; // 最小值
            return val;
        } else if (Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)) {

            // Same as the float branch, with double arithmetic throughout.
            double val = 0; // 原来的值
            Number number = null;
            byte[] column_bytes = binaryStringToBytes(data);
            if(column_bytes.length == 0){
                number = (int) val;
            }else if (column_bytes.length <= 1) {
                val = column_bytes[0];
                number = (byte) val;
            } else if (column_bytes.length <= 2) {
                val = ByteArrayUtil.littleToShort(column_bytes);
                number = (short) val;
            } else if (column_bytes.length > 4 && column_bytes.length <= 8) {
                val = ByteArrayUtil.littleToLong(column_bytes);
                number = (long) val;
            } else if (column_bytes.length <= 4) {
                val = ByteArrayUtil.littleToInt(column_bytes);
                number = (int) val;
            }
            val = (signed ? val : NumberConverter.toLong(convertNumber(number, Long.class)).longValue())
                    * scale + defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = maxVal; // 最大值
            if(val < minVal) val = minVal; // 最小值
            return val;
        } else if (Date.class.isAssignableFrom(type)) {

            // 时间，不超过4个字节时为秒数，否则为毫秒数
            byte[] timeArray = binaryStringToBytes(data);
            if(timeArray == null)
                return null;
            // Up to 4 little-endian bytes are seconds and are multiplied by 1000; longer ones are
            // milliseconds.
            long val = timeArray.length <= 4 ? ByteArrayUtil.littleToLong(timeArray) * 1000 : ByteArrayUtil.littleToLong(timeArray);
            return new Date(val);
        } else if (String.class.isAssignableFrom(type)) {

            // 字符串
            byte[] strByte = binaryStringToBytes(data);
            String str = new String(strByte, Charset.forName(annotation.charset()));
            // 去除前后的空格
            return str.trim();
        }
        return null;
    }

    /**
     * Little-endian counterpart of decodeBytesBE, with the same sign rule, scaling and clamping.
     * Only one bounds check runs first: with length -1 it compares against offset - 1, and length
     * then becomes the rest of the buffer.
     */
    private Object decodeBytesLE(byte[] dataBytes, int index, ProtocolField annotation, Class<?> type) {
        int offset = annotation.offset();
        int idx = index == -1 ? annotation.index() : index;
        boolean signed = (idx == 0 ? false : true);
        int length = annotation.length();
        double minVal = annotation.minValue(); // 最小值
        double maxVal = annotation.maxValue();// 最大值
        double scale = annotation.scale();
        double defaultVal = annotation.defaultValue();
        if(dataBytes.length < offset + length)
            return null;
        if(length == -1)
            length = dataBytes.length - offset;

        if(Byte.class.isAssignableFrom(type) || byte.class.isAssignableFrom(type)) {

            // As in the big-endian path, bytes use only the byte at offset.
            double val = (signed ? dataBytes[offset] : dataBytes[offset] & 0x00FF) * scale + defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = maxVal; // 最大值
            if(val < minVal) val = minVal; // 最小值
            return (byte) val;
        } else if (Byte[].class.isAssignableFrom(type) || byte[].class.isAssignableFrom(type)) {

            byte[] val = new byte[length];
            System.arraycopy(dataBytes, offset, val, 0, length);
            return val;
        } else if (Short.class.isAssignableFrom(type) || short.class.isAssignableFrom(type)) {

            short val = ByteArrayUtil.littleToShort(dataBytes, offset, length); // 原来的值
            val = (short) ((signed ? val : NumberConverter.toShort(convertNumber(val, Short.class)).shortValue())
                    * (short) scale + (short) defaultVal); // 设置默认值，缩放
            if(val > maxVal) val = (short) maxVal; // 最大值
            if(val < minVal) val = (short) minVal; // 最小值
            return val;
        } else if (Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type)) {

            int val = ByteArrayUtil.littleToInt(dataBytes, offset, length); // 原来的值
            val = (signed ? val : NumberConverter.toInteger(convertNumber(val, Integer.class)).intValue())
                    * (int) scale + (int) defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (int) maxVal; // 最大值
            if(val < minVal) val = (int) minVal; // 最小值
            return val;
        } else if (Long.class.isAssignableFrom(type) || long.class.isAssignableFrom(type)) {

            long val = ByteArrayUtil.littleToLong(dataBytes, offset, length);
            val = (signed ? val : NumberConverter.toLong(convertNumber(val, Long.class)).longValue())
                    * (long) scale + (long) defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (long) maxVal; // 最大值
            if(val < minVal) val = (long) minVal; // 最小值
            return val;
        } else if (Float.class.isAssignableFrom(type) || float.class.isAssignableFrom(type)) {

            float val = 0; // 原来的值
            if (length == 0) {
                val = 0;   // 数据长度可能为0
            } else if (length <= 1) {
                // Unsigned readings mask by width: one byte 0xFF gives 255, and two bytes read low
                // first, 0xFE 0xFF, give 65534.
                val = signed ? dataBytes[offset] : dataBytes[offset] & 0xFF;
            } else if (length <= 2) {
                short raw = ByteArrayUtil.littleToShort(dataBytes, offset, length);
                val = signed ? raw : raw & 0xFFFF;
            } else if (length <= 4) {
                int raw = ByteArrayUtil.littleToInt(dataBytes, offset, length);
                val = signed ? raw : raw & 0xFFFFFFFFL;
            } else if (length <= 8) {
                long raw = ByteArrayUtil.littleToLong(dataBytes, offset, length);
                // 0xFFFFFFFF is an int literal equal to -1, which widens to a long with all 64
                // bits set, so the masked long is the same value.
                val = signed ? raw : raw & 0xFFFFFFFF;

            }
            val = val * (float)scale + (float)defaultVal; // 设置默认值，缩放
            if(val > maxVal) val = (float) maxVal; // 最大值
            if(val < minVal) val = (float) minVal; // 最小值
            return val;
        } else if (Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type)) {

            double val = 0; // 原来的值
            if (length == 0) {
                val = 0;   // 数据长度可能为0
            } else if (length <= 1) {
                val = signed ? dataBytes[offset] : dataBytes[offset] & 0xFF;
            } else if (length <= 2) {
                short raw = ByteArrayUtil.littleToShort(dataBytes, offset, length);
                val = signed ? raw : raw & 0xFFFF;
            } else if (length <= 4) {
                int raw = ByteArrayUtil.littleToInt(dataBytes, offset, length);
                val = signed ? raw : raw & 0xFFFFFFFFL;
            } else if (length <= 8) {
                long raw = ByteArrayUtil.littleToLong(dataBytes, offset, length);
                // Same masks as the float branch, computed in double.
                val = signed ? raw : raw & 0xFFFFFFFF;

            }
            val = (val * scale + defaultVal); // 设置默认值，缩放
            if(val > maxVal) val = maxVal; // 最大值
            if(val < minVal) val = minVal; // 最小值
            return val;
        } else if (Date.class.isAssignableFrom(type)) {

            // 时间，不超过4个字节时为秒数，否则为毫秒数
            long val = ByteArrayUtil.littleToLong(dataBytes, offset, length);
            // Up to 4 bytes are seconds and are multiplied by 1000; longer ones are milliseconds.
            val = length <= 4 ? val * 1000 : val;
            return new Date(val);
        } else if (String.class.isAssignableFrom(type)) {

            // 字符串
            return (new String(dataBytes, offset, length, Charset.forName(annotation.charset())).trim());
        }

        return null;
    }

    /**
     * Accepts any method named with the set prefix that takes one argument; the return type is not
     * checked, so chaining setters qualify too.
     */
    private static boolean isSetter(Method method) {
        if (!method.getName().startsWith("set"))
            return false;
        if (method.getParameterTypes().length != 1)
            return false;
        return true;
    }

    /**
     * Returns this, so it can be chained before encode or apply.
     */
    public AnnotationCodec<T> setListener(Logger listener) {

        this.listener = listener;
        return this;
    }

    /**
     * true uses getFields and getMethods, which give public members including inherited ones;
     * false uses the declared members of the class itself and makes each accessible before use.
     */
    public AnnotationCodec<T> setPublicOnly(boolean publicOnly) {

        this.publicOnly = publicOnly;
        return this;
    }

    @Override
    public byte[] serialize(T value) {

        // serialize and encode give the same result, including null for a null object or an
        // unannotated class.
        return this.encode(value);
    }

    @Override
    public void apply(T object, byte[] data) {

        // Decodes data into object in place, so object must be non-null, and data is read
        // directly, not copied.
        this.target = object;
        this.buffer = data;
        // The bit string cached by the previous call is cleared so that it is rebuilt from the new
        // buffer.
        this.bitString = null;
        Class<?> type = object.getClass();

        // 解析字段
        // 有注解的协议处理类
        ProtocolField classAnnotation = null;
        // The class annotation's signed attribute sets the byte order, true for big-endian.
        // Without the annotation, classAnnotation stays null and bigEndian keeps its earlier
        // value. Each decodeField then fails on the null annotation, and the loop logs or prints
        // the error.
        if (type.isAnnotationPresent(ProtocolField.class)) {

            classAnnotation = type.getAnnotation(ProtocolField.class);
            this.bigEndian = classAnnotation.signed();
        }

        // 如果只获取公共方法，操作public方法，否则其他方法
        Field[] fields = (this.publicOnly ? type.getFields() : type.getDeclaredFields());
        // Fields are decoded before setters, so a setter that decodes the same bytes runs later
        // and can overwrite what a field assignment did.
        for (Field field : fields) {
            // 有注解才解析
            if (field.isAnnotationPresent(ProtocolField.class)) {
                try {
                    if (!this.publicOnly) field.setAccessible(true);
                    this.decodeField(classAnnotation, field);
                } catch (Throwable t) {
                    if (listener != null) {
                        listener.error(t);
                    } else {
                        t.printStackTrace();
                    }
                }
            }
        }

        // set方法
        Method[] methods = (this.publicOnly ? type.getMethods() : type.getDeclaredMethods());
        for (Method method : methods) {
            // set方法且有注解
            if (isSetter(method) && method.isAnnotationPresent(ProtocolField.class)) {

                try {
                    if (!this.publicOnly) method.setAccessible(true);
                    this.invokeSetter(classAnnotation, method);
                } catch (Throwable t) {
                    if (listener != null) {
                        listener.error(t);
                    } else {
                        t.printStackTrace();
                    }
                }
            }
        }
    }

    public byte[] encode(T object) {

        // Returns null for a null object, and also for a class without the ProtocolField
        // annotation.
        if (object == null) {
            return null;
        }
        this.target = object;
        Class<?> type = this.target.getClass();

        if (type.isAnnotationPresent(ProtocolField.class)) {

            ProtocolField annotation = type.getAnnotation(ProtocolField.class);
            // Byte order comes from the class annotation's signed attribute, as in apply;
            // dataLength is reset so that each call measures its own output.
            this.bigEndian = annotation.signed();
            this.dataLength = 0;
            // Precision 0 gives a 32767-byte working buffer. Precision p gives 256^p bytes, so p =
            // 2 allocates 65536, the range a p-byte length can express.
            this.buffer = (annotation.precision() == 0 ? new byte[Short.MAX_VALUE] : new byte[(int) Math.pow(256, annotation.precision())]);

            // 如果只获取公共方法，操作public方法，否则其他方法
            Field[] fields = (this.publicOnly ? type.getFields() : type.getDeclaredFields());
            // Fields are written before getters, so a getter whose slot overlaps a field's slot
            // overwrites those bytes.
            for (Field field : fields) {

                // 有注解才处理
                if (field.isAnnotationPresent(ProtocolField.class)) {
                    if (!this.publicOnly) field.setAccessible(true);
                    this.encodeField(field);
                }
            }

            // 方法
            Method[] methods = type.getMethods();
            // publicOnly chooses between the public methods, inherited ones included, and the
            // class's own declared methods.
            methods = (this.publicOnly ? type.getMethods() : type.getDeclaredMethods());
            for (Method method : methods) {
                // get方法且有注解
                if (isGetter(method) && method.isAnnotationPresent(ProtocolField.class)) {
                    if (!this.publicOnly) method.setAccessible(true);
                    this.encodeGetter(method);
                }
            }
            byte[] buffer = null;
            // A positive precision writes the total length into precision bytes. A negative
            // bitOffset appends it after the farthest byte and counts it in the total: fields
            // ending at 10 with precision 2 put the length 12 into bytes 10..11. A non-negative
            // bitOffset writes it at that position without extending dataLength.
            if(annotation.precision() > 0) {
                int bit_offset = 0;
                if(annotation.bitOffset() < 0){
                    bit_offset = this.dataLength;
                    this.dataLength += annotation.precision();
                }else{
                    bit_offset = annotation.bitOffset();
                }
                buffer = new byte[this.dataLength];
                if(this.bigEndian) {
                    byte[] decimalBits = ByteArrayUtil.toBytes(this.dataLength);
                    // Big-endian keeps the last precision bytes of the length's byte form, and
                    // little-endian the first ones.
                    System.arraycopy(decimalBits, decimalBits.length - annotation.precision(), this.buffer, bit_offset, annotation.precision());
                }else{
                    byte[] decimalBits = ByteArrayUtil.toLittleBytes(this.dataLength);
                    System.arraycopy(decimalBits, 0, this.buffer, bit_offset, annotation.precision());
                }
            } else {
                buffer = new byte[this.dataLength];
            }
            // Only the first dataLength bytes are copied out, so unused buffer space is dropped,
            // while zero gaps between fields remain.
            System.arraycopy(this.buffer, 0, buffer, 0, buffer.length);
            return buffer;
        }

        return null;
    }
}
