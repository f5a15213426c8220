/*
 * Holds a header and a body with two strings, isDel and listenId. The class has a setter for the
 * header but none for the body.
 */
package com.pridatra.usecar.mvp.model.entity;

public class CancleListenResponse {
    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing
     * CancleListenResponse and is created as outer.new BodyBean().
     */
    public class BodyBean{
        private String isDel;
        private String listenId;

        public String getIsDel() {
            return isDel;
        }

        public String getListenId() {
            return listenId;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public void setListenId(String listenId) {
            this.listenId = listenId;
        }
    }

}
