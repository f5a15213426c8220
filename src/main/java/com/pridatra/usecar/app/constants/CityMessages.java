/*
 * Holds the user-facing message shown when the current city is not supported.
 */
package com.pridatra.usecar.app.constants;

public class CityMessages {
    public static final String cityNotSupported         = "当前暂不支持该城市";
}
