/*
 * Groups a list of MessageBean items under a date string and an int time, with a fold flag.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class MessagePersonalBean {
    private int time;
    private String date;
    private List<MessageBean> message;
    /**
     * Starts as true, so a new group reads as folded until setFold(false) is called; the accessors
     * are named isFold and setFold.
     */
    private boolean isFold=true;//是否折叠

    public String getDate() {
        return date;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }

    public boolean isFold() {
        return isFold;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
