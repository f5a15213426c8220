// Stand-in for the car's Bluetooth box (a device that can't be had): offers the GATT services the
// BLE transport looks for, reads the SMP frames the phone writes, answers vehicle control requests
// (result 0 when the vkey matches, else 1) and encodes its answers with the library's own codecs.
package com.pelvonix.standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.pelvonix.bluetooth.simplevnmp.codec.AnnotationCodec;
import com.pelvonix.bluetooth.simplevnmp.codec.SmpCodec;
import com.pelvonix.bluetooth.simplevnmp.entity.MessageNode;
import com.pelvonix.bluetooth.simplevnmp.entity.ProtocolMessage;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.SmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.request.RequestVControl;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseVControl;
import com.pelvonix.bluetooth.simplevnmp.frame.ByteFrameCodec;
import com.pelvonix.bluetooth.simplevnmp.frame.FrameCallback;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class CarBoxStandIn {

    private static final int NOTIFY_SIZE = 20;

    private final String vkey;
    private final ByteFrameCodec frames = new ByteFrameCodec();
    private final BluetoothGattService readService = new BluetoothGattService(
            UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattService writeService = new BluetoothGattService(
            UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic readCharacteristic = new BluetoothGattCharacteristic(
            UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    private final BluetoothGattCharacteristic writeCharacteristic = new BluetoothGattCharacteristic(
            UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_WRITE,
            BluetoothGattCharacteristic.PERMISSION_WRITE);
    private ControlCmd lastCommand = ControlCmd.unknown;

    public CarBoxStandIn(String vkey) {
        this.vkey = vkey;
        readService.addCharacteristic(readCharacteristic);
        writeService.addCharacteristic(writeCharacteristic);
    }

    public List<BluetoothGattService> getServices() {
        return Arrays.asList(readService, writeService);
    }

    /**
     * Last control command the box carried out (a request with the right vkey).
     */
    public ControlCmd getLastCommand() {
        return lastCommand;
    }

    /**
     * Puts the box between the host and the phone's GATT callback: each written packet reaches the
     * box before its write is confirmed, and answers come back as notifications of the read
     * characteristic.
     */
    public BluetoothGattCallback attach(final BluetoothGattCallback phone) {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                phone.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                phone.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                byte[] answer = receive(characteristic.getValue());
                for (int start = 0; start < answer.length; start += NOTIFY_SIZE) {
                    readCharacteristic.setValue(Arrays.copyOfRange(answer, start, Math.min(answer.length, start + NOTIFY_SIZE)));
                    phone.onCharacteristicChanged(gatt, readCharacteristic);
                }
                phone.onCharacteristicWrite(gatt, characteristic, status);
            }
        };
    }

    /**
     * Feeds one written packet to the box; returns the bytes it answers (empty until a whole
     * frame has arrived; frames with a bad checksum are ignored).
     */
    public byte[] receive(byte[] packet) {
        final ByteArrayOutputStream answers = new ByteArrayOutputStream();
        frames.decode(packet, new FrameCallback<byte[]>() {
            @Override
            public void exec(byte[] frame) {
                byte[] message;
                try {
                    message = SmpCodec.decode(frame);
                } catch (IllegalArgumentException e) {
                    return;
                }
                ProtocolMessage header = new ProtocolMessage(message);
                if (header.msgType == null || header.msgType.getEnumValue() != EnumSmpMessageType.VCONTROL_REQ) {
                    return;
                }
                RequestVControl request = new RequestVControl(EnumSmpMessageType.VCONTROL_REQ, null, null);
                new AnnotationCodec<RequestVControl>().apply(request, message);
                ResponseVControl response = new ResponseVControl();
                response.msgType = new SmpMessageType(EnumSmpMessageType.VCONTROL_RSP);
                response.src = MessageNode.icu;
                response.dest = MessageNode.smp;
                response.seq = request.seq;
                response.controlType = request.command.getValue();
                response.result = (byte) (vkey.equals(request.vkey) ? 0 : 1);
                if (response.result == 0) {
                    lastCommand = request.command;
                }
                byte[] bytes = SmpCodec.encode(new AnnotationCodec<ResponseVControl>().encode(response));
                answers.write(bytes, 0, bytes.length);
            }
        });
        return answers.toByteArray();
    }
}
