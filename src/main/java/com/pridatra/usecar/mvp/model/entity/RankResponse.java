/*
 * Models a ranking result whose body carries one CustomerRankBean and a list of EnergyRankingBean
 * entries. Both types hold the same seven fields: rank, customer id, bamboo sum, nickname, phone,
 * energy count and portrait. They are separate types with no shared parent, so moving data from
 * one to the other means copying it field by field. Every member is a plain getter or setter with
 * no checks.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class RankResponse {

    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private CustomerRankBean customerRank;
        /**
         * The field is named energyRanking while its accessors are getEnergyRankingBeans and
         * setEnergyRankingBeans. Any mapping that works by field name matches energyRanking, and
         * one that works by bean property matches energyRankingBeans, so renaming either side
         * changes which key is used.
         */
        private List<EnergyRankingBean> energyRanking;

        public CustomerRankBean getCustomerRank() {
            return customerRank;
        }

        public void setCustomerRank(CustomerRankBean customerRank) {
            this.customerRank = customerRank;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes to it show
         * up here; it is null until set.
         */
        public List<EnergyRankingBean> getEnergyRankingBeans() {
            return energyRanking;
        }

        public void setEnergyRankingBeans(List<EnergyRankingBean> energyRankingBeans) {
            this.energyRanking = energyRankingBeans;
        }

        /**
         * Unset ints read 0 and unset strings read null, so a missing rank looks the same as rank
         * 0.
         */
        public static class CustomerRankBean {

            private int rank;
            private int customerId;
            private int bambooSum;
            private String nickname;
            private String phone;
            private int energyCount;
            private String portrait;

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public int getBambooSum() {
                return bambooSum;
            }

            public void setBambooSum(int bambooSum) {
                this.bambooSum = bambooSum;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getEnergyCount() {
                return energyCount;
            }

            public void setEnergyCount(int energyCount) {
                this.energyCount = energyCount;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }
        }

        /**
         * Has the same fields as CustomerRankBean with portrait declared before energyCount;
         * declaration order has no effect on the accessors.
         */
        public static class EnergyRankingBean {

            private int rank;
            private int customerId;
            private int bambooSum;
            private String nickname;
            private String phone;
            private String portrait;
            private int energyCount;


            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public int getBambooSum() {
                return bambooSum;
            }

            public void setBambooSum(int bambooSum) {
                this.bambooSum = bambooSum;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getEnergyCount() {
                return energyCount;
            }

            public void setEnergyCount(int energyCount) {
                this.energyCount = energyCount;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }
        }
    }
}
