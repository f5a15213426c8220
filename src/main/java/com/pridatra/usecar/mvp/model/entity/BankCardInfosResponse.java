/*
 * Holds the getBankCardInfo answer as a header and a body; the body carries the card owner's name
 * and id number, the card number, the bank's address and a phone.
 */
package com.pridatra.usecar.mvp.model.entity;

/**
 * Answer of service getBankCardInfo: the bank card the deposit refund is paid to.
 */
public class BankCardInfosResponse {

    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * customerName and bankAddress have only getters while the other three fields can also be set;
     * every field stays null until it is filled.
     */
    public static class BodyBean {
        private String customerName;
        private String idcard;
        private String cardNo;
        private String bankAddress;
        private String phone;

        public String getCustomerName() {
            return customerName;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
