/*
 * Holds a response with a header and a nested body carrying one activity id, three activity URL
 * strings, a list of fee rules and a list of integer button values. The classes only store and
 * return what their setters receive, with nothing derived, parsed or validated. Both lists are
 * kept by reference, so a caller editing a returned list edits the bean.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

/*
* 充值页面响应实体
* */
public class ToRechargeBalanceReponse {

    private BodyBean body;
    private HeaderBean header;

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

    public static class BodyBean {
        /**
         * Defaults to 0 when never set, which looks the same as an explicit id of 0.
         */
        private int rechargeActivityId;
        private String rechargeActivityImgUrl;
        /**
         * The plain and New image URLs are separate fields; setting one leaves the other
         * unchanged, so a reader choosing between them checks each for null.
         */
        private String rechargeActivityImgUrlNew;
        private String rechargeActivityUrl;
        private List<GrantFeeRule> grantFeeRuleList;
        /**
         * Elements are boxed Integers, so an entry may be null, and unboxing it into an int would
         * throw NullPointerException.
         */
        private List<Integer> rechargeButtonList;

        /**
         * Returns the stored list itself, or null if setGrantFeeRuleList never ran.
         */
        public List<GrantFeeRule> getGrantFeeRuleList() {
            return grantFeeRuleList;
        }

        public int getRechargeActivityId() {
            return rechargeActivityId;
        }

        public String getRechargeActivityImgUrl() {
            return rechargeActivityImgUrl;
        }

        public String getRechargeActivityImgUrlNew() {
            return rechargeActivityImgUrlNew;
        }

        public String getRechargeActivityUrl() {
            return rechargeActivityUrl;
        }

        public List<Integer> getRechargeButtonList() {
            return rechargeButtonList;
        }

        public void setGrantFeeRuleList(List<GrantFeeRule> grantFeeRuleList) {
            this.grantFeeRuleList = grantFeeRuleList;
        }

        public void setRechargeActivityId(int rechargeActivityId) {
            this.rechargeActivityId = rechargeActivityId;
        }

        public void setRechargeActivityImgUrl(String rechargeActivityImgUrl) {
            this.rechargeActivityImgUrl = rechargeActivityImgUrl;
        }

        public void setRechargeActivityImgUrlNew(String rechargeActivityImgUrlNew) {
            this.rechargeActivityImgUrlNew = rechargeActivityImgUrlNew;
        }

        public void setRechargeActivityUrl(String rechargeActivityUrl) {
            this.rechargeActivityUrl = rechargeActivityUrl;
        }

        public void setRechargeButtonList(List<Integer> rechargeButtonList) {
            this.rechargeButtonList = rechargeButtonList;
        }

    }

}
