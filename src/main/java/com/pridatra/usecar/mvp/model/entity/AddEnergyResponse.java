/*
 * Wraps a header and a body of energy and bamboo counters. The class declares getters only, so its
 * own methods never change any field after construction.
 */
package com.pridatra.usecar.mvp.model.entity;

public class AddEnergyResponse {
    /**
     * Has no setter, so it stays null on an instance built with new.
     */
    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    /**
     * Each counter is an int that starts at 0, so a BodyBean made with new reports 0 from every
     * getter; for example getRank() returns 0.
     */
    public static class BodyBean {
        /**
         * bambooQuantity (本次加能量的竹子数)
         *
         * energyCount (本次增加的能量数)
         *
         * bambooSum (竹子总数)
         *
         * rank (排名 开始为0， 用户自增好友后排名)
         *
         * raffleCount（抽奖次数）
         */

        private int energyCount = 0;
        private int rank = 0;
        private int bambooQuantity = 0;
        private int bambooSum = 0;
        private int raffleCount = 0;

        /**
         * 增加 能量后 返回的数据
         **/
        private int wateringQuantity;// 剩余灌溉数
        private int stealQuantity = 0;  //可窃取能量池
        private int currentEnergy = 0; //能量池能量
        private int currentBambooNums = 0; //能量池竹子数

        public int getBambooQuantity() {
            return bambooQuantity;
        }

        public int getBambooSum() {
            return bambooSum;
        }

        /**
         * Reads the field currentBambooNums; the getter's name drops the trailing s.
         */
        public int getCurrentBambooNum() {
            return currentBambooNums;
        }

        public int getCurrentEnergy() {
            return currentEnergy;
        }

        public int getEnergyCount() {
            return energyCount;
        }

        public int getRaffleCount() {
            return raffleCount;
        }

        public int getRank() {
            return rank;
        }

        public int getStealQuantity() {
            return stealQuantity;
        }

        public int getWateringQuantity() {
            return wateringQuantity;
        }
    }
}
