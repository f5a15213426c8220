/*
 * Adapts an EnumSmpMessageType constant to MessageType. The name, description, hex text and codes
 * are all read from the wrapped constant on each call.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

public class SmpMessageType implements MessageType {

	private EnumSmpMessageType type;
	
	/**
	 * Unlike SdkMessageType, this class has no raw-byte constructor, so callers must pass a
	 * constant.
	 */
	public SmpMessageType(EnumSmpMessageType type) {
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
		// Masking with 0xff yields the unsigned code in 0–255 rather than a negative value.
		return (short)(type.getValue() & 0xff);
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
