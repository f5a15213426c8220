/*
 * Builds a 12-byte frame that carries the current time: the resolved code goes in bytes 0–3, 1 in
 * byte 7 to mark the car type, and Unix seconds in bytes 8–11.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 车辆当前时间 
 */
public class CarTimeCommand extends BaseCommand {
	
	// Car = 1, Battery = 2;
	public static final int TYPE_CAR = 1;
	
	private int carType;
	
	public CarTimeCommand(int carType) {
		this.carType = carType;
	}
	
	/**
	 * 字节0-3为命令码，字节7为1，字节8-11为当前时间戳（秒）
	 * 
	 * @return
	 */
	public byte[] buildTimeFrame() {
		byte frame[] = new byte[12];
		Arrays.fill(frame, (byte)0);
		byte[] carTypeBytes = ByteArrayUtil.toBytes(resolveCode(carType));
		System.arraycopy(carTypeBytes, 0, frame, 0, carTypeBytes.length);
		frame[7] = (byte)0x01;
		// The time is taken when the frame is built, not when the command is constructed; the
		// division by 1000 drops milliseconds before the cast to int.
		byte[] timeBytes = ByteArrayUtil.toBytes((int)(System.currentTimeMillis() / 1000));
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
