/*
 * Groups a configuration object and a key object under one Serializable holder. Both field types
 * are Serializable too, so default Java serialization can write the whole graph.
 */
package com.pridatra.usecar.mvp.model.entity.carControl;

import java.io.Serializable;

public class Vkey implements Serializable {
    /**
     * A fixed string constant; no code in this class reads it.
     */
    public static final String VKEY ="VKEY";
    public Vkeysysconfig sysconfig;
    public VkeyK vkey;

    public Vkeysysconfig getSysconfig() {
        return sysconfig;
    }

    public VkeyK getVkey() {
        return vkey;
    }

    public void setSysconfig(Vkeysysconfig sysconfig) {
        this.sysconfig = sysconfig;
    }

    public void setVkey(VkeyK vkey) {
        this.vkey = vkey;
    }

    @Override
    public String toString() {
        return "Vkey{" +
                "vkey=" + vkey +
                ", sysconfig=" + sysconfig +
                '}';
    }
}
