/*
 * Holds a paged list of self-pay orders as nested plain objects: a body with the orders and paging
 * counts, plus a shared HeaderBean header. Each order carries a list of payment records, and each
 * record carries a list of debit entries. DebitBean alone has behaviour: it orders its entries by
 * logpayTime so newer ones come first when a list is sorted. Every getter hands back the stored
 * reference itself, so sorting or editing a list taken from a getter changes the data held here.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class GetSelfpayResponse {

    /**
     * Null until setBody is called, so calling getBody().getJsonData() on a fresh object throws
     * NullPointerException.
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
         * One entry per order; the list is null if never set and is stored and returned without
         * copying.
         */
        private List<JsonDataBean> jsonData;
        private String orderstatus;
        /**
         * Primitive ints, so an absent value reads as 0 rather than null; a totalpage of 0 cannot
         * be told apart from one that was never set.
         */
        private int totalRecord;
        private int totalpage;

        public List<JsonDataBean> getJsonData() {
            return jsonData;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public void setJsonData(List<JsonDataBean> jsonData) {
            this.jsonData = jsonData;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        /**
         * An order: its int id and text number, its money fields as text, and a content list of
         * payment records beneath it.
         */
        public static class JsonDataBean {

            private List<ContentBean> content;
            /**
             * needPay and total are held as text, so any sum or comparison needs a parse first,
             * and parsing null or non-numeric text throws.
             */
            private String needPay;
            private int orderId;
            private String orderNo;
            private String total;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getNeedPay() {
                return needPay;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getTotal() {
                return total;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public void setNeedPay(String needPay) {
                this.needPay = needPay;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            /**
             * A payment record of an order; expireTime and payTime are text here, unlike
             * DebitBean.logpayTime, which is a long and so can be ordered numerically.
             */
            public static class ContentBean {

                private String amount;
                private List<DebitBean> debitList;
                private String expireTime;
                private String payMethod;
                private String payTime;
                private String payType;
                private int selfPayId;

                public String getAmount() {
                    return amount;
                }

                public List<DebitBean> getDebitList() {
                    return debitList;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public String getPayMethod() {
                    return payMethod;
                }

                public String getPayTime() {
                    return payTime;
                }

                public String getPayType() {
                    return payType;
                }

                public int getSelfPayId() {
                    return selfPayId;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public void setDebitList(List<DebitBean> debitList) {
                    this.debitList = debitList;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public void setPayMethod(String payMethod) {
                    this.payMethod = payMethod;
                }

                public void setPayTime(String payTime) {
                    this.payTime = payTime;
                }

                public void setPayType(String payType) {
                    this.payType = payType;
                }

                public void setSelfPayId(int selfPayId) {
                    this.selfPayId = selfPayId;
                }

                /**
                 * Ordering uses logpayTime only, so two entries with equal times compare as 0 even
                 * if every other field differs; for example, times 100, 300 and 200 sort to 300,
                 * 200, 100.
                 */
                public static class DebitBean implements Comparable<DebitBean>{

                    private String amount;
                    private String logamount;
                    private String logpayMethod;
                    /**
                     * A long, so it can hold values beyond the int range; compareTo reads it
                     * through getLogpayTime.
                     */
                    private long logpayTime;
                    private String logpayType;
                    private String payType;

                    public String getAmount() {
                        return amount;
                    }

                    public String getLogamount() {
                        return logamount;
                    }

                    public String getLogpayMethod() {
                        return logpayMethod;
                    }

                    public long getLogpayTime() {
                        return logpayTime;
                    }

                    public String getLogpayType() {
                        return logpayType;
                    }

                    public String getPayType() {
                        return payType;
                    }

                    public void setAmount(String amount) {
                        this.amount = amount;
                    }

                    public void setLogamount(String logamount) {
                        this.logamount = logamount;
                    }

                    public void setLogpayMethod(String logpayMethod) {
                        this.logpayMethod = logpayMethod;
                    }

                    public void setLogpayTime(long logpayTime) {
                        this.logpayTime = logpayTime;
                    }

                    public void setLogpayType(String logpayType) {
                        this.logpayType = logpayType;
                    }

                    public void setPayType(String payType) {
                        this.payType = payType;
                    }

                    // later payment times sort first
                    @Override
                    public int compareTo(DebitBean another) {
                        // Returns -1 when this entry's logpayTime is strictly greater than
                        // the other's, 1 when it is smaller, and 0 when they are equal.
                        int ret=0;
                        // Explicit comparisons are used instead of returning a difference, because
                        // the difference of two longs cast to int can overflow or lose its sign
                        // and break the ordering; a null argument throws NullPointerException
                        // here.
                        if (getLogpayTime()>another.getLogpayTime()){
                            ret=-1;
                        }else if (getLogpayTime()<another.getLogpayTime()){
                            ret=1;
                        }else {
                            // Equal times give 0, and since Collections.sort is stable, entries
                            // with the same logpayTime keep their existing relative order.
                            ret=0;
                        }
                        return ret;
                    }
                }
            }
        }
    }
}
