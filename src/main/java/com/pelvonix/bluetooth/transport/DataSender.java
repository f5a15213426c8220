/*
 * Writes bytes through the service's data transport when one exists. send returns false without
 * writing if there is no transport; true means only that write was called, not that the bytes
 * arrived.
 */
package com.pelvonix.bluetooth.transport;

import com.pelvonix.bluetooth.service.BluetoothService;

/**
 * 专门负责发送数据的
 * @param <T>数据类型
 */
public class DataSender<T> {

    private final String tag = DataSender.class.getSimpleName();
    private BluetoothService connection;

    public DataSender(BluetoothService connection){
        this.connection = connection;
    }

    public boolean send(byte[] bytes){
        if(connection.getDataTransport() != null){
            connection.getDataTransport().write(bytes);
            return true;
        }else {
            return false;
        }
    }

}
