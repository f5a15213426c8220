/*
 * Holds a deposit transaction-history reply: a header plus a body with a list of journal entries,
 * each made of three display strings.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class DepositTransDetailResponse {

    /**
     * body : {"journal":[{"date":"2018-06-27 16:09:25","summary":"交码上汛押金成功","curAmount":"卡内余额：￥1.00"},{"date":"2018-06-27 16:04:36","summary":"申请支付宝免押金","curAmount":"卡内余额：￥1.00"}]}
     * header : {"code":"000000","msg":"成功"}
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
         * Null until set; entries stay in the order they were set.
         */
        private List<JournalBean> journal;

        public List<JournalBean> getJournal() {
            return journal;
        }

        public void setJournal(List<JournalBean> journal) {
            this.journal = journal;
        }

        /**
         * One journal line; all three fields are strings.
         */
        public static class JournalBean {
            /**
             * date : 2018-06-27 16:09:25
             * summary : 交码上汛押金成功
             * curAmount : 卡内余额：￥1.00
             */

            private String date;
            private String summary;
            /**
             * Holds display text that already includes a label and currency sign, as in the
             * sample, rather than a number, so it cannot be summed as is.
             */
            private String curAmount;

            public String getDate() {
                return date;
            }

            public String getSummary() {
                return summary;
            }

            public String getCurAmount() {
                return curAmount;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setCurAmount(String curAmount) {
                this.curAmount = curAmount;
            }
        }
    }
}
