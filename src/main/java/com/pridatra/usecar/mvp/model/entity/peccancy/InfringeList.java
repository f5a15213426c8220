/*
 * Holds the getInfringeList answer: a header, and a body with one page of InfringeListBean rows
 * and the page count.
 */
package com.pridatra.usecar.mvp.model.entity.peccancy;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.List;

/**
 * Answer of service getInfringeList: one page of the user's traffic violations.
 */
public class InfringeList {

    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<InfringeListBean> infringeList;
        /**
         * An int, so it reads 0 when the answer leaves it out.
         */
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }

        public List<InfringeListBean> getInfringeList() {
            return infringeList;
        }
    }
}
