/*
 * Declares a memberless public class whose instances carry no state.
 */
package com.pridatra.usecar.app.utils;

public class EmptyHolder {
}
