/*
 * Holds the reply that carries a signing URL: a header plus a body whose single field is that URL
 * string.
 */
package com.pridatra.usecar.mvp.model.entity;

public class CreditChargeSignResponse {

    /**
     * body : {"signURL":"https://sign.example/exAlipayAuth/userExAlipayAuth/<ID>/<TOKEN>"}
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
         * signURL : https://sign.example/exAlipayAuth/userExAlipayAuth/<ID>/<TOKEN>
         */

        private String signURL;

        /**
         * Returns the URL string exactly as stored; nothing here parses or checks it.
         */
        public String getSignURL() {
            return signURL;
        }

        public void setSignURL(String signURL) {
            this.signURL = signURL;
        }
    }
}
