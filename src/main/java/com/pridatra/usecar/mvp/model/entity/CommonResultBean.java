package com.pridatra.usecar.mvp.model.entity;

/**
 * Body of the submitcertification answer. Callers read only the header of the envelope, so the
 * body keeps no fields.
 */
public class CommonResultBean {
}
