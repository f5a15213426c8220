/*
 * Holds an authorization status, an authorization URL and a creditCharge value, all as strings.
 * Three constants give the string codes the status is checked against.
 */
package com.pridatra.usecar.mvp.model.entity.user;

/**
 * 芝麻信用授权
 */

public class ZMXYAuth {

    /**
     * The codes are strings, so authstatus has to be matched against them with equals. == compares
     * references and can miss an equal value that arrives from elsewhere.
     */
    public static final String AUTH_FAILED = "0";
    public static final String AUTH_ING = "2";
    public static final String AUTH_SUCCESS = "1";
    private String authstatus;
    private String authurl;
    private String creditCharge;

    public String getAuthstatus() {
        return authstatus;
    }

    public String getAuthurl() {
        return authurl;
    }

    public String getCreditCharge() {
        return creditCharge;
    }

    public void setAuthstatus(String authstatus) {
        this.authstatus = authstatus;
    }

    public void setAuthurl(String authurl) {
        this.authurl = authurl;
    }

    public void setCreditCharge(String creditCharge) {
        this.creditCharge = creditCharge;
    }

}
