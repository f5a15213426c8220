/*
 * Holds a friend-ranking reply as a header plus a body. The body pairs one CustomerRankBean
 * summary with a page of EnergyRankingBean entries and three paging numbers. Every class is a
 * mutable bean whose fields start at Java defaults (0, false, null) and change only through their
 * setters. Nothing here computes, sorts or checks the data, so any agreement between rank values,
 * list order and the paging numbers depends on whoever fills the beans.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class FriendRankResponse {
    /**
     * Null until setBody is called; callers reading getBody().getEnergyRanking() must handle a
     * missing body as well as a missing list.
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
     * Groups the paged ranking list with a single separate rank summary, so the summary can be
     * read even when the list is empty or null.
     */
    public static class BodyBean {
        private CustomerRankBean customerRank;
        /**
         * pageIndex, pageSize and total are stored exactly as given; for example total 45 with
         * pageSize 20 implies three pages, but that arithmetic is left to callers.
         */
        private int pageIndex;
        private int pageSize;
        private int total;
        /**
         * Holds the list reference itself, so a list passed to the setter is shared with the
         * caller, and nothing checks its size against pageSize.
         */
        private List<EnergyRankingBean> energyRanking;

        public CustomerRankBean getCustomerRank() {
            return customerRank;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setCustomerRank(CustomerRankBean customerRank) {
            this.customerRank = customerRank;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<EnergyRankingBean> getEnergyRanking() {
            return energyRanking;
        }

        public void setEnergyRanking(List<EnergyRankingBean> energyRanking) {
            this.energyRanking = energyRanking;
        }

        /**
         * Carries only the three numeric ranking values, with no identity fields, unlike the list
         * entries below.
         */
        public static class CustomerRankBean {
            private int bambooSum;
            private int energyCount;
            private int rank;

            public int getBambooSum() {
                return bambooSum;
            }

            public int getEnergyCount() {
                return energyCount;
            }

            public int getRank() {
                return rank;
            }

            public void setBambooSum(int bambooSum) {
                this.bambooSum = bambooSum;
            }

            public void setEnergyCount(int energyCount) {
                this.energyCount = energyCount;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }
        }

        /**
         * One list row: the same three numbers as the summary plus identity and display strings
         * and a boolean flag.
         */
        public static class EnergyRankingBean {
            private int bambooSum;
            private String customerId;
            private int energyCount;
            private String nickname;
            private String portrait;
            private int rank;
            /**
             * Read through isCanSteal(), the usual bean naming for a boolean field; it defaults to
             * false when never set.
             */
            private boolean canSteal;
            private String phone;

            public int getBambooSum() {
                return bambooSum;
            }

            public String getCustomerId() {
                return customerId;
            }

            public int getEnergyCount() {
                return energyCount;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPortrait() {
                return portrait;
            }

            public int getRank() {
                return rank;
            }

            public boolean isCanSteal() {
                return canSteal;
            }

            public void setBambooSum(int bambooSum) {
                this.bambooSum = bambooSum;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setEnergyCount(int energyCount) {
                this.energyCount = energyCount;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setCanSteal(boolean canSteal) {
                this.canSteal = canSteal;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
