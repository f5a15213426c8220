/*
 * Builds a 12-byte frame that asks the vehicle to power a battery slot: the resolved command code
 * goes in bytes 0–3, the value 3 in byte 4, and every other byte is zero.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 车辆给电池槽位供电 
 */
public class BatteryInfoCommand extends BaseCommand {
	
	private int carType;
	
	public BatteryInfoCommand(int carType) {
		this.carType = carType;
	}
	
	/**
	 * 字节0-3为命令码，字节4为3
	 * 
	 * @return
	 */
	public byte[] buildInfoFrame() {
		byte frame[] = new byte[12];
		Arrays.fill(frame, (byte)0);
		
		/* 填充CarType */
		byte[] carTypeBytes = ByteArrayUtil.toBytes(resolveCode(carType));
		System.arraycopy(carTypeBytes, 0, frame, 0, carTypeBytes.length);
		
		/* 填充BatteryType */
		frame[4] = (byte)0x03;
		
		return frame;
	}

	@Override
	protected int getCommandId() {
		// resolveCode returns this value for 330EV2 and 650EV1 and getCommandCode's 0x06A5 for the
		// later models.
		return 0x0EFF00A5;
	}

	@Override
	protected int getCommandCode() {
		return 0x06A5;
	}

}
