/*
 * Holds one snapshot of vehicle run-time readings as plain fields, with getters, setters and a
 * toString that prints every field. The Javadoc sample lists the keys these fields carry, together
 * with example values. Every reading is a float except cmzt, which is an int, and dw, which is a
 * String. No conversion or range check happens here, so whatever is stored is returned unchanged.
 */
package com.pridatra.usecar.mvp.model.entity.carControl;

public class CarRunTimeinfo {

    /**
     * xssd : 51.99
     * cmzt : 1
     * dw : D
     * xhlc : 0
     * ljlc : 449.2
     * xjlc : 11.6
     * zxzt : 40
     * mxdy : 39
     * mxdl : 59.2
     * djdy : 88
     * djdl : 24.4
     * kzqwd : 24.1
     * djwd : 24.1
     * djzs : 0
     * dcdl : 25
     * cdzt : 0
     */

    private float xssd;
    /**
     * The only int reading, while the other numeric readings are float, so a fractional value
     * cannot be stored in this field.
     */
    private int cmzt;
    /**
     * The only text reading. The sample shows a single letter, and the field stays null until it
     * is set.
     */
    private String dw;
    private float xhlc;
    private float ljlc;
    private float xjlc;
    /**
     * Stored as float although the sample gives a whole number (40), so a read returns 40.0.
     * Callers should not rely on int semantics for this field or for the other whole-number
     * samples.
     */
    private float zxzt;
    private float mxdy;
    private float mxdl;
    private float djdy;
    private float djdl;
    private float kzqwd;
    private float djwd;
    private float djzs;
    private float dcdl;
    /**
     * Also a float despite the sample value 0. A freshly built instance reads 0.0 for this field
     * and for every other float that has not been set.
     */
    private float cdzt;

    public float getCdzt() {
        return cdzt;
    }

    public int getCmzt() {
        return cmzt;
    }

    public float getDcdl() {
        return dcdl;
    }

    public float getDjdl() {
        return djdl;
    }

    public float getDjdy() {
        return djdy;
    }

    public float getDjwd() {
        return djwd;
    }

    public float getDjzs() {
        return djzs;
    }

    public String getDw() {
        return dw;
    }

    public float getKzqwd() {
        return kzqwd;
    }

    public float getLjlc() {
        return ljlc;
    }

    public float getMxdl() {
        return mxdl;
    }

    public float getMxdy() {
        return mxdy;
    }

    public float getXhlc() {
        return xhlc;
    }

    public float getXjlc() {
        return xjlc;
    }

    public float getXssd() {
        return xssd;
    }

    public float getZxzt() {
        return zxzt;
    }

    public void setCdzt(float cdzt) {
        this.cdzt = cdzt;
    }

    public void setCmzt(int cmzt) {
        this.cmzt = cmzt;
    }

    public void setDcdl(float dcdl) {
        this.dcdl = dcdl;
    }

    public void setDjdl(float djdl) {
        this.djdl = djdl;
    }

    public void setDjdy(float djdy) {
        this.djdy = djdy;
    }

    public void setDjwd(float djwd) {
        this.djwd = djwd;
    }

    public void setDjzs(float djzs) {
        this.djzs = djzs;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setKzqwd(float kzqwd) {
        this.kzqwd = kzqwd;
    }

    public void setLjlc(float ljlc) {
        this.ljlc = ljlc;
    }

    public void setMxdl(float mxdl) {
        this.mxdl = mxdl;
    }

    public void setMxdy(float mxdy) {
        this.mxdy = mxdy;
    }

    public void setXhlc(float xhlc) {
        this.xhlc = xhlc;
    }

    public void setXjlc(float xjlc) {
        this.xjlc = xjlc;
    }

    public void setXssd(float xssd) {
        this.xssd = xssd;
    }

    public void setZxzt(float zxzt) {
        this.zxzt = zxzt;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order. Only dw is wrapped in single quotes, so an unset
        // dw prints as 'null'. Numbers print in Java's float form, for example 449.2 or 0.0.
        return "CarRunTimeinfo{" +
                "xssd=" + xssd +
                ", cmzt=" + cmzt +
                ", dw='" + dw + '\'' +
                ", xhlc=" + xhlc +
                ", ljlc=" + ljlc +
                ", xjlc=" + xjlc +
                ", zxzt=" + zxzt +
                ", mxdy=" + mxdy +
                ", mxdl=" + mxdl +
                ", djdy=" + djdy +
                ", djdl=" + djdl +
                ", kzqwd=" + kzqwd +
                ", djwd=" + djwd +
                ", djzs=" + djzs +
                ", dcdl=" + dcdl +
                ", cdzt=" + cdzt +
                '}';
    }
}
