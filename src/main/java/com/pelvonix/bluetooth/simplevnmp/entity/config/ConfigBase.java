/*
 * Parent class for configuration messages. It adds DEFAULT_SIZE, the byte offset at which
 * subclasses start laying out their annotated payload fields.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.config;

import com.pelvonix.bluetooth.simplevnmp.entity.ProtocolMessage;

public class ConfigBase extends ProtocolMessage {

	private static final long serialVersionUID = 5318324846650956396L;
    /**
     * Subclass field offsets are written as DEFAULT_SIZE plus a delta, so changing this value
     * moves every field in every subclass.
     */
    protected static final int DEFAULT_SIZE = 10;


    @Override
    public String toString() {
        return super.toString();
    }
}
