package com.pridatra.usecar.mvp.model.entity;

/**
 * 用户配对模型
 */

public class UserMatchBean {

    // the type argument is stored along with the other fields
    public UserMatchBean(String type, String friendsCount, String ownOrderCount, String nickname, String imgURL) {
        this.type = type;
        // Field initializers run before this body, so the arguments replace the "0" and ""
        // defaults, including with null when null is passed.
        this.friend = friendsCount;
        this.own = ownOrderCount;
        this.nickname = nickname;
        this.portrait = imgURL;
    }

    private String friend = "0";
    private String own = "0";
    private String nickname = "";
    private String portrait = "";
    /**
     * Keeps "" unless the five-argument constructor sets it.
     */
    private String type = "";

    /**
     * Same assignments as the five-argument constructor except type; the other defaults above are always
     * overwritten.
     */
    public UserMatchBean(String friend, String own, String nickname, String portrait) {
        this.friend = friend;
        this.own = own;
        this.nickname = nickname;
        this.portrait = portrait;
    }

    public String getFriend() {
        return friend;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOwn() {
        return own;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getType() {
        return type;
    }

    /**
     * own is the only field with a setter; the others are fixed once constructed.
     */
    public void setOwn(String own) {
        this.own = own;
    }
}
