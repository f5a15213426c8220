/*
 * Lists the one-byte ICU message type codes. It gives a byte-to-constant lookup and a Chinese
 * label for each code. IcuMessageType wraps these constants to expose them through MessageType.
 * Codes not listed resolve to UNKNOWN, which holds 0xff.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

public enum EnumIcuMessageType {
	/**
	 * Codes come in pairs where the command or request is even and its response is the next odd
	 * value. For example, SYSCONFIG_CMD_REQ 0x24 pairs with SYSCONFIG_CMD_RSP 0x25. The BMS group
	 * occupies 0x80–0x89.
	 */
	LOGIN_REQ((byte) 0x00),LOGIN_RSP( (byte) 0x01),LOGOUT_REQ( (byte) 0x02),LOGOUT_RSP( (byte) 0x03),
	STATUS_REQ((byte) 0x20),GPS_REQ((byte) 0x21),CAN_REQ((byte) 0x22),
	SYSCONFIG_CMD_REQ((byte) 0x24),SYSCONFIG_CMD_RSP((byte) 0x25),SYSCONFIG_REQ_REQ((byte) 0x26),SYSCONFIG_REQ_RSP((byte) 0x27),
	VKEY_CMD((byte) 0x28),VKEY_RSP((byte) 0x29),VCONTROL_CMD((byte) 0x2A),VCONTROL_RSP((byte) 0x2B),
	VERSION_CMD((byte) 0x2C),VERSION_RSP((byte) 0x2D),EVENT_REQ((byte) 0x2E),
	ICUCONTROL_CMD((byte) 0x30),ICUCONTROL_RSP((byte) 0x31),SPEED_LIMIT_CMD((byte) 0x32),SPEED_LIMIT_RSP((byte) 0x33),
	READ_CMD((byte) 0x34),READ_RSP((byte) 0x35),KLINE_CMD((byte) 0x36),KLINE_RSP((byte) 0x37),
	LOG_CMD((byte) 0x38),LOG_RSP((byte) 0x39),
	BMSCONFIG_CMD((byte) 0x80),BMSCONFIG_RSP((byte) 0x81),BMSADDR_CMD((byte) 0x82),BMSADDR_RSP((byte) 0x83),
	BMSCONTROL_CMD((byte) 0x84),BMSCONTROL_RSP((byte) 0x85),BMSREADCONF_CMD((byte) 0x86),BMSREADCONF_RSP((byte) 0x87),
	BMSREADBMSID_CMD((byte) 0x88),BMSREADBMSID_RSP((byte) 0x89),
	UNKNOWN((byte) 0xff);

	EnumIcuMessageType(byte value) {
		this.value = value;
	}

	private byte value;

	/**
	 * Every case must match a constant's constructor value so that valueOf(getValue())
	 * round-trips. Gaps such as 0x23, 0x2F and 0x3A return UNKNOWN. 0xff has no case of its own,
	 * but it still reaches UNKNOWN through the fallback.
	 */
	public static EnumIcuMessageType valueOf(byte value) {
		switch (value){
			case 0x00 : return LOGIN_REQ;
			case 0x01 : return LOGIN_RSP;
			case 0x02 : return LOGOUT_REQ;
			case 0x03 : return LOGOUT_RSP;
			case 0x20 : return STATUS_REQ;
			case 0x21 : return GPS_REQ;
			case 0x22 : return CAN_REQ;
			case 0x24 : return SYSCONFIG_CMD_REQ;
			case 0x25 : return SYSCONFIG_CMD_RSP;
			case 0x26 : return SYSCONFIG_REQ_REQ;
			case 0x27 : return SYSCONFIG_REQ_RSP;
			case 0x28 : return VKEY_CMD;
			case 0x29 : return VKEY_RSP;
			case 0x2A : return VCONTROL_CMD;
			case 0x2B : return VCONTROL_RSP;
			case 0x2C : return VERSION_CMD;
			case 0x2D : return VERSION_RSP;
			case 0x2E : return EVENT_REQ;
			case 0x30 : return ICUCONTROL_CMD;
			case 0x31 : return ICUCONTROL_RSP;
			case 0x32 : return SPEED_LIMIT_CMD;
			case 0x33 : return SPEED_LIMIT_RSP;
			case 0x34 : return READ_CMD;
			case 0x35 : return READ_RSP;
			case 0x36 : return KLINE_CMD;
			case 0x37 : return KLINE_RSP;
			case 0x38 : return LOG_CMD;
			case 0x39 : return LOG_RSP;
			// Java bytes are signed, so 0x80 and above must be cast: (byte) 0x80 is -128. Without
			// the cast, the int constant 128 is not a valid byte case label and the switch does
			// not compile.
			case (byte) 0x80 : return BMSCONFIG_CMD;
			case (byte) 0x81 : return BMSCONFIG_RSP;
			case (byte) 0x82 : return BMSADDR_CMD;
			case (byte) 0x83 : return BMSADDR_RSP;
			case (byte) 0x84 : return BMSCONTROL_CMD;
			case (byte) 0x85 : return BMSCONTROL_RSP;
			case (byte) 0x86 : return BMSREADCONF_CMD;
			case (byte) 0x87 : return BMSREADCONF_RSP;
			case (byte) 0x88 : return BMSREADBMSID_CMD;
			case (byte) 0x89 : return BMSREADBMSID_RSP;
		}
		return UNKNOWN;
	}

	public byte getValue() {
		return value;
	}

	/**
	 * Switches on the stored code, so case order does not matter. Every constant except UNKNOWN
	 * has a case, and UNKNOWN (0xff) reaches the default and gets the generic unknown label.
	 */
	public String toChiness() {
		switch (value) {
			case 0x00:
				return "注册请求";

			case 0x02:
				return "注销请求";

			case 0x01:
				return "注册回应";

			case 0x03:
				return "注销回应";


			case 0x28:
				return "ICU与SMP通讯VKEY命令";
			case 0x29:
				return "ICU与SMP通讯VKEY回应";

			case 0x2E:
				return "事件上报";

			case 0x30:
				return "ICU控制命令";
			case 0x31:
				return "ICU控制命令回应";


            // The casts are required here because these codes are 0x80 or above.
            case (byte) 0x84:
                return "BMS控制命令";
            case (byte) 0x85:
                return "BMS控制命令回应";
            case (byte) 0x86:
                return "读取BMS配置";
            case (byte) 0x87:
                return "读取BMS配置回应";

            case (byte) 0x88:
                return "读取BMSID";
            case (byte) 0x89:
                return "读取BMSID回应";

			case (byte) 0x80:
				return "配置BMS基本信息";
			case (byte) 0x81:
				return "配置BMS基本信息回应";
			case (byte) 0x82:
				return "配置BMS通信地址";
			case (byte) 0x83:
				return "配置BMS通信地址回应";

			case 0x20:
				return "状态(心跳)上报";
			case 0x21:
				return "GPS上报";
			case 0x22:
				return "CAN数据透传上报";

			// The casts below 0x80 change nothing, since these values already fit in a byte.
			case (byte) 0x24:
				return "系统配置命令";
			case (byte) 0x25:
				return "系统配置命令回应";
			case (byte) 0x26:
				return "系统配置请求";
			case (byte) 0x27:
				return "系统配置请求回应";


			case (byte) 0x2A:
				return "车辆控制命令";
			case (byte) 0x2B:
				return "车辆控制回应";

			case (byte) 0x2C:
				return "版本控制命令";
			case (byte) 0x2D:
				return "版本控制回应";

			case (byte) 0x32:
				return "限速控制";
			case (byte) 0x33:
				return "限速控制回应";

			case (byte) 0x34:
				return "终端配置数据读取请求";
			case (byte) 0x35:
				return "终端配置数据读取回应";

			case (byte) 0x36:
				return "k线诊断";
			case (byte) 0x37:
				return "k线诊断回应";

			case (byte) 0x38:
				return "发出日志上报命令";
			case (byte) 0x39:
				return "日志上报命令回应";


			default:
				break;
		}
		return "未知";
	}
}
