/*
 * Defines getters and setters for a message's id, title, content, type, image, URL, and create and
 * expire times.
 */
package com.pridatra.usecar.mvp.model.entity;

public interface BaseMessage {


    String getExpireTime();

    String getMessageContext();

    String getMessageIMG();

    /**
     * Boxed Long, so implementations may return null here.
     */
    Long getMessageId();

    String getCreateTime();

    String getMessageTitle();

    String getMessageType();

    String getMessageURL();


    void setMessageURL(String messageURL);

    void setMessageTitle(String messageTitle);

    void setCreateTime(String createTime);

    void setMessageId(Long messageId);

    void setMessageIMG(String messageIMG);

    void setMessageContext(String messageContext);

    void setExpireTime(String expireTime);

    void setMessageType(String messageType);
}
