/*
 * Describes one selectable payment option shown in a list, including its name, icon, button label
 * and a selected flag. Every field starts with a non-null default: an empty string, 0 or false.
 * The getters therefore return a non-null string unless a setter was given null. Only isSelect is
 * meant to change as the user picks an option.
 */
package com.pridatra.usecar.mvp.model.entity.pay;

public class PayWayBean {
    /**
     * seType, moBaoActive and payButtonName are private, while the other fields are
     * package-private and can be read directly by classes in this package.
     */
    private String seType = "";
    private String moBaoActive = "";
    String activityTitle = "";
    /**
     * Both ints default to 0, so an option built without these values reads 0.
     */
    int isSupportSign = 0;
    String code = "";
    String name = "";
    String icon = "";
    String banner = "";
    String remark = "";
    int id = 0;
    String createTime = "";
    String updateTime = "";
    /**
     * The selection state lives on the bean itself, so clearing other options has to be done by
     * whoever calls setSelect.
     */
    boolean isSelect = false;
    private String payButtonName = "";

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getBanner() {
        return banner;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsSupportSign() {
        return isSupportSign;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getPayButtonName() {
        return payButtonName;
    }

    public String getMoBaoActive() {
        return moBaoActive;
    }

    public String getSeType() {
        return seType;
    }

    /**
     * Paired with setSelect below; the field named isSelect has a getter that keeps that same
     * name.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSupportSign(int isSupportSign) {
        this.isSupportSign = isSupportSign;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setPayButtonName(String payButtonName) {
        this.payButtonName = payButtonName;
    }

    public void setMoBaoActive(String moBaoActive) {
        this.moBaoActive = moBaoActive;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }
}
