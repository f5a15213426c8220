/*
 * Holds an upload response: a header plus a body of eight strings, with one general domain and
 * upToken, and three prefixed domain and token pairs for certificate, infringe and portrait. Every
 * field is stored and returned unchanged, and nothing checks that a token and the domain beside it
 * are both present.
 */
package com.pridatra.usecar.mvp.model.entity;

public class UploadImgQiniuResponse {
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
         * Only this field and upToken carry no prefix; the other six come as domain and token
         * pairs that share a prefix.
         */
        private String domain;
        private String upCertificateDomain;
        /**
         * Tokens are plain strings held as received; each setter overwrites one field alone, so
         * updating a token does not touch its domain.
         */
        private String upCertificateToken;
        private String upInfringeDomain;
        private String upInfringeToken;
        private String upPortraitDomain;
        private String upPortraitToken;
        /**
         * Null until setUpToken runs.
         */
        private String upToken;

        public String getDomain() {
            return domain;
        }

        public String getUpCertificateDomain() {
            return upCertificateDomain;
        }

        public String getUpCertificateToken() {
            return upCertificateToken;
        }

        public String getUpInfringeDomain() {
            return upInfringeDomain;
        }

        public String getUpInfringeToken() {
            return upInfringeToken;
        }

        public String getUpPortraitDomain() {
            return upPortraitDomain;
        }

        public String getUpPortraitToken() {
            return upPortraitToken;
        }

        public String getUpToken() {
            return upToken;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setUpCertificateDomain(String upCertificateDomain) {
            this.upCertificateDomain = upCertificateDomain;
        }

        public void setUpCertificateToken(String upCertificateToken) {
            this.upCertificateToken = upCertificateToken;
        }

        public void setUpInfringeDomain(String upInfringeDomain) {
            this.upInfringeDomain = upInfringeDomain;
        }

        public void setUpInfringeToken(String upInfringeToken) {
            this.upInfringeToken = upInfringeToken;
        }

        public void setUpPortraitDomain(String upPortraitDomain) {
            this.upPortraitDomain = upPortraitDomain;
        }

        public void setUpPortraitToken(String upPortraitToken) {
            this.upPortraitToken = upPortraitToken;
        }

        public void setUpToken(String upToken) {
            this.upToken = upToken;
        }
    }
}
