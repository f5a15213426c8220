/*
 * An empty class: it declares no fields, methods or constructors.
 */
package com.pridatra.usecar.mvp.model.entity;

public class BindOrUnBindThirdResponse {
}
