/*
 * Models a reply whose body carries a single operation image string next to the shared header
 * type; the body stays null until set, and the string is stored without checks.
 */
package com.pridatra.usecar.mvp.model.entity;

public class OpreationResponse {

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

        private String operationIMG;

        public String getOperationIMG() {
            return operationIMG;
        }

        public void setOperationIMG(String operationIMG) {
            this.operationIMG = operationIMG;
        }
    }
}
