/*
 * Holds a name, an ID card number and an archive number in a body beside a HeaderBean header.
 */
package com.pridatra.usecar.mvp.model.entity;

public class IDCardOcrMessage {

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

        private String archive_no;
        private String idCardNum;
        private String name;

        public String getArchive_no() {
            return archive_no;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getName() {
            return name;
        }

        /**
         * setArchive_no and setName return this so they can be chained, as in
         * body.setArchive_no(a).setName(n); setIdCardNum returns void, so it must be called as its
         * own statement.
         */
        public BodyBean setArchive_no(String archive_no) {
            this.archive_no = archive_no;
            return this;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public BodyBean setName(String name) {
            this.name = name;
            return this;
        }
    }
}
