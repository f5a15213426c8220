/*
 * Keeps a raw frame and, once analysisVoltageAndCurrent is called with a car type, decodes a
 * 16-bit voltage and current into display strings. There are two byte layouts: little-endian pairs
 * at bytes 5–8, or big-endian pairs at bytes 7–10. Until that call, or for an unlisted car type,
 * both getters return empty strings.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp;

import com.pelvonix.bluetooth.simplevnmp.entity.enums.EnumCarType;

public class Bms0X23Rsp {
	private byte[] data;
	private int voltageInt = 0;
	private int currentInt = 0;
	private String voltageString = "";
	private String currentString = "";

	public Bms0X23Rsp(byte[] data) {
		this.data = data;
	}

	/**
	 * Byte 6 is the high half of the voltage and byte 8 the high half of the current; for example,
	 * data[5]=0x10 and data[6]=0x02 give "0210", which is 528.
	 */
	private void analysisVoltageAndCurrentType1(byte[] data) {
		voltageInt = Integer.parseInt(byteToString(data[6])
				+ byteToString(data[5]), 16);
		currentInt = Integer.parseInt(byteToString(data[8])
				+ byteToString(data[7]), 16);
		getVoltageAndCurrent();
	}

	/**
	 * Here the first byte of each pair is the high half: data[7]=0x02 and data[8]=0x10 give 528.
	 */
	private void analysisVoltageAndCurrentType2(byte[] data) {
		voltageInt = Integer.parseInt(byteToString(data[7])
				+ byteToString(data[8]), 16);
		currentInt = Integer.parseInt(byteToString(data[9])
				+ byteToString(data[10]), 16);
		getVoltageAndCurrent();
	}

	/**
	 * Pads to two hex digits so that two pairs join into a correct four-digit value; without the
	 * pad, 0x02 then 0x0A would read "2a" instead of "020a".
	 */
	private String byteToString(byte b) {
		String s = Integer.toHexString(b & 0xFF);
		if (s.length() == 1) {
			return "0" + s;
		} else {
			return s;
		}
	}

	/**
	 * 65535 marks a missing reading and gives an empty string. Voltage is divided by 10. Current
	 * has 5000 taken off and is then divided by 10, so raw 5250 gives "25" and 4900 gives "-10". A
	 * raw current of 0 stays "0" instead of becoming -500.
	 */
	private void getVoltageAndCurrent() {
		if (voltageInt >= 65535) {
			voltageString = "";
			if (currentInt == 0) {
				currentString = String.valueOf(currentInt);
			} else {
				if (currentInt == 65535) {
					currentString = "";
				} else {
					currentString = String.valueOf((currentInt - 5000) / 10);
				}
			}
		} else {
			voltageString = String.valueOf(voltageInt / 10);
			if (currentInt == 0) {
				currentString = String.valueOf(currentInt);
			} else {
				if (currentInt == 65535) {
					currentString = "";
				} else {
					currentString = String.valueOf((currentInt - 5000) / 10);
				}
			}
		}
	}

	/**
	 * The car types group the same way as in BaseCommand.resolveCode; the default case leaves any
	 * earlier strings unchanged.
	 */
	public void analysisVoltageAndCurrent(EnumCarType carType) {
		switch (carType) {
		case CAR_TYPE_330EV2:
		case CAR_TYPE_650EV1:
			// 将电池电压和电流解析出来
			analysisVoltageAndCurrentType1(data);
			break;
		case CAR_TYPE_330EV3:
		case CAR_TYPE_330EV4:
		case CAR_TYPE_330EV5:
		case CAR_TYPE_650EV2:
		case CAR_TYPE_650EV3:
		case CAR_TYPE_820EV:
			// 将电池电压和电流解析出来
			analysisVoltageAndCurrentType2(data);
			break;
		default:
			break;
		}
	}

	public String getCurrentString() {
		return currentString;
	}

	public String getVoltageString() {
		return voltageString;
	}
}
