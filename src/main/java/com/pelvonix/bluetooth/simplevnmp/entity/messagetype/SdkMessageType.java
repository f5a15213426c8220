/*
 * Adapts an EnumSdkMessageType constant to MessageType using the same derivations as the other
 * wrappers. It also accepts a raw byte, which it resolves to a constant.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

public class SdkMessageType implements MessageType {
	private EnumSdkMessageType type;

	/**
	 * The raw byte is resolved through EnumSdkMessageType.valueOf(byte) once, at construction
	 * time.
	 */
	public SdkMessageType(byte value) {
		this.type = EnumSdkMessageType.valueOf(value);
	}

	public SdkMessageType(EnumSdkMessageType type) {
		this.type = type;
	}

	@Override
	public String getName() {
		return type.toString().replace('_', '-');
	}

	@Override
	public String getDescription() {
		return type.toChiness();
	}

	@Override
	public String getHexValue() {
		return ByteArrayUtil.toHexString(getValue());
	}

	@Override
	public Short getUnsignedValue() {
		// The 0xff mask turns the signed byte into its unsigned value in 0–255.
		return (short) (type.getValue() & 0xff);
	}

	@Override
	public byte getValue() {
		return type.getValue();
	}

	@Override
	public Enum getEnumValue() {
		return type;
	}

}
