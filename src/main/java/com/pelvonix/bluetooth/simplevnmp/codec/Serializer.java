/*
 * Converts an object to a value form and applies values back onto an object.
 */
package com.pelvonix.bluetooth.simplevnmp.codec;

/**
 *
 *         序列化接口
 * 该文件编码为UTF-8
 */
public interface Serializer<T, V> {
    public V serialize(T obj);
    public void apply(T obj, V vals);
}
