package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

/**
 * Message types between the message interface (SDK) and the platform; a response code is its
 * request code plus one.
 */
public enum EnumSdkMessageType {
	VCONTROL_REQ((byte) 0x2A), VCONTROL_RSP((byte) 0x2B),
	UNKNOWN((byte) 0xff);

	private byte value;

	EnumSdkMessageType(byte value) {
		this.value = value;
	}

	/**
	 * Unlisted bytes give UNKNOWN.
	 */
	public static EnumSdkMessageType valueOf(byte value) {
		for (EnumSdkMessageType type : values()) {
			if (type.value == value && type != UNKNOWN) {
				return type;
			}
		}
		return UNKNOWN;
	}

	public byte getValue() {
		return value;
	}

	public String toChiness() {
		switch (this) {
			case VCONTROL_REQ:
				return "车辆控制请求";
			case VCONTROL_RSP:
				return "车辆控制回应";
			default:
				return "未知";
		}
	}
}
