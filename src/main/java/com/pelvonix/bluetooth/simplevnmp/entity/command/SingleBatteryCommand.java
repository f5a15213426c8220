/*
 * Builds a 12-byte request for the battery information of one slot. Its only content is the
 * resolved command code in bytes 0–3, so an unknown car type gives an all-zero frame.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 车辆单个槽位电池信息 
 */
public class SingleBatteryCommand extends BaseCommand {
	
	private int carType;
	
	public SingleBatteryCommand(int carType) {
		this.carType = carType;
	}
	
	public byte[] buildSingleFrame() {
		byte frame[] = new byte[12];
		Arrays.fill(frame, (byte)0);
		byte[] carTypeBytes = ByteArrayUtil.toBytes(resolveCode(carType));
		System.arraycopy(carTypeBytes, 0, frame, 0, carTypeBytes.length);
		return frame;
	}

	@Override
	protected int getCommandId() {
		return 0x0EFF00A7;
	}

	@Override
	protected int getCommandCode() {
		return 0x06A7;
	}

}
