package com.pridatra.usecar.app.login;

/**
 * How the user logs in; the presenter starts with the phone login.
 */
public enum LoginType {
    TYPE_PHONE
}
