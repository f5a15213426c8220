/*
 * Builds a 12-byte frame that sets a battery ID. It holds the resolved command code, the
 * hex-decoded ID, the caller's flag in byte 10 and a fixed battery type of 2 in byte 11.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 设置电池ID
 */
public class BatteryIdCommand extends BaseCommand {
	
	private int carType;
	
	private String batteryId;
	
	private byte flag;
	
	public BatteryIdCommand(int carType, String batteryId, byte flag) {
		this.carType = carType;
		this.batteryId = batteryId;
		this.flag = flag;
	}
	
	/**
	 * 字节0-3为命令码，随后为电池ID，字节10为ID状态旗标，字节11为2
	 * 
	 * @return
	 */
	public byte[] buildIdFrame() {
		byte frame[] = new byte[12];
		Arrays.fill(frame, (byte)0);
		
		/* 填充CarCode */
		byte[] carTypeBytes = ByteArrayUtil.toBytes(resolveCode(carType));
		System.arraycopy(carTypeBytes, 0, frame, 0, carTypeBytes.length);
		
		/* 填充ID: 每2位十六进制字符为一个byte, 由ByteArrayUtil转换 */
		byte[] idArray = ByteArrayUtil.hexStringToBytes(batteryId);
		// The ID starts right after the code, at offset carTypeBytes.length. A six-byte ID fills
		// bytes 4–9 just before the flag, and a shorter one leaves the following bytes at zero.
		System.arraycopy(idArray, 0, frame, carTypeBytes.length, idArray.length);
		
		// The flag and the type are written after the ID copy, so these two bytes always hold flag
		// and 2.
		frame[10] = flag;
		/* 填充BatteryType */
		frame[11] = (byte)0x02;
		
		return frame;
	}

	@Override
	protected int getCommandId() {
		return 0x0EFF00A3;
	}

	@Override
	protected int getCommandCode() {
		return 0x06A3;
	}

}
