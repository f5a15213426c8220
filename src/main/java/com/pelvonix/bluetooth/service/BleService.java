/*
 * Runs a Bluetooth Low Energy link over BluetoothGatt. connectGatt opens the link,
 * onConnectionStateChange starts service discovery, and onServicesDiscovered picks a read service
 * and characteristic and a write service and characteristic, each by a first UUID with a fallback,
 * then builds the DataChannel and tells the listener. Outgoing bytes go through DataChannel.write
 * into sendqueue as packetSize pieces, with one piece in flight at a time. onCharacteristicWrite
 * or a WriteHandler timeout then decides whether to send the next piece or retry the head.
 * Disconnect callbacks are checked against BluetoothManager before the GATT is closed, and release
 * defers close until that callback while a link is still up.
 */
package com.pelvonix.bluetooth.service;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvonix.bluetooth.DataChannel;
import com.pelvonix.bluetooth.handler.BluetoothStatusListener;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;
import com.pelvonix.bluetooth.util.BluetoothLogger;
import com.pelvonix.bluetooth.util.PacketSplitter;
import com.pelvonix.bluetooth.util.SendQueue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BleService extends BluetoothService {
    private final String simpleClassName = BleService.class.getSimpleName();

    /**
     * Values for disconnectingState only, compared in onConnectionStateChange; they are not
     * BluetoothProfile states.
     */
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;

    private final String serviceUuidString = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /**
     * Used as the fallback UUID for both services, and in onServicesDiscovered to decide whether
     * the read characteristic's descriptors are written to turn notifications on.
     */
    private final String characteristicUuidString = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";

    private BluetoothGatt mGatt;
    private List<BluetoothGattService> mServices;

    private BluetoothDevice device;
    private BluetoothManager mBluetoothManager;

    /**
     * Static, so shared by all instances; -1 until the first disconnect callback. It is set to
     * STATE_DISCONNECTED (0) while a disconnect is re-issued, which makes a later connected
     * callback be ignored, and to STATE_CONNECTING (1) once the link is confirmed down.
     */
    public static int disconnectingState = -1;

    BluetoothGattService primaryService;
    BluetoothGattService secondaryService;
    BluetoothGattCharacteristic readCharacteristic;
    BluetoothGattCharacteristic writeCharacteristic;

    private UUID primaryServiceUuid = UUID.fromString(serviceUuidString);
    private UUID secondaryServiceUuid = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    private UUID primary2ServiceUuid = UUID.fromString(characteristicUuidString);
    /**
     * Same string as primary2ServiceUuid, so with both fallbacks a single service supplies both
     * the read and the write characteristic.
     */
    private UUID secondary2ServiceUuid = UUID.fromString(characteristicUuidString);
    private UUID readCharacteristicUuid = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");
    private UUID writeCharacteristicUuid = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    private UUID write2CharacteristicUuid = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    private UUID read2CharacteristicUuid = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    /**
     * Outgoing packets. The head is the packet in flight, and it stays queued until its write
     * succeeds or its retries run out.
     */
    SendQueue sendqueue = new SendQueue();

    // 分包大小与分包发送的大小,要一致
    private final int packetSize = 20;
    // 每次写之间的延时
    private final int writeDelayMs = 50;

    // 写入超时重发的超时时间
    private final int writeTimeoutMs = 200;

    // 服务查询之后的延时
    private final int servicesDelayMs = 1500;

    // 写入过数据次数统计
    private volatile int writeCount = 0;

    /**
     * Created lazily on the first write. It runs on the main looper, so timeouts are handled there
     * and not on the GATT callback thread.
     */
    private WriteHandler writeHandler;

    /**
     * Write timeout watcher on the main looper. Message 1 fires writeTimeoutMs after a write. If
     * writeCount still equals the count carried by that write's message, no write callback arrived
     * and the write is treated as failed.
     */
    private class WriteHandler extends Handler {

        private int expectedCount;

        public int getExpectedCount() {
            return expectedCount;
        }

        public void setExpectedCount(int expectedCount) {
            this.expectedCount = expectedCount;
        }

        public WriteHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // 超时期间未收到写回调，则按写入失败处理
                if (writeCount == msg.arg1) {
                    // handleWriteFailure expects the sendqueue lock to be held, as both of its
                    // callers ensure.
                    synchronized (sendqueue) {
                        handleWriteFailure(writeCharacteristic);
                    }
                }
            }
        }
    }

    private final int maxRetries = 1;

    /**
     * Set by release and cleared by connectGatt; when true, the disconnect callback calls close
     * after notifying the listener.
     */
    private boolean exitRequested = false;

    /**
     * True from construction and after each disconnect callback, false once a connection succeeds;
     * release uses it to choose between closing now and waiting.
     */
    private boolean disconnected = true;

    public BleService(Context context, BluetoothStatusListener callback) {
        super(context, callback);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        private void initDataChannel(final BluetoothGatt bluetoothGatt) {
            dataTransport = new DataChannel() {
                @Override
                public void write(byte[] bytes) {
                    // The split uses packetSize, so each piece matches one characteristic write.
                    List<byte[]> writepackets = new PacketSplitter().split(bytes, packetSize);
                    synchronized (sendqueue) {
                        sendqueue.addAll(writepackets);
                        // A write starts here only when the queue was empty before this call. For
                        // example, with 2 packets still queued, adding 3 makes the size 5, not 3,
                        // so the running chain in onCharacteristicWrite sends them later.
                        if (sendqueue.getPackets().size() == writepackets.size()) {
                            byte[] temp = sendqueue.peek();
                            if (temp != null) {
                                realWriteCharacteristic(writeCharacteristic, temp);
                            } else {
                                // A null head leaves nothing to send, so the queue state is reset.
                                sendqueue.reset();
                            }
                        }
                    }
                }

                @Override
                public void onReceive(byte[] bytes) {
                    callback.onDataReceiver(bytes);
                }
            };
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BluetoothLogger.getInstance().log("监听接收到数据 " + ByteArrayUtil.toHexString(characteristic.getValue()));
            // Notifications from the read characteristic arrive here and pass through the
            // DataChannel to the listener.
            dataTransport.onReceive(characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Every callback, success or not, raises the count first, so the pending timeout
            // message, which carries the count from before this write, no longer matches. Example:
            // a write is sent at count 4 and the callback raises it to 5, so the timeout 200 ms
            // later sees 5 ≠ 4 and does nothing.
            writeCount++;
            // A write counts as a success only if the status is success and the written value
            // equals the queue head; anything else goes to the retry path.
            if (status == BluetoothGatt.GATT_SUCCESS && Arrays.equals(characteristic.getValue(), sendqueue.peek())) {
                BluetoothLogger.getInstance().log("发送数据成功" + ByteArrayUtil.toHexString(characteristic.getValue()));
                synchronized (sendqueue) {
                    // The head is done: pause 50 ms, then send the next packet, or reset when the
                    // queue is empty.
                    sendqueue.removeFirst();
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!sendqueue.isEmpty()) {
                        byte[] temp = sendqueue.peek();
                        if (temp != null) {
                            realWriteCharacteristic(characteristic, temp);
                            return;
                        }
                    }
                    sendqueue.reset();
                }
            } else {
                synchronized (sendqueue) {
                    handleWriteFailure(characteristic);
                }
            }
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            BluetoothLogger.getInstance().log("连接状态改变 status is " + status + " newState is " + newState);
            // Any non-success status is handled as a drop in the final else branch.
            if (BluetoothGatt.GATT_SUCCESS == status) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // STATE_DISCONNECTED here means a disconnect was re-issued below while the
                    // manager still reported the link connected, so this connect report is
                    // ignored.
                    if (BleService.disconnectingState == BleService.STATE_DISCONNECTED) {
                        BluetoothLogger.getInstance().log("正在断开连接,不再执行连接成功处理");
                        return;
                    }
                    String action = simpleClassName;
                    // device is kept for getConnectionState, which asks BluetoothManager about it.
                    device = gatt.getDevice();
                    BluetoothLogger.getInstance().log("连接成功 " + device.getName() + " | " + device.getAddress());
                    disconnected = false;
                    // The link is usable only after onServicesDiscovered finds the
                    // characteristics.
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    BluetoothLogger.getInstance().log("接收到连接断开回调");
                    // The disconnect callback alone is not taken as final; the manager's GATT
                    // state for device decides what happens next.
                    int state = getConnectionState();
                    BluetoothLogger.getInstance().log("当前连接状态" + state);
                    // Confirmed down: close the GATT, clear the queue and pending timeouts, and
                    // notify the listener; a pending release finishes through close.
                    if (state == BluetoothGatt.STATE_DISCONNECTED) {
                        BleService.disconnectingState = BleService.STATE_CONNECTING;
                        BluetoothLogger.getInstance().log("已断开连接");
                        resetGatt();
                        disconnected = true;
                        callback.onDisconn();
                        if (exitRequested)
                            close();
                    } else {
                        BluetoothLogger.getInstance().log("当前不是已断开状态");
                        // The manager still says connected, so the disconnect is marked as in
                        // progress and requested again; its callback comes back here.
                        if (state == BluetoothGatt.STATE_CONNECTED) {
                            BluetoothLogger.getInstance().log("继续断开连接");
                            BleService.disconnectingState = BleService.STATE_DISCONNECTED;
                            disconnectGatt();
                        } else {
                            // Any other state, such as connecting or disconnecting, turns the
                            // adapter off.
                            if (bluetoothAdapter != null) {
                                BluetoothLogger.getInstance().log("直接关闭蓝牙");
                                bluetoothAdapter.disable();
                            }
                        }
                    }
                }
            } else {
                // An error status gets the same clean-up as a confirmed disconnect, without asking
                // the manager.
                resetGatt();
                disconnected = true;
                callback.onDisconn();
                if (exitRequested)
                    close();
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
            if (BluetoothGatt.GATT_SUCCESS == status) {
                String action = simpleClassName;
                BluetoothLogger.getInstance().log("发现服务完毕");
                mServices = gatt.getServices();
                // If either service is missing, the link is ended through disconnectGatt, whose
                // outcome arrives in onConnectionStateChange.
                assignServices(gatt);
                if (primaryService == null || secondaryService == null) {
                    disconnectGatt();
                    BluetoothLogger.getInstance().log("获取读写服务失败");
                } else {
                    BluetoothLogger.getInstance().log("已发现读取数据服务");
                    BluetoothLogger.getInstance().log("已发现写入数据服务");
                    // Both characteristics must be found, or the link is ended in the same way as
                    // for a missing service.
                    assignCharacteristics();
                    if (readCharacteristic == null || writeCharacteristic == null) {
                        disconnectGatt();
                        BluetoothLogger.getInstance().log("获取读写特征值失败");
                    } else {
                        BluetoothLogger.getInstance().log("已发现读取数据特征值");
                        BluetoothLogger.getInstance().log("已发现写入数据特征值");
                        // dataTransport is set only from here on, once both characteristics are
                        // known.
                        initDataChannel(gatt);
                        // Notifications are first enabled locally. The descriptor writes below
                        // happen only if that call returns true and primaryService is the fallback
                        // service whose UUID equals characteristicUuidString.
                        if (gatt.setCharacteristicNotification(readCharacteristic, true)) {
                            if (characteristicUuidString.equals(primaryService.getUuid().toString())) {
                                List<BluetoothGattDescriptor> descriptors = readCharacteristic.getDescriptors();
                                if (descriptors != null && descriptors.size() > 0) {
                                    Iterator<BluetoothGattDescriptor> iterator = descriptors.iterator();
                                    while (iterator.hasNext()) {
                                        BluetoothGattDescriptor descriptor = iterator.next();
                                        // Each descriptor of the read characteristic gets the
                                        // enable-notification value; the writes are issued one
                                        // after another without waiting for a descriptor-write
                                        // callback.
                                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                        gatt.writeDescriptor(descriptor);
                                    }
                                }
                            }
                        }
                        try {
                            // Blocks this callback thread for servicesDelayMs (1500 ms) before
                            // onConned, so the listener hears of the connection only after the
                            // descriptor writes above have had that time.
                            Thread.sleep(servicesDelayMs);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        if (callback != null) {
                            callback.onConned();
                        }
                    }
                }
            } else {
                // device comes from the last successful connect callback; the log line is skipped
                // if none has set it.
                if (device != null) {
                    BluetoothLogger.getInstance().log("搜索" + device.getName() + ":" + device.getAddress() + "服务失败");
                }
                disconnectGatt();
            }
        }
    };

    /**
     * Each service falls back to its second UUID when the first is absent. Both fallbacks share
     * one UUID, so the read and write service can be the same object.
     */
    private void assignServices(BluetoothGatt gatt) {
        primaryService = gatt.getService(primaryServiceUuid);
        if (primaryService == null) {
            primaryService = gatt.getService(primary2ServiceUuid);
        }
        secondaryService = gatt.getService(secondaryServiceUuid);
        if (secondaryService == null) {
            secondaryService = gatt.getService(secondary2ServiceUuid);
        }
    }

    /**
     * Arms a timeout before starting the write: message 1 carries the current writeCount in arg1
     * and fires after writeTimeoutMs (200 ms). If the write produces no callback, that timeout
     * calls handleWriteFailure. Every caller holds the sendqueue lock, and the packet stays at the
     * queue head.
     */
    private void realWriteCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        BluetoothLogger.getInstance().log("realWriteCharacteristic " + ByteArrayUtil.toHexString(data));
        if (writeHandler == null) {
            writeHandler = new WriteHandler(Looper.getMainLooper());
        }
        writeHandler.setExpectedCount(writeCount);
        writeHandler.sendMessageDelayed(writeHandler.obtainMessage(1, writeCount, 0), writeTimeoutMs);
        characteristic.setValue(data);
        mGatt.writeCharacteristic(characteristic);
    }

    /**
     * Called with the sendqueue lock held, either from a failed callback or from a timeout. Each
     * call raises the head's retry count. Once SendQueue reports the retries exhausted, the head
     * is dropped and the next packet, if any, is written with a cleared retry count. Otherwise the
     * same head is rewritten after writeDelayMs (50 ms). When nothing is left to write, the queue
     * is reset.
     */
    private void handleWriteFailure(BluetoothGattCharacteristic characteristic) {
        sendqueue.increaseRetry();
        if (sendqueue.isRetryExhausted()) {
            BluetoothLogger.getInstance().log("发送数据失败" + ByteArrayUtil.toHexString(characteristic.getValue()));
            sendqueue.removeFirst();
            sendqueue.resetRetry();
            if (!sendqueue.isEmpty()) {
                byte[] temp = sendqueue.peek();
                if (temp != null) {
                    realWriteCharacteristic(characteristic, temp);
                    return;
                }
            }
        } else {
            try {
                Thread.sleep(writeDelayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            BluetoothLogger.getInstance().log("重传第" + sendqueue.getRetryCount() + "次");

            byte[] temp = sendqueue.peek();
            if (temp != null) {
                realWriteCharacteristic(characteristic, temp);
                return;
            }
        }
        sendqueue.reset();
    }

    /**
     * Besides closing any GATT, it clears the queue, zeroes writeCount and removes pending timeout
     * messages, so no old packet is retried on the next link. mGatt keeps pointing at the closed
     * object until connectGatt or close replaces it.
     */
    private void resetGatt() {
        if (mGatt != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mGatt.close();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    getConnectionState();
                }
            }
        }
        sendqueue.reset();
        writeCount = 0;
        if (writeHandler != null) {
            writeHandler.removeMessages(1);
        }
    }

    /**
     * Looks up BluetoothManager once and returns the GATT profile state, a BluetoothProfile
     * constant such as STATE_CONNECTED, for the device stored by the last connect callback.
     */
    private int getConnectionState() {
        if (mBluetoothManager == null) {
            mBluetoothManager = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE));
        }
        int state = mBluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
        BluetoothLogger.getInstance().log("connectstate state is " + state);
        return state;
    }

    /**
     * Requires both services to be set. Read comes from primaryService and write from
     * secondaryService, each trying its first UUID and then the fallback.
     */
    private void assignCharacteristics() {
        readCharacteristic = primaryService.getCharacteristic(readCharacteristicUuid);
        if (readCharacteristic == null) {
            readCharacteristic = primaryService.getCharacteristic(read2CharacteristicUuid);
        }
        writeCharacteristic = secondaryService.getCharacteristic(writeCharacteristicUuid);
        if (writeCharacteristic == null) {
            writeCharacteristic = secondaryService.getCharacteristic(write2CharacteristicUuid);
        }
    }

    /**
     * 按uuid查找已发现的服务
     */
    public BluetoothGattService findServiceByUuid(String uuid) {
        // mServices is filled only by a successful service discovery; before that, or with no
        // match, the result is null. The comparison ignores case, so upper-case UUID strings also
        // match.
        if (null != mServices && !mServices.isEmpty()) {
            for (final BluetoothGattService service : mServices) {
                if (service.getUuid().toString().equalsIgnoreCase(uuid)) {
                    return service;
                }
            }
        }
        return null;
    }

    /**
     * Only stops any LE scan and requests the disconnect; clean-up and listener calls follow in
     * onConnectionStateChange. With no GATT open, only the scan stop happens.
     */
    public void disconnectGatt() {
        stopLeScan();
        if (mGatt != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mGatt.disconnect();
            }
        }
    }

    /**
     * Clears a pending exit and closes any previous GATT before connecting again with autoConnect
     * false. onConning is reported once the request is made, and the outcome arrives through
     * gattCallback.
     */
    public void connectGatt(BluetoothDevice device) {
        exitRequested = false;
        resetGatt();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mGatt = device.connectGatt(context, false, gattCallback);
            if (callback != null) {
                callback.onConning();
            }
        }
    }

    /**
     * Request a read on a given {@code BluetoothGattCharacteristic}. The read result is reported
     * asynchronously through the {@code BluetoothGattCallback#onCharacteristicRead(android.bluetooth.
     * BluetoothGatt, android.bluetooth.BluetoothGattCharacteristic, int)}
     * callback.
     *
     * @param characteristic The characteristic to read from.
     * @return true if the read operation was initiated successfully
     */
    public boolean readValue(BluetoothGattCharacteristic characteristic) {
        // Only characteristics with the read property are requested. This path bypasses sendqueue
        // and the write timeout.
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            return mGatt.readCharacteristic(characteristic);
        }
        return false;
    }

    /**
     * configUuid names the descriptor to write, and enable picks the enable or disable value.
     * Without the notify property, it returns false and makes no call.
     */
    public boolean setNotify(BluetoothGattCharacteristic characteristic, String configUuid, boolean enable) {
        // Check characteristic property
        final int properties = characteristic.getProperties();
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            mGatt.setCharacteristicNotification(characteristic, enable);
            BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(UUID.fromString(configUuid));
            if (enable) {
                clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                clientConfig.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            return mGatt.writeDescriptor(clientConfig);
        }
        return false;
    }

    /**
     * 获取mGatt的所有服务
     */
    public List<BluetoothGattService> getServices() {
        return mServices;
    }

    @Override
    public void bond(BluetoothDevice device) {
        // No bonding is done here; the listener is told bonded at once.
        callback.onBounded();
    }

    /**
     * Write information to the device on a given {@code BluetoothGattCharacteristic}. The write
     * result is reported asynchronously through the
     * {@code BluetoothGattCallback#onCharacteristicWrite(android.bluetooth.BluetoothGatt, android
     * .bluetooth.BluetoothGattCharacteristic, int)} callback.
     *
     * @param characteristic The characteristic to write to.
     * @return If a write was initiated successfully
     */
    public boolean writeValue(BluetoothGattCharacteristic characteristic) {
        // A plain write is preferred when both properties are set; with neither, it returns false.
        // Like readValue, this skips sendqueue and its timeout.
        final int properties = characteristic.getProperties();
        int writeType = 0;
        if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
            writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        } else if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
            writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
        } else {
            return false;
        }
        characteristic.setWriteType(writeType);
        return mGatt.writeCharacteristic(characteristic);
    }

    @Override
    public void disconnect() {
        disconnectGatt();
    }

    @Override
    public void connect(BluetoothDevice device) {
        connectGatt(device);
    }

    @Override
    public void close() {
        // Turns the Bluetooth adapter off for the whole device, not just this link, and drops the
        // GATT and context references.
        stopLeScan();
        mGatt = null;
        bluetoothAdapter.disable();
        context = null;
    }

    @Override
    public void release() {
        String action = "exit " + disconnected;
        // While a link is up, close waits for the disconnect callback, where exitRequested
        // triggers it; if already disconnected, close runs now.
        exitRequested = true;
        disconnect();
        if (disconnected)
            close();

    }
}
