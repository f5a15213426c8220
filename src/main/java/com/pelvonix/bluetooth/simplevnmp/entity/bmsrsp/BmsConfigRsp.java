/*
 * Decodes a settings reply: bytes 0–3 are kept as an ID, bytes 4 and 5 are expanded into per-bit
 * arrays by ByteArrayUtil.getBooleanArray, and byte 9 holds the exchange result. Each check reads
 * position 4 of one of those arrays, and the power checks also read byte 9.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

/**
 * BMS0x10模式设置后的状态 ：设置电池上电下电各项指标是否成功
 */
public class BmsConfigRsp {

	private final int SET_SUCCESS = 0;
	private final int SET_FAILED = 1;
	private byte[] id = new byte[4];
	private byte rspType;
	private byte rspValue;
	private byte batteryExchangeRsp;
	private byte[] rspTypeBytes;
	private byte[] rspValueBytes;

	public BmsConfigRsp(byte[] data) {
		System.arraycopy(data, 0, id, 0, id.length);
		rspType = data[4];
		rspValue = data[5];
		batteryExchangeRsp = data[9];
		rspTypeBytes = ByteArrayUtil.getBooleanArray(rspType);
		rspValueBytes = ByteArrayUtil.getBooleanArray(rspValue);
	}

	// 判断设置电池容量、低电量是否设置成功
	public boolean isSetBatterySuccess() {

		// Position 4 equal to 0 counts as success; any other value, 1 included, counts as failure.
		if (rspValueBytes[4] == 0) {
			return true;
		} else if (rspValueBytes[4] == 1) {
			return false;
		} else
			return false;
	}

	// 判断设置电池下电是否成功
	public boolean isSetPowerOff() {
		// Power-off needs position 4 of the type byte to be 1 and byte 9 to be 1; power-on below
		// needs the same bit with byte 9 equal to 2.
		return rspTypeBytes[4] == 1 && batteryExchangeRsp == 1 ? true : false;
	}

	// 判断设置电池上电是否成功
	public boolean isSetPowerOn() {
		return rspTypeBytes[4] == 1 && batteryExchangeRsp == 2 ? true : false;
	}

}
