/*
 * Holds a fault-description reply as a header plus a body. The body carries a list of
 * FaultConfigsBean rows and three strings with the qiniu prefix, all delivered together in one
 * response. Each row has server-style numeric fields plus one mutable isSelected flag, so a list
 * of rows can record a selection in place. Nothing in the class sorts, filters or validates the
 * rows.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class GetFaultDescResponse {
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
         * Stored by reference, so setting isSelected on an element also changes what any other
         * holder of this list sees.
         */
        private List<FaultConfigsBean> faultConfigs;

        /**
         * These three strings are stored and returned unchanged; nothing here builds a URL or
         * checks that the token is present.
         */
        private String qiniuBucket;
        private String qiniuDomain;
        private String qiniuToken;

        public List<FaultConfigsBean> getFaultConfigs() {
            return faultConfigs;
        }

        public void setFaultConfigs(List<FaultConfigsBean> faultConfigs) {
            this.faultConfigs = faultConfigs;
        }

        public String getQiniuBucket() {
            return qiniuBucket;
        }

        public void setQiniuBucket(String qiniuBucket) {
            this.qiniuBucket = qiniuBucket;
        }

        public String getQiniuDomain() {
            return qiniuDomain;
        }

        public void setQiniuDomain(String qiniuDomain) {
            this.qiniuDomain = qiniuDomain;
        }

        public String getQiniuToken() {
            return qiniuToken;
        }

        public void setQiniuToken(String qiniuToken) {
            this.qiniuToken = qiniuToken;
        }

        public static class FaultConfigsBean {
            private String faultDesc;
            /**
             * Kept as an int only; the list is not sorted by it here, so display order follows
             * list order unless a caller sorts.
             */
            private int faultOrder;
            private int faultPropertyId;
            private int faultTypeId;
            private int id;
            /**
             * Kept as a raw int; rows are not filtered on it in this class.
             */
            private int is_Del;
            /**
             * The one field meant to change while the list is in use; it starts false and is read
             * through isSelected().
             */
            private boolean isSelected;

            public String getFaultDesc() {
                return faultDesc;
            }

            public int getFaultOrder() {
                return faultOrder;
            }

            public int getFaultPropertyId() {
                return faultPropertyId;
            }

            public int getFaultTypeId() {
                return faultTypeId;
            }

            public int getId() {
                return id;
            }

            public int getIs_Del() {
                return is_Del;
            }

            public void setFaultDesc(String faultDesc) {
                this.faultDesc = faultDesc;
            }

            public void setFaultOrder(int faultOrder) {
                this.faultOrder = faultOrder;
            }

            public void setFaultPropertyId(int faultPropertyId) {
                this.faultPropertyId = faultPropertyId;
            }

            public void setFaultTypeId(int faultTypeId) {
                this.faultTypeId = faultTypeId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_Del(int is_Del) {
                this.is_Del = is_Del;
            }

            public boolean isSelected() {
                return isSelected;
            }

            /**
             * The parameter is named selected, so the plain assignment needs no this prefix to
             * reach the field.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
