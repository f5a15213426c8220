/*
 * Holds a licenseId, a title and a url in a body beside a HeaderBean header.
 */
package com.pridatra.usecar.mvp.model.entity;

public class LicenseEntity {

    /**
     * body and header have getters but no setters in this class, unlike BodyBean, which has a
     * setter for each of its three fields.
     */
    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public static class BodyBean {

        private String licenseId;
        private String title;
        private String url;

        public String getLicenseId() {
            return licenseId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setLicenseId(String licenseId) {
            this.licenseId = licenseId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
