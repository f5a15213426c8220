/*
 * Builds a 12-byte lock or unlock frame: the resolved command code goes in bytes 0–3 and the lock
 * flag in byte 4, with the rest zero.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 车辆锁槽/没锁
 */
public class BatteryLockCommand extends BaseCommand {

	private int value;

	private int carType;

	public BatteryLockCommand(int value, int carType) {
		this.value = value;
		this.carType = carType;
	}

	/**
	 * 字节0-3为命令码，字节4为锁槽旗标
	 * 
	 * @return
	 */
	public byte[] buildLockFrame() {
		byte frame[] = new byte[12];
		Arrays.fill(frame, (byte) 0);

		/* 填充CarType */
		byte[] carTypeBytes = ByteArrayUtil.toBytes(resolveCode(carType));
		System.arraycopy(carTypeBytes, 0, frame, 0, carTypeBytes.length);

		/* 填充LockFlag */
		frame[4] = (byte) value;

		return frame;
	}

	@Override
	protected int getCommandId() {
		return 0x0EFF00A9;
	}

	@Override
	protected int getCommandCode() {
		return 0x06A9;
	}

}
