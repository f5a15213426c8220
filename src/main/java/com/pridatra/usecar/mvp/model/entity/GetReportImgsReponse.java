/*
 * Holds a report-image reply as a header plus a body wrapping a list of ReportImgsBean entries.
 * Each entry holds an image string, its order number, a flow and a position label, plus an int id.
 * This code stores the values and returns them only through getters.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class GetReportImgsReponse {


    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }


    /**
     * Null when never set; entries keep the order given, with no grouping by flow or position.
     */
    public static class BodyBean {

        private List<ReportImgsBean> reportImgs;

        public List<ReportImgsBean> getReportImgs() {
            return reportImgs;
        }

        public void setReportImgs(List<ReportImgsBean> reportImgs) {
            this.reportImgs = reportImgs;
        }

        /**
         * Each entry's strings are returned exactly as stored, and none of them is checked for
         * format.
         */
        public static class ReportImgsBean {

            private String flow;
            /**
             * A primitive int, so an entry whose id was never assigned reads back as 0.
             */
            private int id;
            private String img;
            private String orderNo;
            private String position;

            public String getFlow() {
                return flow;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPosition() {
                return position;
            }
        }
    }
}
