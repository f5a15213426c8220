/*
 * Carries a header and a body whose only field is a service description URL string; body stays
 * null until setBody is called, and the URL stays null until setServiceDescUrl is called.
 */
package com.pridatra.usecar.mvp.model.entity;

public class GetServiceInfoByLocationResponse {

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

        private String serviceDescUrl;

        public String getServiceDescUrl() {
            return serviceDescUrl;
        }

        public void setServiceDescUrl(String serviceDescUrl) {
            this.serviceDescUrl = serviceDescUrl;
        }
    }
}
