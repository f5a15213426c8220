/*
 * Holds a paged request made of a phone string, a header part and a body part. The header carries
 * a service name and a reference count; the body carries an app type, a page number and a page
 * size. The parts are independent mutable holders with plain getters and setters, and nothing
 * validates or links them. Unset object fields stay null and unset int fields stay 0.
 */
package com.pridatra.usecar.mvp.model;

public class FakeTripRequestBean {

    private BodyBean body;
    private HeaderBean header;
    private String phone;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public String getPhone() {
        return phone;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Paging settings are stored as given with no range check, so a zero or negative page or
     * pagesize passes through unchanged.
     */
    public static class BodyBean {

        private String apptype;
        private int page;
        private int pagesize;

        public String getApptype() {
            return apptype;
        }

        public int getPage() {
            return page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setApptype(String apptype) {
            this.apptype = apptype;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }

    /**
     * referenceCount is a plain int that this class never changes on its own; it holds whatever a
     * caller last set, or 0.
     */
    public static class HeaderBean {

        private int referenceCount;
        private String service;

        public int getReferenceCount() {
            return referenceCount;
        }

        public String getService() {
            return service;
        }

        public void setReferenceCount(int referenceCount) {
            this.referenceCount = referenceCount;
        }

        public void setService(String service) {
            this.service = service;
        }
    }
}
