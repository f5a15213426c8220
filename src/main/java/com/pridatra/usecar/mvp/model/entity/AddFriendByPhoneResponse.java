/*
 * Holds a header and a body describing one customer record: id, nickname, phone, portrait, a tong
 * string, a bamboo total and a friend flag. Each value is stored and returned unchanged through
 * getters and setters.
 */
package com.pridatra.usecar.mvp.model.entity;

public class AddFriendByPhoneResponse {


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

        private int bambooSum;
        /**
         * customerId is a string here, so comparing it with the int customerid in
         * AccountFlowResponse.ListBean needs a conversion.
         */
        private String customerId;
        /**
         * Primitive boolean, so an unset flag reads false and cannot be told apart from an
         * explicit false.
         */
        private boolean isFriend;
        private String nickname;
        private String phone;
        private String portrait;
        private String tong;

        public int getBambooSum() {
            return bambooSum;
        }

        public String getCustomerId() {
            return customerId;
        }

        /**
         * Named getIsFriend rather than isFriend, keeping the field name after the get prefix;
         * setIsFriend matches it.
         */
        public boolean getIsFriend() {
            return isFriend;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getTong() {
            return tong;
        }

        public void setBambooSum(int bambooSum) {
            this.bambooSum = bambooSum;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setIsFriend(boolean isFriend) {
            this.isFriend = isFriend;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setTong(String tong) {
            this.tong = tong;
        }
    }
}
