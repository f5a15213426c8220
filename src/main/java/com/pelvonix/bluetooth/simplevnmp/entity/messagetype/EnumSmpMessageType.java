package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

/**
 * Message types between the smart phone (SMP) and the car box (ICU). As for the ICU types, a
 * response code is its request code plus one.
 */
public enum EnumSmpMessageType {
	VCONTROL_REQ((byte) 0x2A), VCONTROL_RSP((byte) 0x2B),
	ICU_VERSION_REQ((byte) 0x2C), ICU_VERSION_RSP((byte) 0x2D),
	ICU_CHECK_REQ((byte) 0x30), ICU_CHECK_RSP((byte) 0x31),
	ICU_INFO_REQ((byte) 0x32), ICU_INFO_RSP((byte) 0x33),
	UNKNOWN((byte) 0xff);

	private byte value;

	EnumSmpMessageType(byte value) {
		this.value = value;
	}

	/**
	 * Unlisted bytes give UNKNOWN.
	 */
	public static EnumSmpMessageType valueOf(byte value) {
		for (EnumSmpMessageType type : values()) {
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
			case ICU_VERSION_REQ:
				return "车况固件版本请求";
			case ICU_VERSION_RSP:
				return "车况固件版本回应";
			case ICU_CHECK_REQ:
				return "车况自检请求";
			case ICU_CHECK_RSP:
				return "车况自检回应";
			case ICU_INFO_REQ:
				return "车况数据请求";
			case ICU_INFO_RSP:
				return "车况数据回应";
			default:
				return "未知";
		}
	}
}
