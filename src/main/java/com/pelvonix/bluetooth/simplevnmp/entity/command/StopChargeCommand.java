/*
 * Builds the fixed four-byte stop-charging frame 00 00 03 14, which differs from the start frame
 * only in its last byte.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import java.util.Arrays;

public class StopChargeCommand {
	
	public byte[] buildStopFrame() {
		byte data[] = new byte[4];
		Arrays.fill(data, (byte)0);
		data[2] = 0x03;
		data[3] = 0x14;
		return data;
	}
}
