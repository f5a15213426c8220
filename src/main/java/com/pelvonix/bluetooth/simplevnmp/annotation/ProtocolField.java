/*
 * A runtime-retained annotation that describes how a value maps into a byte packet: byte offset
 * and length, bit offset, signedness, data type, scale, allowed range, precision and charset. It
 * has no @Target, so it may be placed on classes as well as on fields and accessors, as
 * MessageHeader shows. Both index and length default to -1.
 */
package com.pelvonix.bluetooth.simplevnmp.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 协议字段
 *         该文件编码为UTF-8
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ProtocolField {
    /**
     * 解析下标
     */
    int index() default -1;
    /**
     * 是否有符号
     */
    boolean signed() default true;
    /**
     * 数据类型
     */
    String dataType() default "byte";
    /**
     * 在字节数组中的起始位置
     */
    int offset() default 0;
    /**
     * 字段占用字节数
     */
    int length() default -1;
    /**
     * 数据缩放比例
     */
    double scale() default 1.0;
    
    double defaultValue() default 0.0;
    /**
     * 允许最小值
     */
    double minValue() default Long.MIN_VALUE;
    /**
     * 允许最大值
     */
    double maxValue() default Long.MAX_VALUE;
    /**
     * 保留几位浮点数
     */
    int precision() default 0;
    /**
     * 起始位的位置偏移
     */
    int bitOffset() default -1;
    /**
     * 字符集
     */
    String charset() default "utf-8";
}
