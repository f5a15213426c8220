/*
 * Adapts an EnumIcuMessageType constant to the MessageType interface. Every getter derives its
 * result from that one wrapped constant: a hyphenated name, the Chinese description, hex text, the
 * signed and unsigned code, and the constant itself.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.io.Serializable;

public class IcuMessageType implements MessageType,Serializable {


	private static final long serialVersionUID = 1L;
	private EnumIcuMessageType type;

	/**
	 * The constructor does no null check. A null type makes every getter throw
	 * NullPointerException.
	 */
	public IcuMessageType(EnumIcuMessageType type) {
		this.type = type;
	}

	/* (non-Javadoc)
	 * @see com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType#getName()
	 */
	@Override
	public String getName() {
		// Underscores become hyphens. For example, SYSCONFIG_CMD_REQ becomes SYSCONFIG-CMD-REQ.
		return type.toString().replace('_', '-');
	}

	/* (non-Javadoc)
	 * @see com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType#getDescription()
	 */
	@Override
	public String getDescription() {
		return type.toChiness();
	}

	/* (non-Javadoc)
	 * @see com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType#getHexValue()
	 */
	@Override
	public String getHexValue() {
		return ByteArrayUtil.toHexString(getValue());
	}

	/* (non-Javadoc)
	 * @see com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType#getUnsignedValue()
	 */
	@Override
	public Short getUnsignedValue() {
		// Masking with 0xff undoes the sign extension of byte-to-int widening. For example,
		// BMSCONFIG_CMD's byte -128 becomes 128, and 0x24 stays 36.
		return (short) (type.getValue() & 0xff);
	}

	/* (non-Javadoc)
	 * @see com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType#getValue()
	 */
	@Override
	public byte getValue() {
		return type.getValue();
	}

	/* (non-Javadoc)
	 * @see com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType#getEnumValue()
	 */
	@Override
	public Enum getEnumValue() {
		return type;
	}


	
	
}
