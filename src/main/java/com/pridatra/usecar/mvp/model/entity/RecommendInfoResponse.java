/*
 * Carries recommendation data. The body, RecommendInfo, holds an amount, two counts and three
 * lists of nested records: recommended users with fee totals, pending recommendations with a
 * registration time and state, and coupon batch records. RecommendInfo and its nested classes
 * implement Serializable, so the body can be passed around as a whole, while the outer response
 * and its HeaderBean do not.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendInfoResponse {
    private RecommendInfo body;
    private HeaderBean header;

    public RecommendInfo getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(RecommendInfo body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }


    /**
     * Serializing this object also writes its three lists and their elements, which succeeds only
     * when the runtime List objects and every element are Serializable. With no serialVersionUID
     * declared, the JVM derives one from the class shape, so changing the fields can make data
     * serialized earlier fail to read.
     */
    public static class RecommendInfo implements Serializable {
        /**
         * Stored as a double, so a value such as 0.1 is held as a binary approximation and needs
         * formatting before display.
         */
        private double amount;
        private int invitedCount;
        private int recommendedCount;
        private List<RecommendedUseCar> recommendedList;
        private List<RecommendingInfo> recommendingInfo;
        private List<RecommendedRecord> recommendedRecord;

        public double getAmount() {
            return amount;
        }

        public int getInvitedCount() {
            return invitedCount;
        }

        public int getRecommendedCount() {
            return recommendedCount;
        }

        /**
         * Each list getter returns the stored reference, which is null rather than an empty list
         * if it was never set.
         */
        public List<RecommendedUseCar> getRecommendedList() {
            return recommendedList;
        }

        public List<RecommendingInfo> getRecommendingInfo() {
            return recommendingInfo;
        }

        public List<RecommendedRecord> getRecommendedRecord() {
            return recommendedRecord;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setInvitedCount(int invitedCount) {
            this.invitedCount = invitedCount;
        }

        public void setRecommendedCount(int recommendedCount) {
            this.recommendedCount = recommendedCount;
        }

        public void setRecommendedList(List<RecommendedUseCar> recommendedList) {
            this.recommendedList = recommendedList;
        }

        public void setRecommendingInfo(List<RecommendingInfo> recommendingInfo) {
            this.recommendingInfo = recommendingInfo;
        }

        public void setRecommendedRecord(List<RecommendedRecord> recommendedRecord) {
            this.recommendedRecord = recommendedRecord;
        }

        public static class RecommendedUseCar implements Serializable {
            private double orderFeeTotal;
            private String telephone;

            public double getOrderFeeTotal() {
                return orderFeeTotal;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setOrderFeeTotal(double orderFeeTotal) {
                this.orderFeeTotal = orderFeeTotal;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }


        public static class RecommendingInfo implements Serializable {
            private long regTime;

            public long getRegTime() {
                return regTime;
            }

            public int getState() {
                return state;
            }

            public String getTelephone() {
                return telephone;
            }

            /**
             * These are declared after the getters that read them, which Java allows; they read 0
             * and null until set.
             */
            private int state;
            private String telephone;

            public void setRegTime(long regTime) {
                this.regTime = regTime;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }

        public static class RecommendedRecord implements Serializable {
            private String batchName;
            private String batchType;
            private double couponBatchDiscount;
            private double couponBatchValue;
            /**
             * Held as a long with no conversion in this class.
             */
            private long releaseTime;

            public String getBatchName() {
                return batchName;
            }

            public String getBatchType() {
                return batchType;
            }

            public double getCouponBatchDiscount() {
                return couponBatchDiscount;
            }

            public double getCouponBatchValue() {
                return couponBatchValue;
            }

            public long getReleaseTime() {
                return releaseTime;
            }

            public void setBatchName(String batchName) {
                this.batchName = batchName;
            }

            public void setBatchType(String batchType) {
                this.batchType = batchType;
            }

            public void setCouponBatchDiscount(double couponBatchDiscount) {
                this.couponBatchDiscount = couponBatchDiscount;
            }

            public void setCouponBatchValue(double couponBatchValue) {
                this.couponBatchValue = couponBatchValue;
            }

            public void setReleaseTime(long releaseTime) {
                this.releaseTime = releaseTime;
            }
        }

    }

}
