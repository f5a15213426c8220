/*
 * Plain data holder for report settings: a flag for whether a report exists, plus three integers
 * named expiry time, switch and waiting time. Each field has a getter and a setter, and none of
 * them validates its input.
 */
package com.pridatra.usecar.mvp.model;

public class ReportInfoBean {
    private boolean existed;
    /**
     * Starts at 0 when never set; this class fixes no unit for it, or for the waiting time.
     */
    private int reportExpiredTime;
    private int reportSwitch;
    private int reportWaitingTime;

    public int getReportExpiredTime() {
        return reportExpiredTime;
    }

    public int getReportSwitch() {
        return reportSwitch;
    }

    public int getReportWaitingTime() {
        return reportWaitingTime;
    }

    public boolean isExisted() {
        return existed;
    }

    public void setExisted(boolean existed) {
        this.existed = existed;
    }

    public void setReportExpiredTime(int reportExpiredTime) {
        this.reportExpiredTime = reportExpiredTime;
    }

    public void setReportSwitch(int reportSwitch) {
        this.reportSwitch = reportSwitch;
    }

    public void setReportWaitingTime(int reportWaitingTime) {
        this.reportWaitingTime = reportWaitingTime;
    }
}
