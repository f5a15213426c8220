/*
 * Decodes the door requests that SmpBusiness builds and checks their header and fields. It also
 * checks that the reset from initVkeyAndSmpId shows up in the vkey. Then it feeds response packets
 * back through parseData: one with a trailing 0x55 byte and no SmpCodec encoding must be dropped,
 * and a SmpCodec-encoded lock response must reach closeDoorResult.
 */
package com.pelvonix.bluetooth.business;

import static org.junit.Assert.assertEquals;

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
import com.pelvonix.bluetooth.simplevnmp.handle.BluetoothDataHandleImpl;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

import org.junit.Test;

public class SmpBusinessTest {
    private static final String VKEY = "12345678901234567890";
    private static final String SMP_ID = "SMP0000000000001";

    /**
     * Undoes both layers: ByteFrameCodec strips the frame and hands each message to the callback,
     * which runs SmpCodec.decode. The one-slot array carries the result out of the anonymous
     * class, and it stays null if no frame is found.
     */
    private static byte[] unframe(byte[] frame) {
        final byte[][] out = new byte[1][];
        new ByteFrameCodec().decode(frame, new FrameCallback<byte[]>() {
            @Override public void exec(byte[] msg) { out[0] = SmpCodec.decode(msg); }
        });
        return out[0];
    }

    /**
     * The header must be a VCONTROL_REQ from smp to icu, and its first two bytes read as an int
     * must equal the whole packet length.
     */
    private static RequestVControl request(byte[] frame) {
        byte[] packet = unframe(frame);
        ProtocolMessage header = new ProtocolMessage(packet);
        assertEquals(EnumSmpMessageType.VCONTROL_REQ, header.msgType.getEnumValue());
        assertEquals(MessageNode.smp, header.src);
        assertEquals(MessageNode.icu, header.dest);
        assertEquals(packet.length, ByteArrayUtil.toInt(packet, 0, 2));
        // Built empty with null arguments; apply then fills vkey, smpId and command from the
        // packet.
        RequestVControl request = new RequestVControl(EnumSmpMessageType.VCONTROL_REQ, null, null);
        new AnnotationCodec<RequestVControl>().apply(request, packet);
        return request;
    }

    @Test
    public void doorRequestsCarryVkeySmpIdAndCommand() {
        SmpBusiness smp = new SmpBusiness(SMP_ID, VKEY);
        RequestVControl open = request(smp.getOpenDoorRequestData());
        assertEquals(VKEY, open.vkey);
        assertEquals(SMP_ID, open.smpId);
        assertEquals(ControlCmd.unlockDoor, open.command);
        assertEquals(ControlCmd.lockDoor, request(smp.getCloseDoorRequestData()).command);
        // After the reset the next request carries a vkey of twenty '0' characters.
        smp.initVkeyAndSmpId();
        assertEquals("00000000000000000000", request(smp.getOpenDoorRequestData()).vkey);
    }

    @Test
    public void answerReachesHandleAndBadChecksumIsDropped() {
        // A lock-door response from icu to smp with result 1, encoded by AnnotationCodec without
        // any framing.
        ResponseVControl rsp = new ResponseVControl();
        rsp.msgType = new SmpMessageType(EnumSmpMessageType.VCONTROL_RSP);
        rsp.src = MessageNode.icu;
        rsp.dest = MessageNode.smp;
        rsp.controlType = ControlCmd.lockDoor.getValue();
        rsp.result = 1;
        byte[] packet = new AnnotationCodec<ResponseVControl>().encode(rsp);
        // -1 means no callback ran. openDoorResult writes 100 so that a wrong routing would show
        // up as a distinct value.
        final int[] closed = {-1};
        SmpBusiness smp = new SmpBusiness();
        smp.setBluetoothDataHandle(new BluetoothDataHandleImpl() {
            @Override public void openDoorResult(int resultCode) { closed[0] = 100; }
            @Override public void closeDoorResult(int resultCode) { closed[0] = resultCode; }
        });

        // One extra 0x55 byte is appended and the packet is framed with ByteFrameCodec alone,
        // skipping SmpCodec.encode. parseData must drop it, so closed stays -1.
        byte[] badSum = Arrays.copyOf(packet, packet.length + 1);
        badSum[packet.length] = 0x55;
        smp.parseData(new ByteFrameCodec().encode(badSum));
        assertEquals(-1, closed[0]);

        // Correctly encoded, the lockDoor response reaches closeDoorResult with result 1.
        smp.parseData(SmpCodec.encode(packet));
        assertEquals(1, closed[0]);
    }
}
