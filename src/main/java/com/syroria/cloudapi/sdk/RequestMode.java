package com.syroria.cloudapi.sdk;

/**
 * Which dispatcher a request is queued on: DEFAULT for the caller's requests, SECONDARY for the
 * client's own background requests, so these never wait behind the caller's.
 */
public class RequestMode {
    public static final int DEFAULT = 0;
    public static final int SECONDARY = 1;
}
