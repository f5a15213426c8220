/*
 * Holds one key record as five String fields, reachable both directly as public fields and through
 * getters and setters. The start and end times and the two enable flags stay as text, so any
 * parsing, comparison or validity check happens outside this class.
 */
package com.pridatra.usecar.mvp.model.entity.carControl;

import java.io.Serializable;

public class VkeyK implements Serializable {
    public String vkey;
    public String starttime;
    public String endtime;
    public String timeoutenable;
    public String enable;

    public String getEnable() {
        return enable;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getTimeoutenable() {
        return timeoutenable;
    }

    public String getVkey() {
        return vkey;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setTimeoutenable(String timeoutenable) {
        this.timeoutenable = timeoutenable;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    /**
     * Every value is quoted, so unset fields print as 'null'.
     */
    @Override
    public String toString() {
        return "VkeyK{" +
                "vkey='" + vkey + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", timeoutenable='" + timeoutenable + '\'' +
                ", enable='" + enable + '\'' +
                '}';
    }
}
