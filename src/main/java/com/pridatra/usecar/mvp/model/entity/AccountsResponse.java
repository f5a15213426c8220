/*
 * Holds a header and a body with a list of AccountsBean entries plus three count or status fields
 * kept as strings. Callers reach each entry through getBody().getAccounts() and read its balances.
 * Nothing here validates or derives values.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class AccountsResponse {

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
         * Null until setAccounts runs, so iteration needs a null check when the body was built
         * without it.
         */
        private List<AccountsBean> accounts;

        /**
         * couponNum is a string, not a number, so any count arithmetic needs parsing by the
         * caller; the two status fields are likewise raw strings to be compared as text.
         */
        private String couponNum;
        private String depositStatus;
        private String noPWDPayStatus;

        public List<AccountsBean> getAccounts() {
            return accounts;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public String getDepositStatus() {
            return depositStatus;
        }

        public String getNoPWDPayStatus() {
            return noPWDPayStatus;
        }

        public void setAccounts(List<AccountsBean> accounts) {
            this.accounts = accounts;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public void setDepositStatus(String depositStatus) {
            this.depositStatus = depositStatus;
        }

        public void setNoPWDPayStatus(String noPWDPayStatus) {
            this.noPWDPayStatus = noPWDPayStatus;
        }

        /**
         * One account. Its balance fields are independent doubles with no relation enforced
         * between them, so setting frozenamount does not change availableamount.
         */
        public static class AccountsBean {

            private double accountbalance;      //帐户当前余额
            private int accountid;             //帐户id
            private String accounttype;         //帐户类型
            private String accounttypename;     //帐户类型名称
            private double availableamount;     //帐户可用余额
            private double frozenamount;        //帐户冻结金额

            /**
             * Returns the stored value as is; an unset balance reads as 0.0.
             */
            public double getAccountbalance() {
                return accountbalance;
            }

            public int getAccountid() {
                return accountid;
            }

            public String getAccounttype() {
                return accounttype;
            }

            public String getAccounttypename() {
                return accounttypename;
            }

            public double getAvailableamount() {
                return availableamount;
            }

            public double getFrozenamount() {
                return frozenamount;
            }

            public void setAccountbalance(double accountbalance) {
                this.accountbalance = accountbalance;
            }

            public void setAccountid(int accountid) {
                this.accountid = accountid;
            }

            public void setAccounttype(String accounttype) {
                this.accounttype = accounttype;
            }

            public void setAccounttypename(String accounttypename) {
                this.accounttypename = accounttypename;
            }

            public void setAvailableamount(double availableamount) {
                this.availableamount = availableamount;
            }

            public void setFrozenamount(double frozenamount) {
                this.frozenamount = frozenamount;
            }
        }
    }
}
