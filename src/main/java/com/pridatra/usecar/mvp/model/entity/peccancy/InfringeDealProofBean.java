/*
 * Holds the getInfringeCertificate answer: a header, and a body whose list holds one ChildBean per
 * uploaded proof, each with its time, remark and image addresses.
 */
package com.pridatra.usecar.mvp.model.entity.peccancy;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.List;

/**
 * Answer of service getInfringeCertificate: the proofs uploaded for one violation.
 */
public class InfringeDealProofBean {

    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * The field keeps the spelling infingeCertificate, and the getter matches it.
         */
        private List<ChildBean> infingeCertificate;

        public List<ChildBean> getInfingeCertificate() {
            return infingeCertificate;
        }
    }

    /**
     * One uploaded proof: when, the user's remark and the image addresses.
     */
    public static class ChildBean {
        private String createTime;
        private String remark;
        /**
         * Each proof can carry several images.
         */
        private List<String> imgUrls;

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }

        /**
         * Prints all three fields, with the image list in List's own string form.
         */
        @Override
        public String toString() {
            return "ChildBean{" +
                    "createTime='" + createTime + '\'' +
                    ", remark='" + remark + '\'' +
                    ", imgUrls=" + imgUrls +
                    '}';
        }
    }
}
