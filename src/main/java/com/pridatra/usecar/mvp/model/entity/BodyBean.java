package com.pridatra.usecar.mvp.model.entity;

/**
 * 对应body实体
 */
public class BodyBean {
}
