/*
 * Holds one message: ids, a time as a Long and a createTime as text, a title, a body text, a type
 * string and an int coustomeid, with both an all-fields constructor and an empty one.
 */
package com.pridatra.usecar.mvp.model.entity;

/**
 * 消息实体
 */
public class MessageBean {
    /**
     * id, time and messageId are boxed Long values and may be null; unboxing a null one into a
     * long, as in long t = getTime(), throws NullPointerException.
     */
    private Long id;
    private String data;
    private Long time;
    private Long messageId;
    private String createTime;
    private String messageContext;
    private String messageTitle;
    /**
     * A primitive int, so the empty constructor leaves it at 0, while the other fields start as
     * null.
     */
    private int  coustomeid;
    private String messageType;

    /**
     * Arguments go straight into the fields in this order; createTime, messageContext and
     * messageTitle are adjacent Strings, so swapping them still compiles but stores the values in
     * the wrong fields.
     */
    public MessageBean(Long id, String data, Long time, Long messageId, String createTime, String messageContext, String messageTitle, int coustomeid, String messageType) {
        this.id = id;
        this.data = data;
        this.time = time;
        this.messageId = messageId;
        this.createTime = createTime;
        this.messageContext = messageContext;
        this.messageTitle = messageTitle;
        this.coustomeid = coustomeid;
        this.messageType = messageType;
    }

    public int getCoustomeid() {
        return coustomeid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getData() {
        return this.data;
    }

    public Long getId() {
        return this.id;
    }

    public String getMessageContext() {
        return messageContext;
    }

    public Long getMessageId() {
        return messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public Long getTime() {
        return this.time;
    }

    public void setCoustomeid(int coustomeid) {
        this.coustomeid = coustomeid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessageContext(String messageContext) {
        this.messageContext = messageContext;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public MessageBean() {
    }




}
