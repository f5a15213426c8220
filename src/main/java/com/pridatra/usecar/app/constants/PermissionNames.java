/*
 * Holds string names for the location, storage and body-sensor permissions; these are custom
 * labels, not Android permission strings.
 */
package com.pridatra.usecar.app.constants;

public class PermissionNames {
    public static final String permissionLocation    = "permissionLocation";
    public static final String permissionStorage     = "permissionStorage";
    public static final String permissionBodySensors = "permissionBodySensors";
}
