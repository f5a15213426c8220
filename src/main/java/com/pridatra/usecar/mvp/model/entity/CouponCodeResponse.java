/*
 * Holds the reply to a coupon-code request: a header and a body wrapping one list of CouponsBean
 * entries, with plain getters and setters and no logic of its own.
 */
package com.pridatra.usecar.mvp.model.entity;

import com.pridatra.usecar.mvp.model.CouponsBean;

import java.util.List;

public class CouponCodeResponse {

    /**
     * body : {"list":[{"desCode":"hongbao45","carTypeName":"嘟嘟舒适型","validitytime":"2019-12-31 00:00:00","couponMoney":45,"allocationtime":"2018-07-11 11:35:44","discountRatioDes":"10","costPriceDateStart":null,"recordState":6,"state":1,"recordStatus":0,"couponShopCode":"99999999"}]}
     * header : {"code":"000000","msg":"成功"}
     */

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

    /**
     * Wraps just the list, which stays null until set.
     */
    public static class BodyBean {
        private List<CouponsBean> list;

        public List<CouponsBean> getList() {
            return list;
        }

        public void setList(List<CouponsBean> list) {
            this.list = list;
        }
    }
}
