/*
 * A common view of a one-byte message type: its name, description, hex text, signed and unsigned
 * code, and backing enum constant.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

public interface MessageType {

	String getName();

	String getDescription();

	String getHexValue();

	Short getUnsignedValue();

	byte getValue();

	Enum getEnumValue();

}
