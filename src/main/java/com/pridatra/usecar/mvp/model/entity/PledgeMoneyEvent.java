package com.pridatra.usecar.mvp.model.entity;

/**
 * 押金计费
 */
public class PledgeMoneyEvent {

}
