/*
 * Declares an empty class with no fields or methods.
 */
package com.pridatra.usecar.mvp.model.entity;

public class IconResponse {
}
