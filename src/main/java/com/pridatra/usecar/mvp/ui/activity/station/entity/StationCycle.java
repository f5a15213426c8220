/*
 * Holds the data for one station cycle: an index, a title for the selector row, and a list of
 * CycleItem entries. Each entry carries a day count, a cycle number, money text and time text.
 * There is no logic here: values arrive through the setters, CycleTitleAdapter reads the title,
 * and CycleMoneyAdapter reads each item's time and money.
 */
package com.pridatra.usecar.mvp.ui.activity.station.entity;

import java.util.List;

public class StationCycle {

    private int cycleIndex;
    private String cycleTitle;
    /**
     * Null until setCycleItems is called, because no list is created by default.
     */
    private List<CycleItem> cycleItems;

    public void setCycleIndex(int cycleIndex) {
        this.cycleIndex = cycleIndex;
    }

    public int getCycleIndex() {
        return cycleIndex;
    }

    public String getCycleTitle() {
        return cycleTitle;
    }

    public void setCycleTitle(String cycleTitle) {
        this.cycleTitle = cycleTitle;
    }

    public List<CycleItem> getCycleItems() {
        return cycleItems;
    }

    public void setCycleItems(List<CycleItem> cycleItems) {
        this.cycleItems = cycleItems;
    }


    /**
     * Keeps money as a string. CycleMoneyAdapter parses it into a number only when displaying it,
     * so it must hold numeric text by then.
     */
    public static class CycleItem {
        private int   days;
        private int   cycleNumber;
        private String money;
        private String time;

        public String getTime() {
            return time;
        }

        public void setCycleNumber(int cycleNumber) {
            this.cycleNumber = cycleNumber;
        }

        public String getMoney() {
            return money;
        }

        public int getDays() {
            return days;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public  int getCycleNumber() {
            return cycleNumber;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }


}
