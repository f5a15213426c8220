/*
 * Parses a battery reply frame: bytes 4 to 9 become the six-byte ID and byte 10 becomes the
 * address. The ID can also be read back as hex text.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

/**
 * 常用于设置或返回电池编号
 */
public class BatteryIDRsp {
	
	private byte[] bmsId = new byte[6];
	private byte bmsAddress;
	
	public BatteryIDRsp(byte[] data) {
		// data must hold at least 11 bytes, or this copy or the read of data[10] throws
		// ArrayIndexOutOfBoundsException.
		System.arraycopy(data, 4, bmsId, 0, bmsId.length);
		bmsAddress = data[10];
	}
	
	public byte getBmsAddress() {
		return bmsAddress;
	}

	public byte[] getBmsId() {
		return bmsId;
	}
	
	public String getBmsIdString() {
		return ByteArrayUtil.toHexString(bmsId);
	}

}
