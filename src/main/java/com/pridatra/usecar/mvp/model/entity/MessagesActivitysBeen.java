/*
 * Holds one activity message: id, title, text, link, image, type, customer number, creation and
 * expiry time strings, and three share strings. The accessors marked as overrides satisfy
 * BaseMessage, so code typed against that interface can read and write this bean and
 * MessagesSystemBeen alike. Every value is stored and returned exactly as given, with no parsing
 * or checks.
 */
package com.pridatra.usecar.mvp.model.entity;

//活动消息
public class MessagesActivitysBeen implements BaseMessage {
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
     * An int, so an absent value reads as 0 rather than null, unlike messageId, which is a Long.
     */
    private int coustomeid;// 客户ID

    private String createTime;// 创建时间

    private String expireTime;// 过期时间

    /**
     * The share strings start empty rather than null, so an instance built with the no-argument
     * constructor returns "" from its share getters. The full constructor replaces them with
     * whatever it is passed, null included.
     */
    private String shareTitle = "";
    private String shareContent = "";
    private String shareImage = "";

    /**
     * Parameters do not follow field order: the two time strings come right after the id, and the
     * customer number comes before the share strings, so positional callers must match this list
     * exactly.
     */
    public MessagesActivitysBeen(Long messageId, String createTime, String expireTime, String messageContext, String messageIMG, String messageTitle, String messageType, String messageURL, int coustomeid, String shareTitle, String shareContent, String shareImage) {
        this.messageId = messageId;
        this.createTime = createTime;
        this.expireTime = expireTime;
        this.messageContext = messageContext;
        this.messageIMG = messageIMG;
        this.messageTitle = messageTitle;
        this.messageType = messageType;
        this.messageURL = messageURL;
        this.coustomeid = coustomeid;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImage = shareImage;
    }

    /**
     * Leaves messageId and the other strings null and the customer number 0; only the share
     * strings keep their empty defaults.
     */
    public MessagesActivitysBeen() {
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

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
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

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
