/*
 * Holds account flow entries under a header and a body: the outer object keeps the header and a
 * BodyBean, whose list holds one ListBean per entry. Each entry keeps ids as ints, money figures
 * as doubles and time, type and reference data as strings, all passed through plain getters and
 * setters with no checks or conversion. A caller reads getBody().getList() and must handle a null
 * body or list when neither was set.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class AccountFlowResponse {

    /**
     * Null until setBody runs, and getBody returns this same field.
     */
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
         * Null until setList runs, so an unset list and an empty list are different cases for code
         * that iterates it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry. The doubles default to 0.0 and the ints to 0 when never set, so a zero amount
         * cannot be told apart from a missing one.
         */
        public static class ListBean {

            private int accountid;
            /**
             * Kept as the raw string; no date parsing happens here, so sorting or formatting is
             * left to the caller.
             */
            private String createtime;
            /**
             * The three money fields are binary doubles, so sums can show rounding; for example
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double curamount;
            private double curbalance;
            private int customerid;
            private int id;
            private double lastaccountbalance;
            private String paytypename;
            private String productname;
            private String refdocid;
            private String refdoctype;
            private String summary;
            private String typename;

            public int getAccountid() {
                return accountid;
            }

            public String getCreatetime() {
                return createtime;
            }

            public double getCuramount() {
                return curamount;
            }

            public double getCurbalance() {
                return curbalance;
            }

            public int getCustomerid() {
                return customerid;
            }

            public int getId() {
                return id;
            }

            public double getLastaccountbalance() {
                return lastaccountbalance;
            }

            public String getPaytypename() {
                return paytypename;
            }

            public String getProductname() {
                return productname;
            }

            public String getRefdocid() {
                return refdocid;
            }

            public String getRefdoctype() {
                return refdoctype;
            }

            public String getSummary() {
                return summary;
            }

            public String getTypename() {
                return typename;
            }

            public void setAccountid(int accountid) {
                this.accountid = accountid;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setCuramount(double curamount) {
                this.curamount = curamount;
            }

            public void setCurbalance(double curbalance) {
                this.curbalance = curbalance;
            }

            public void setCustomerid(int customerid) {
                this.customerid = customerid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastaccountbalance(double lastaccountbalance) {
                this.lastaccountbalance = lastaccountbalance;
            }

            public void setPaytypename(String paytypename) {
                this.paytypename = paytypename;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public void setRefdocid(String refdocid) {
                this.refdocid = refdocid;
            }

            public void setRefdoctype(String refdoctype) {
                this.refdoctype = refdoctype;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }
        }
    }
}
