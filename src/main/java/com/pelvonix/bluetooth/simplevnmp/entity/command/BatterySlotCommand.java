/*
 * Builds a 12-byte slot lock/unlock frame: resolved command code, slot index, slot state, battery
 * type 2 in byte 7, and the current Unix time in seconds in bytes 8–11. It uses the same codes as
 * CarTimeCommand; byte 7 (2 here, 1 there) tells the two frames apart.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 电池槽位锁定/开锁 
 */
public class BatterySlotCommand extends BaseCommand {

	// Car = 1, Battery = 2;
	public static final int TYPE_BATTERY = 2;

	private int batteryIndex;

	private int batteryState;

	private int carType;

	public BatterySlotCommand(int batteryIndex, int batteryState, int carType) {
		this.batteryIndex = batteryIndex;
		this.batteryState = batteryState;
		this.carType = carType;
	}

	public byte[] buildSlotFrame() {
		byte[] frame = new byte[12];
		Arrays.fill(frame, (byte) 0);
		/* 填充carcode */
		byte[] carTypeBytes = ByteArrayUtil.toBytes(resolveCode(carType));
		System.arraycopy(carTypeBytes, 0, frame, 0, carTypeBytes.length);

		/* 填充报文中电池详细信息 */
		frame[4] = (byte) batteryIndex;
		frame[5] = (byte) batteryState;
		frame[6] = 0;

		/* 对应Battery type */
		frame[7] = (byte) 0x02;

		// The time is read on every call, so two frames built a second apart differ in bytes 8–11.
		byte[] timeBytes = ByteArrayUtil.toBytes((int) (System
				.currentTimeMillis() / 1000));
		System.arraycopy(timeBytes, 0, frame, 8, timeBytes.length);
		return frame;
	}

	@Override
	protected int getCommandId() {
		return 0x0EFF00A1;
	}

	@Override
	protected int getCommandCode() {
		return 0x06A1;
	}

}
