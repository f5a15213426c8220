/*
 * Holds one customer's profile as ten fields, read and written through plain getters and setters
 * with no checks or derived values; an unset field reads as null, or 0 for customerid.
 */
package com.pridatra.usecar.mvp.model.entity;

public class UserInfo {
    /**
     * The only numeric field; it is 0 when unset, so a missing id and an id of 0 look the same.
     */
    private int customerid;
    private String customerlevelname;
    private String customername;
    /**
     * A String rather than a boolean, so any test on it is a string comparison made by the caller,
     * and it may be null.
     */
    private String ischeck;
    private String mail;
    private String name;
    private String nickname;
    private String portrait;
    private String recommendcode;
    /**
     * Stored and returned as the same String, with no encoding or expiry handling here.
     */
    private String sessionkey;

    public int getCustomerid() {
        return customerid;
    }

    public String getCustomerlevelname() {
        return customerlevelname;
    }

    public String getCustomername() {
        return customername;
    }

    public String getIscheck() {
        return ischeck;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRecommendcode() {
        return recommendcode;
    }

    public String getSessionkey() {
        return sessionkey;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public void setCustomerlevelname(String customerlevelname) {
        this.customerlevelname = customerlevelname;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRecommendcode(String recommendcode) {
        this.recommendcode = recommendcode;
    }

    public void setSessionkey(String sessionkey) {
        this.sessionkey = sessionkey;
    }
}
