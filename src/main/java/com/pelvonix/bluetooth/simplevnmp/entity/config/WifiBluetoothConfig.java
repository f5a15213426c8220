/*
 * Defines a system configuration command message carrying Wi-Fi and Bluetooth names, passwords and
 * enable flags, plus relogin and reboot flags. The constructor stamps each instance with the
 * shared SYSCONFIG_CMD_REQ type. Each public field has a ProtocolField offset and length, and the
 * fields are packed back to back starting at DEFAULT_SIZE. toString appends every field to the
 * base message text.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.config;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumIcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.IcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType;

@ProtocolField(dataType = "byte",precision = 2,bitOffset = 0)
public class WifiBluetoothConfig extends ConfigBase {
    public WifiBluetoothConfig() {
    	// msgType is inherited. Setting it here makes every instance report CONFIG_MSG_TYPE. The
    	// static constant is already initialised when the class loads, before any constructor
    	// runs.
    	msgType = CONFIG_MSG_TYPE;
	}
	private static final long serialVersionUID2 = 4351164929803359795L;
	/**
	 * One shared instance wraps the SYSCONFIG_CMD_REQ constant, which carries code 0x24.
	 */
	public static final MessageType CONFIG_MSG_TYPE = new IcuMessageType(EnumIcuMessageType.SYSCONFIG_CMD_REQ);
	/**
     * wifi名称
     */
	@ProtocolField( offset = DEFAULT_SIZE,length = 20)
	public String wifiSsid;
	/**
     * wifi密码
     */
	@ProtocolField( offset = DEFAULT_SIZE+20,length = 20)
	public String wifiPwd;
	/**
     * 是否使用wifi
     */
	@ProtocolField( offset = DEFAULT_SIZE+40,length = 1)
	public Byte wifiEnable;
	/**
     * 蓝牙名称
     */
	@ProtocolField( offset = DEFAULT_SIZE+41,length = 20)
	public String bluetoothSsid;
	/**
     * 蓝牙密码
     */
	@ProtocolField( offset = DEFAULT_SIZE+61,length = 20)
	public String bluetoothPwd;
	/**
     * 是否使用蓝牙
     */
	@ProtocolField( offset = DEFAULT_SIZE+81,length = 1)
	public Byte bluetoothEnable;
	/**
     * 是否重新登陆
     */
	@ProtocolField( offset = DEFAULT_SIZE+82,length = 1)
	public Byte isRelogin;
	/**
     * 重启
     */
	@ProtocolField( offset = DEFAULT_SIZE+83,length = 1)
	public Byte isReboot;

	@Override
	public String toString() {
		// Fields appear in layout order as name:value pairs separated by commas, ending with a
		// semicolon. Null fields print as "null".
		return super.toString()+"wifiSsid:"+wifiSsid+","+"wifiPwd:"+wifiPwd+","+"wifiEnable:"+wifiEnable+","+"bluetoothSsid:"+bluetoothSsid+","+"bluetoothPwd:"+bluetoothPwd+","+"bluetoothEnable:"+bluetoothEnable+","+"isRelogin:"+isRelogin+","+"isReboot:"+isReboot+";";
	}
}
