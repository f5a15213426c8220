/*
 * Holds a deposit-refund reply: a header plus a body with a refund id, a can-cancel flag and a
 * list of process steps. Each step has a status, title, date text and an optional message.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class DepositRefundResponse {

    /**
     * body : {"refundId":0,"process":[{"status":0,"title":"管理员驳回","date":"2018-07-03 08:44:25","msg":null},{"status":0,"title":"提交申请","date":"2018-07-03 08:26:14","msg":null}],"canCancel":true}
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
         * refundId : 0
         * process : [{"status":0,"title":"管理员驳回","date":"2018-07-03 08:44:25","msg":null},{"status":0,"title":"提交申请","date":"2018-07-03 08:26:14","msg":null}]
         * canCancel : true
         */

        private int refundId;
        /**
         * A primitive boolean, so it is false when never set.
         */
        private boolean canCancel;
        /**
         * Steps are kept in the order they arrive; the sample lists the later step first, and
         * nothing here sorts them.
         */
        private List<ProcessBean> process;

        public int getRefundId() {
            return refundId;
        }

        public boolean isCanCancel() {
            return canCancel;
        }

        public List<ProcessBean> getProcess() {
            return process;
        }

        public void setRefundId(int refundId) {
            this.refundId = refundId;
        }

        public void setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
        }

        public void setProcess(List<ProcessBean> process) {
            this.process = process;
        }

        /**
         * One step of the refund process.
         */
        public static class ProcessBean {
            /**
             * status : 0
             * title : 管理员驳回
             * date : 2018-07-03 08:44:25
             * msg : null
             */

            private int status;
            private String title;
            /**
             * Date is kept as text; nothing here parses it, so format checks are left to the
             * caller.
             */
            private String date;
            /**
             * May be null, as in both sample steps, so callers must check it before use.
             */
            private String msg;


            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }

            public String getMsg() {
                return msg;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }


        }
    }
}
