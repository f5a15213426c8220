/*
 * Holds one paged coupon-list reply: a header plus a body with page and record totals and the list
 * of coupons. The class only stores what it is given; it computes no totals or paging of its own.
 */
package com.pridatra.usecar.mvp.model.entity;

import com.pridatra.usecar.mvp.model.CouponsBean;

import java.util.List;

public class CouponListResponse {

    /**
     * body : {"totalpage":4,"totalrecords":63,"coupons":[{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"hb1","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:09:23"},{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":10,"desCode":"hb2","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:10:14"},{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":20,"desCode":"hb3","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:10:43"},{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"hb4","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:11:06"},{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":20,"desCode":"hb5","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:11:28"},{"carTypeName":"嘟嘟舒适型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"kzxd","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-29 17:20:16"},{"carTypeName":"宝骏E100","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":20,"desCode":"kzxdqq","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-29 18:13:30"},{"carTypeName":"嘟嘟舒适型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"mymt01","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-30 15:09:42"},{"carTypeName":"嘟嘟舒适型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":20,"desCode":"asjdfgakfjpop","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-30 15:11:32"},{"carTypeName":"嘟嘟舒适型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"mymt02","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-30 15:19:16"}]}
     * header : {"code":"000000","msg":"成功"}
     */

    private BodyBean body;
    /**
     * Header and body are plain references with no defaults, so both are null until set.
     */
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
     * Paging counters plus the coupons returned in this reply.
     */
    public static class BodyBean {
        /**
         * totalpage : 4
         * totalrecords : 63
         * coupons : [{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"hb1","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:09:23"},{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":10,"desCode":"hb2","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:10:14"},{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":20,"desCode":"hb3","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:10:43"},{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"hb4","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:11:06"},{"carTypeName":"全车型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":20,"desCode":"hb5","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-27 15:11:28"},{"carTypeName":"嘟嘟舒适型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"kzxd","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-29 17:20:16"},{"carTypeName":"宝骏E100","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":20,"desCode":"kzxdqq","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-29 18:13:30"},{"carTypeName":"嘟嘟舒适型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"mymt01","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-30 15:09:42"},{"carTypeName":"嘟嘟舒适型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":20,"desCode":"asjdfgakfjpop","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-30 15:11:32"},{"carTypeName":"嘟嘟舒适型","costPriceDateStart":"","couponShopCode":"99999999","couponMoney":50,"desCode":"mymt02","discountRatioDes":"10","recordId":"","state":"0","recordState":-1,"recordStatus":-1,"validitytime":"2018-06-30 15:19:16"}]
         */

        private int totalpage;
        /**
         * Total record count, kept apart from the list. The sample shows ten coupon entries
         * against totalrecords 63, so callers should not take coupons.size() as the grand total.
         */
        private int totalrecords;
        /**
         * Holds only the entries returned in this reply; null until set.
         */
        private List<CouponsBean> coupons;


        /**
         * Returns the stored count as is; a value never set reads as 0, the Java default for an
         * int.
         */
        public int getTotalpage() {
            return totalpage;
        }

        /**
         * Like getTotalpage, returns 0 when never set, which cannot be told apart from an empty
         * result that reports 0.
         */
        public int getTotalrecords() {
            return totalrecords;
        }

        /**
         * Returns the list itself, not a copy, so changes made by the caller show up in this body.
         */
        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setTotalrecords(int totalrecords) {
            this.totalrecords = totalrecords;
        }

        /**
         * Stores the given reference directly; passing null leaves the body with no list.
         */
        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }


    }
}
