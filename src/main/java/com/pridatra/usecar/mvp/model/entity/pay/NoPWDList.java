/*
 * Maps a response made of a shared header and a body whose only content is a list of PWDList
 * entries. Callers go from getBody to getNoPWDList and then read each entry through its getters.
 * No method validates, copies or converts anything, so each value, including null, comes back as
 * it was set.
 */
package com.pridatra.usecar.mvp.model.entity.pay;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.List;

/**
 * The header and body start as null and stay null until a setter runs; callers should check
 * getBody before reading the list.
 */
public class NoPWDList {
    private HeaderBean header;

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Wraps the entry list; the getter returns the stored list reference itself, so changes made
     * through it show up in this object.
     */
    public static class BodyBean {
        List<PWDList> noPWDList;

        public List<PWDList> getNoPWDList() {
            return noPWDList;
        }

        public void setNoPWDList(List<PWDList> noPWDList) {
            this.noPWDList = noPWDList;
        }
    }

    /**
     * Describes one entry with display texts, an image reference and flags. Integer fields read 0
     * when unset and string fields read null.
     */
    public static class PWDList {
        String activityTitle;
        /**
         * Kept as an int instead of a boolean, so any value received is stored as given without
         * being reduced to true or false.
         */
        int isSupportSign;
        String code;
        String name;
        String icon;
        String banner;
        String remark;
        /**
         * A primitive int, so an entry without an id reads 0 rather than null.
         */
        int id;
        String createTime;
        String updateTime;
        /**
         * isEnable and isValid are plain ints with no range check; callers compare them against
         * the values they expect.
         */
        int isEnable;
        int isValid;
        /**
         * The four timestamps below are stored as unparsed strings, separate from createTime and
         * updateTime.
         */
        String paySignUserCreateTime;
        String paySignUserUpdateTime;
        String noPWDPayCreateTime;
        String noPWDPayUpdateTime;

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

        public int getIsEnable() {
            return isEnable;
        }

        public int getIsSupportSign() {
            return isSupportSign;
        }

        public int getIsValid() {
            return isValid;
        }

        public String getName() {
            return name;
        }

        public String getNoPWDPayCreateTime() {
            return noPWDPayCreateTime;
        }

        public String getNoPWDPayUpdateTime() {
            return noPWDPayUpdateTime;
        }

        public String getPaySignUserCreateTime() {
            return paySignUserCreateTime;
        }

        public String getPaySignUserUpdateTime() {
            return paySignUserUpdateTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdateTime() {
            return updateTime;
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

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }

        public void setIsSupportSign(int isSupportSign) {
            this.isSupportSign = isSupportSign;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNoPWDPayCreateTime(String noPWDPayCreateTime) {
            this.noPWDPayCreateTime = noPWDPayCreateTime;
        }

        public void setNoPWDPayUpdateTime(String noPWDPayUpdateTime) {
            this.noPWDPayUpdateTime = noPWDPayUpdateTime;
        }

        public void setPaySignUserCreateTime(String paySignUserCreateTime) {
            this.paySignUserCreateTime = paySignUserCreateTime;
        }

        public void setPaySignUserUpdateTime(String paySignUserUpdateTime) {
            this.paySignUserUpdateTime = paySignUserUpdateTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }


}
