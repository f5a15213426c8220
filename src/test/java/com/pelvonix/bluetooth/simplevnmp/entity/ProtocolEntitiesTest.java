/*
 * Checks how command frames and message types depend on car type and nodes, and how a BMS response
 * is scaled. Different car types must give different leading codes, and changing the node byte and
 * type byte must move a packet from the ICU to the SMP message-type family. A raw BMS reply must
 * give the expected voltage and current strings.
 */
package com.pelvonix.bluetooth.simplevnmp.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp.Bms0X23Rsp;
import com.pelvonix.bluetooth.simplevnmp.entity.command.BatteryInfoCommand;
import com.pelvonix.bluetooth.simplevnmp.entity.command.BatteryLockCommand;
import com.pelvonix.bluetooth.simplevnmp.entity.command.BatterySlotCommand;
import com.pelvonix.bluetooth.simplevnmp.entity.command.CarTimeCommand;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.EnumCarType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumIcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import org.junit.Test;

public class ProtocolEntitiesTest {

    @Test
    public void commandFramesPickCodeFamilyByCarType() {
        // The time frame for CAR_TYPE_330EV2 leads with 0x0EFF00A1, has 1 at byte 7 and the
        // current epoch seconds in bytes 8 to 11, within 5 seconds.
        byte[] time = new CarTimeCommand(EnumCarType.CAR_TYPE_330EV2.getCode()).buildTimeFrame();
        assertEquals(0x0EFF00A1, ByteArrayUtil.toInt(time, 0, 4));
        assertEquals(1, time[7]);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - ByteArrayUtil.toLong(time, 8, 4)) < 5);
        // Lock and slot frames for other car types lead with 0x06A9 and 0x06A1, and their first
        // argument is placed at byte 4.
        byte[] lock = new BatteryLockCommand(1, EnumCarType.CAR_TYPE_820EV.getCode()).buildLockFrame();
        assertEquals(0x06A9, ByteArrayUtil.toInt(lock, 0, 4));
        assertEquals(1, lock[4]);
        byte[] slot = new BatterySlotCommand(2, 1, EnumCarType.CAR_TYPE_650EV3.getCode()).buildSlotFrame();
        assertEquals(0x06A1, ByteArrayUtil.toInt(slot, 0, 4));
        assertEquals(2, slot[4]);
        // With 99 the info frame's first four bytes are all zero.
        assertEquals(0, ByteArrayUtil.toInt(new BatteryInfoCommand(99).buildInfoFrame(), 0, 4));
    }

    @Test
    public void messageTypeFamilyFollowsNodesAndBmsValuesScale() {
        // Only byte 2 and byte 6 change between the two parses, from 0x01 and 0x81 to 0x21 and
        // 0x2B. That alone moves the type from BMSCONFIG_RSP to VCONTROL_RSP.
        byte[] packet = {0, 10, 0x01, 0x11, 0, 1, (byte) 0x81, 0, 0, 0};
        assertEquals(EnumIcuMessageType.BMSCONFIG_RSP, new ProtocolMessage(packet).msgType.getEnumValue());
        packet[2] = 0x21;
        packet[6] = 0x2B;
        assertEquals(EnumSmpMessageType.VCONTROL_RSP, new ProtocolMessage(packet).msgType.getEnumValue());

        // The last four bytes are 0x0FA0 (4000) and 0x13EC (5100); under CAR_TYPE_650EV3 they must
        // read as "400" and "10".
        Bms0X23Rsp rsp = new Bms0X23Rsp(new byte[]{0, 0, 0, 0, 0, 0, 0, 0x0F, (byte) 0xA0, 0x13, (byte) 0xEC});
        rsp.analysisVoltageAndCurrent(EnumCarType.CAR_TYPE_650EV3);
        assertEquals("400", rsp.getVoltageString());
        assertEquals("10", rsp.getCurrentString());
    }
}
