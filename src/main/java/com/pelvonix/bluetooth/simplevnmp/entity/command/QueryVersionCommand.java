/*
 * Builds the fixed four-byte query frame 00 00 00 23 without a car-type code; both code methods
 * return 0 because resolveCode plays no part here.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import java.util.Arrays;

public class QueryVersionCommand extends BaseCommand {
	
	public byte[] buildQueryFrame() {
		byte[] id = new byte[4];
		Arrays.fill(id, (byte)0);
		id[3] = 0x23;
		return id;
	}

	@Override
	protected int getCommandId() {
		return 0;
	}

	@Override
	protected int getCommandCode() {
		return 0;
	}

}
