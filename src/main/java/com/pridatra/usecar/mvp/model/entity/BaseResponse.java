/*
 * Holds a header and a body whose BodyBean type declares no fields, so only the header carries
 * data. toString prints both.
 */
package com.pridatra.usecar.mvp.model.entity;

public class BaseResponse {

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

    @Override
    public String toString() {
        // body prints with Object's default toString, since BodyBean does not override it.
        return "BaseResponse{" +
                "body=" + body +
                ", header=" + header +
                '}';
    }
}
