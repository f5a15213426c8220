/*
 * Holds a header and a body that lists reasons, each a reasonCode paired with reasonInfo text,
 * read through getBody().getReasonList().
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class CancelResultResponse {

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
         * Null until setReasonList runs, so an empty list and an unset one are distinct cases for
         * callers.
         */
        private List<ReasonListBean> reasonList;

        public List<ReasonListBean> getReasonList() {
            return reasonList;
        }

        public void setReasonList(List<ReasonListBean> reasonList) {
            this.reasonList = reasonList;
        }

        /**
         * Both fields are strings, so codes are compared as text, and nothing here ties a code to
         * its info.
         */
        public static class ReasonListBean {

            private String reasonCode;
            private String reasonInfo;

            public String getReasonCode() {
                return reasonCode;
            }

            public String getReasonInfo() {
                return reasonInfo;
            }

            public void setReasonCode(String reasonCode) {
                this.reasonCode = reasonCode;
            }

            public void setReasonInfo(String reasonInfo) {
                this.reasonInfo = reasonInfo;
            }
        }
    }
}
