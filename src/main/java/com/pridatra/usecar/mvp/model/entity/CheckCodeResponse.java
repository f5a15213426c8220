/*
 * Holds a header and a body with a message string and a pass result.
 */
package com.pridatra.usecar.mvp.model.entity;

public class CheckCodeResponse   {
    private  HeaderBean header;
    private  BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing CheckCodeResponse.
     */
    public class BodyBean{
        private  String msg;
        /**
         * Boxed Boolean, so it may be null, and unboxing a null value in an if test throws
         * NullPointerException.
         */
        private  Boolean pass;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Boolean getPass() {
            return pass;
        }

        public void setPass(Boolean pass) {
            this.pass = pass;
        }
    }

}
