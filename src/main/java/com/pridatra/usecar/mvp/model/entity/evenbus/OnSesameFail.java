package com.pridatra.usecar.mvp.model.entity.evenbus;

/**
 * ================================================
 * 芝麻信用授权时的eventbus，以此做个记号
 * ================================================
 */

public final class OnSesameFail {
}
