/*
 * Base class for frame builders that pick a command code by car type. Each subclass supplies two
 * codes, resolveCode chooses one of them, and the builder writes the result as frame bytes 0–3.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.entity.enums.EnumCarType;

/**
 * 平台控制指令类 
 */
public abstract class BaseCommand {
	
	/** 根据车身类型返回命令码，未知车型返回0 **/
	protected int resolveCode(int carType) {
		// carType is compared with EnumCarType codes: 330EV2 and 650EV1 use getCommandId, the six
		// later models use getCommandCode, and any other value gives 0, which is then written into
		// the frame as is.
		int code;
		if (carType == EnumCarType.CAR_TYPE_330EV2.getCode() || carType == EnumCarType.CAR_TYPE_650EV1.getCode()) {
			code = getCommandId();
		} else if (carType == EnumCarType.CAR_TYPE_330EV3.getCode() || 
				carType == EnumCarType.CAR_TYPE_330EV4.getCode() ||
				carType == EnumCarType.CAR_TYPE_330EV5.getCode() ||
				carType == EnumCarType.CAR_TYPE_650EV2.getCode() ||
				carType == EnumCarType.CAR_TYPE_650EV3.getCode() ||
				carType == EnumCarType.CAR_TYPE_820EV.getCode()) {
			code = getCommandCode();
		} else {
			code = 0;
		}
		return code;
	}
	
	protected abstract int getCommandId();
	
	protected abstract int getCommandCode();
}
