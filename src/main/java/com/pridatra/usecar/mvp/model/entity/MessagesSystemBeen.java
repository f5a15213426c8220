/*
 * Holds one system message with the same id, title, text, link, image, type, customer number and
 * two time strings as the activity bean, but with no share fields. The accessors marked as
 * overrides satisfy BaseMessage, so lists of this bean and of MessagesActivitysBeen can be handled
 * through that interface. Values pass in and out unchanged.
 */
package com.pridatra.usecar.mvp.model.entity;

//系统消息
public class MessagesSystemBeen implements BaseMessage {


    /**
     * 消息ID
     */
    private Long messageId;

    private String messageTitle;//消息标题

    private String messageContext;// 消息内容

    private String messageURL;// 消息连接地址

    private String messageIMG;// 显示图片

    private String messageType;// 消息类型

    /**
     * Assigns fields that are declared below it. Java sets up fields before any constructor body
     * runs, whatever their position, and these fields have no initializers, so the values set here
     * stay. Argument order differs from field order: the time strings are second and third and the
     * customer number is last.
     */
    public MessagesSystemBeen(Long messageId, String createTime, String expireTime, String messageContext, String messageIMG, String messageTitle, String messageType, String messageURL, int coustomeid) {
        this.messageId = messageId;
        this.createTime = createTime;
        this.expireTime = expireTime;
        this.messageContext = messageContext;
        this.messageIMG = messageIMG;
        this.messageTitle = messageTitle;
        this.messageType = messageType;
        this.messageURL = messageURL;
        this.coustomeid = coustomeid;
    }

    /**
     * A primitive int, so an unset customer number reads as 0.
     */
    private int coustomeid;// 客户ID

    private String createTime;// 创建时间

    private String expireTime;// 过期时间

    /**
     * Leaves every reference field null and the customer number 0.
     */
    public MessagesSystemBeen() {
    }

    public int getCoustomeid() {
        return coustomeid;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String getExpireTime() {
        return expireTime;
    }

    @Override
    public String getMessageContext() {
        return messageContext;
    }

    @Override
    public String getMessageIMG() {
        return messageIMG;
    }

    @Override
    public Long getMessageId() {
        return messageId;
    }

    @Override
    public String getMessageTitle() {
        return messageTitle;
    }

    @Override
    public String getMessageType() {
        return messageType;
    }

    @Override
    public String getMessageURL() {
        return messageURL;
    }

    public void setCoustomeid(int coustomeid) {
        this.coustomeid = coustomeid;
    }

    @Override
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public void setMessageContext(String messageContext) {
        this.messageContext = messageContext;
    }

    @Override
    public void setMessageIMG(String messageIMG) {
        this.messageIMG = messageIMG;
    }

    @Override
    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    @Override
    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    @Override
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    @Override
    public void setMessageURL(String messageURL) {
        this.messageURL = messageURL;
    }
}
